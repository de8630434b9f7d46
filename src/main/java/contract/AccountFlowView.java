package contract;

import com.dalsatec.android.swipe.smartnurseing.data.AccountFlowRsp;

/**
 * The screen that lists the account's flow records, page by page.
 */
public interface AccountFlowView {
    void showAccountFlow(AccountFlowRsp.FlowData flowData);
}
