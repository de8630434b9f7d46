/*
 * Holds two callbacks that a screen passes to its requests. detailCallBack hands the data of a
 * result-1000 response to onHistoryInfoLoaded, and calls onHistoryEnd after each finish.
 * updateCallBack reports success through onHistoryDeleted, using a list position stored beforehand
 * via setPosition. Both show the server message for other parsed results, show loading in onStart
 * and hide it in onFinish.
 */
package app.presenter5;

import android.content.Context;

import app.callback.ClinicalHistoryCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.GetClinicalHistoryRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class ClinicalHistoryPresenter
{
    private Context context;
    private ClinicalHistoryCallback view;
    /**
     * Public so callers can pass this one instance to every history load; all loads report to the
     * same view.
     */
    public ClinicalHistoryCallBack detailCallBack;
    public UpdateCallBack updateCallBack;

    public ClinicalHistoryPresenter(ClinicalHistoryCallback view, Context context)
    {
        this.view = view;
        this.context = context;
        detailCallBack = new ClinicalHistoryCallBack(GetClinicalHistoryRsp.class);
        updateCallBack = new UpdateCallBack(BaseRsp.class);
    }

    public class ClinicalHistoryCallBack extends BaseCallBack<GetClinicalHistoryRsp>
    {
        public ClinicalHistoryCallBack(Class clazz)
        {
            super(clazz);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<GetClinicalHistoryRsp> response)
        {
            // Result code 1000 marks success; the data object goes to the view as returned, with
            // no null check on it.
            if(response != null && response.body() != null && response.body().getResult() == 1000)
            {
                try
                {
                    view.onHistoryInfoLoaded(response.body().getData());
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

            }
            else if(response != null && response.body() != null)
            {
                // Other result codes surface only the message text; a null response or body shows
                // nothing.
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
            // Runs on every finish, success or not. onHistoryEnd always follows hideLoading.
            super.onFinish();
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
                view.onHistoryEnd();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<GetClinicalHistoryRsp, ? extends Request> request)
        {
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

    /**
     * Keeps the position of the changed item itself, since onSuccess reads nothing from the
     * response but the result code and message.
     */
    public class UpdateCallBack extends BaseCallBack<BaseRsp>
    {
        /**
         * Starts at 0. The instance is shared, so whatever setPosition stored last is reported;
         * set it right before each request.
         */
        private int position;
        public UpdateCallBack(Class clazz)
        {
            super(clazz);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<BaseRsp> response)
        {
            if(response != null && response.body() != null && response.body().getResult() == 1000)
            {
                try
                {
                    // For example, setPosition(3) followed by a successful request gives
                    // onHistoryDeleted(3).
                    view.onHistoryDeleted(position);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

            }
            else if(response != null && response.body() != null)
            {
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
            try
            {
                // Hides loading on every finish; unlike detailCallBack, no end notice follows.
                view.hideLoading();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request)
        {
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

        /**
         * Must run before the request is sent, because onSuccess uses the value present when the
         * response arrives.
         */
        public void setPosition(int clicked)
        {
            this.position = clicked;
        }
    }
}
