/*
 * One AccountFlowCallBack serves every request. fetchAccountFlow turns the page number into text
 * for AccountFlowApi.listFlow, and the callback hands the data to the AccountFlowView only on
 * result 1000.
 */
package app.ble.control;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.smartnurseing.data.AccountFlowRsp;
import com.lzy.okgo.model.Response;

import app.api2.AccountFlowApi;
import contract.AccountFlowView;

/**
 * Loads one page of the account's flow records and passes it to the view.
 */
public class AccountFlowPresenter {
    private AccountFlowView view;
    /**
     * Built once in the constructor and reused by each fetch, so overlapping requests share the
     * same callback object.
     */
    private AccountFlowCallBack accountFlowCallback;

    public class AccountFlowCallBack extends BaseCallBack<AccountFlowRsp> {
        public AccountFlowCallBack(Class<AccountFlowRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<AccountFlowRsp> response) {
            // 1000 is the success result; the view gets the page's data.
            if (response != null && response.body() != null && response.body().getResult() != null
                    && response.body().getResult() == 1000) {
                // Any other result, or a missing body, is dropped without telling the view.
                view.showAccountFlow(response.body().getData());
            }
        }
    }

    public AccountFlowPresenter(AccountFlowView view) {
        this.view = view;
        accountFlowCallback = new AccountFlowCallBack(AccountFlowRsp.class);
    }

    /**
     * Pages count from 1.
     */
    public void fetchAccountFlow(int page, String pageSize) {
        try {
            // A page of 3 goes out as "3"; pageSize is passed as given.
            AccountFlowApi.listFlow(String.valueOf(page), pageSize, accountFlowCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
