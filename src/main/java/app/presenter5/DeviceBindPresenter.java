/*
 * Supplies three response callbacks for a VoidCallback view, all built in the constructor and
 * exposed as fields for callers to pass to requests. On result 1000, saveCallBack stores the two
 * strings given to setBindParams in UserManager and calls saveToPrefs, then shows a message and
 * calls onRequestDone. On result 1000, bindCallBack clears the view's data and shows a fixed
 * success string, and unbindCallBack asks the view to refresh. For other parsed results the save
 * and bind callbacks show the server message, falling back to a resource string when it is empty.
 * None of the three shows or hides loading.
 */
package app.presenter5;

import android.content.Context;

import app.callback.VoidCallback;
import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.R;
import session.UserManager;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class DeviceBindPresenter
{
    private Context context;
    private VoidCallback view;
    public SaveDeviceCallBack saveCallBack;
    public BindCallBack bindCallBack;
    public UnbindCallBack unbindCallBack;

    public DeviceBindPresenter(VoidCallback view, Context context)
    {
        this.view = view;
        this.context = context;
        saveCallBack = new SaveDeviceCallBack(BaseRsp.class);
        bindCallBack = new BindCallBack(BaseRsp.class);
        unbindCallBack = new UnbindCallBack(BaseRsp.class);
    }

    public class SaveDeviceCallBack extends BaseCallBack<BaseRsp>
    {
        /**
         * Both stay null until setBindParams runs.
         */
        private String deviceId;
        private String roomInfo;

        public SaveDeviceCallBack(Class clazz)
        {
            super(clazz);
        }

        /**
         * Call before sending the request, since the values are read only in onSuccess, whatever
         * they hold when the response arrives.
         */
        public void setBindParams(String deviceId, String roomInfo) // Setter for deviceId and Room Info
        {
            this.deviceId = deviceId;
            this.roomInfo = roomInfo;
        }

        @Override
        public void onFinish()
        {
            super.onFinish();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<BaseRsp> response)
        {
            if((response != null) && (response.body() != null) && (response.body().getResult() == 1000)) // success
            {
                // deviceId goes into the phone slot and roomInfo into the password slot, then
                // saveToPrefs is called. This runs before any view call, so a view that throws
                // cannot stop it.
                UserManager.getInstance()
                        .setPhone(deviceId)
                        .setPassword(roomInfo)
                        .saveToPrefs();

                // A non-empty server message wins; an empty one falls back to a fixed resource
                // string.
                if(!StringUtils.isEmpty(response.body().getMessage()))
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
                else
                {
                    try
                    {
                        view.onErrorCode(R.string.password_modify_success);
                    } catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                try
                {
                    // Called on success whichever message was shown, but never on failure.
                    view.onRequestDone();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else if((response != null) && (response.body() != null))
            {
                // Same message-or-fallback choice as on success, with the failure string as
                // fallback.
                if(!StringUtils.isEmpty(response.body().getMessage()))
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
                else
                {
                    try
                    {
                        view.onErrorCode(R.string.password_modify_fail);
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request)
        {
            super.onStart(request);
        }
    }

    /**
     * Has no onStart override, so the base class behaviour applies unchanged.
     */
    public class BindCallBack extends BaseCallBack<BaseRsp>
    {
        public BindCallBack(Class clazz)
        {
            super(clazz);
        }

        @Override
        public void onFinish()
        {
            super.onFinish();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<BaseRsp> response)
        {
            if((response != null) && (response.body() != null) && (response.body().getResult() == 1000))
            {
                try
                {
                    // Both calls share one try, so if onDataCleared throws, the success string is
                    // not shown. The string is read through the App context rather than the stored
                    // context.
                    view.onDataCleared();
                    view.showMessage(App.getContext().getResources().getString(R.string.get_code_success));
                } catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else if((response != null) && (response.body() != null))
            {
                if(!StringUtils.isEmpty(response.body().getMessage()))
                {
                    try
                    {
                        view.showMessage(response.body().getMessage());
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try
                    {
                        view.onErrorCode(R.string.get_code_fail);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private class UnbindCallBack extends BaseCallBack<BaseRsp>
    {
        public UnbindCallBack(Class clazz)
        {
            super(clazz);
        }

        @Override
        public void onFinish()
        {
            super.onFinish();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onSuccess(Response<BaseRsp> response)
        {
            // Only success is handled; any other result, or a null response or body, leaves the
            // view untouched.
            if((response != null) && (response.body() != null) && (response.body().getResult() == 1000))
            {
                try
                {
                    view.onDataRefreshed();
                } catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }
    }
}
