/*
 * Loads a change record and the default staff list in a fixed chain, then submits a change. The
 * constructor starts the details request; ChangeDetailsCallback stores any returned record, sets
 * hasDetails, and only then starts the default-value request, so AddStaffCallback hands the view a
 * hasDetails value already settled by the first response. submitChange reuses the stored record's
 * id when one was loaded and reports the outcome through ChangeSubmitCallback, which also drives
 * the loading indicator. In each callback only a result code of 1000 counts as success; any other
 * code with a body toasts the server message.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.ChangeDetailCallback;
import util.ToastUtils;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.ChangeAddStaffRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailsRsp;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import session.UserManager;

import org.json.JSONObject;

public class ChangeDetailsPresenter {
    private Context context;
    private ChangeDetailCallback view;
    private ChangeDetailsCallback detailsCallback;
    private AddStaffCallback addStaffCallback;
    private ChangeSubmitCallback submitCallback;
    private UserManager session;
    private Changedetails details;
    /**
     * Set to true only when the details response has result 1000 and non-null data, and to false
     * only when a body arrives with another result code; a null response or null data leaves the
     * previous value, which starts as false.
     */
    private boolean hasDetails = false;
    private int changeId;
    /**
     * Id of the last record passed to applyDetails; stays empty until a record arrives.
     */
    private String detailsId = "";
    private String tag = "";

    public ChangeDetailsPresenter(Context context, ChangeDetailCallback view, int changeId) {
        this.context = context;
        this.view = view;
        session = UserManager.getInstance();
        this.changeId = changeId;
        detailsCallback = new ChangeDetailsCallback(ChangeDetailsRsp.class);
        addStaffCallback = new AddStaffCallback(ChangeAddStaffRsp.class);
        submitCallback = new ChangeSubmitCallback(BaseRsp.class);

        // The request starts inside the constructor, so the view must be ready to receive
        // callbacks as soon as the presenter is built.
        try {
            NurseApi2.getShiftDutyforAdd(detailsCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requires a non-null record, because getId is called outside the try; exceptions thrown by
     * the view are caught and printed so the calling callback can still go on to start the next
     * request.
     */
    private void applyDetails(Changedetails details) {
        this.details = details;
        detailsId = details.getId();

        try {
            view.onChangeDetailLoaded(details);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When a record was loaded, its id is written into paramJson under "id", replacing any value
     * already there, before the same addShiftDuty request is sent; otherwise paramJson goes out
     * unchanged. If put throws a JSONException it is caught and printed, and no request is sent.
     */
    public void submitChange(JSONObject paramJson) {
        try {
            if (hasDetails && details != null) {
                paramJson.put("id", details.getId());

                NurseApi2.addShiftDuty(paramJson, submitCallback);
            } else {
                NurseApi2.addShiftDuty(paramJson, submitCallback);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public class ChangeDetailsCallback extends BaseCallBack<ChangeDetailsRsp> {
        public ChangeDetailsCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<ChangeDetailsRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<ChangeDetailsRsp> response) {
            // Example: result 1000 with data applies the record and then sets hasDetails to true;
            // result 1001 toasts the message and sets it to false; a null body changes nothing.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                    hasDetails = false;
                }
            } else {
                if (response.body().getData() != null) {
                    applyDetails(response.body().getData());
                    hasDetails = true;
                }
            }

            // Reached on every branch above, failures included, so the staff request follows each
            // details response and sees the hasDetails value just set.
            try {
                NurseApi2.getShiftDutyDefaultValue(addStaffCallback);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public class AddStaffCallback extends BaseCallBack<ChangeAddStaffRsp> {
        public AddStaffCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<ChangeAddStaffRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<ChangeAddStaffRsp> response) {
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                }

                return;
            }

            try {
                // Gives the view both the staff data and whether a change record was loaded by the
                // earlier request.
                view.onSameStaffsLoaded(response.body().getData(), hasDetails);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public class ChangeSubmitCallback extends BaseCallBack<BaseRsp> {
        public ChangeSubmitCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();

            // Pairs with showLoading in onStart so the indicator is cleared whatever the submit
            // outcome.
            try {
                view.hideLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);

            try {
                view.showLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                }

                return;
            } else {
                // On success the server message is toasted as well, then loading is hidden and
                // onChangeEmpty is called.
                ToastUtils.showToast(response.body().getMessage());

                if (response.body().getResult() == 1000) {
                    try {
                        view.hideLoading();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        view.onChangeEmpty();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
