/*
 * Turns the response to an add request, parsed as AddClinicalHistoryRsp, into calls on a
 * BaseCallback view. The constructor builds one AddHistoryCallBack and exposes it as addCallBack,
 * and the caller passes it to the request, since nothing here sends one. The callback shows
 * loading in onStart and treats result code 1000 as success. It shows the server message for any
 * other parsed body, and hides loading in onFinish.
 */
package app.presenter5;

import android.content.Context;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.AddClinicalHistoryRsp;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class AddHistoryPresenter
{
    private Context context;
    private BaseCallback view;
    public AddHistoryCallBack addCallBack;

    public AddHistoryPresenter(BaseCallback view, Context context)
    {
        this.view = view;
        this.context = context;
        addCallBack = new AddHistoryCallBack(AddClinicalHistoryRsp.class);
    }

    /**
     * Declared as an inner class so its methods reach the enclosing presenter's view field.
     */
    public class AddHistoryCallBack extends BaseCallBack<AddClinicalHistoryRsp>
    {
        public AddHistoryCallBack(Class clazz)
        {
            super(clazz);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<AddClinicalHistoryRsp> response)
        {
            // On success, a fixed resource message goes out through onErrorCode, followed by
            // hideLoading and then onRequestDone. Each call has its own try.
            if(response != null && response.body() != null && response.body().getResult() == 1000)
            {
                try
                {
                    view.onErrorCode(R.string.medical_treatment_info_save_sucess);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                try
                {
                    view.hideLoading();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                try
                {
                    view.onRequestDone();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else if(response != null && response.body() != null)
            {
                // Any other result code only shows the server's message. A null response or body
                // reaches neither branch, and loading is left for onFinish to hide.
                try
                {
                    view.showMessage(response.body().getMessage());
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFinish()
        {
            super.onFinish();
            // On the success path hideLoading runs twice, once in onSuccess and once here. The
            // call here is what hides loading when the success branch is skipped.
            try
            {
                view.hideLoading();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<AddClinicalHistoryRsp, ? extends Request> request)
        {
            // The view shows loading before the base class handles the request start.
            try
            {
                view.showLoading();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            super.onStart(request);
        }
    }
}
