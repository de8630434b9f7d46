package redeemcodeview;

import com.dalsatec.android.swipe.nurseing.data.redeemcode.ListCodeRsp;

/**
 * The redeem code screen: the code list, a newly generated code, and the end of each request.
 */
public interface RedeemCodeView {
    void showCodeList(ListCodeRsp.DataBean data) throws Exception;

    void showGeneratedCode(String code) throws Exception;

    void stopRefreshing() throws Exception;

    void onGenerateCodeFinished() throws Exception;
}
