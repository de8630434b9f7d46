/*
 * Sends product and order requests and routes each response to a ProductView. Four callbacks are
 * created once in the constructor and reused for every call. The callbacks share one pattern:
 * result code 1000 delivers the data, any other result shows the server message when it is
 * non-empty, and a null body or empty message gets no feedback. The save path also shows a loading
 * indicator from onStart to onFinish. Each public method catches and discards exceptions thrown
 * while issuing the request, so failures are reported only through the callbacks.
 */
package app.ble.control;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.data.GetProductByIdForEmpRsp;
import com.dalsatec.android.swipe.smartnurseing.data.GetUsersPagingRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api2.SmartNursingApi;
import app.util.StringUtils;
import app.view.ProductView;

public class ProductUsersLoader {
    private Context context;
    private ProductView view;
    private ProductByIdCallBack productByIdCallback;
    private UsersCallBack usersCallback;
    private UsersPagingCallBack usersPagingCallback;
    private SaveUserCallBack saveUserCallback;

    /**
     * Success passes the product data to showProduct without a try block, so an exception from the
     * view passes on to the HTTP layer. Only showMessage is guarded.
     */
    public class ProductByIdCallBack extends BaseCallBack<GetProductByIdForEmpRsp> {
        public ProductByIdCallBack(Class < GetProductByIdForEmpRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetProductByIdForEmpRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                view.showProduct(response.body().getData());
            }else if(response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())){
                try{
                    view.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shares its response type with UsersPagingCallBack; the two differ only in which view method
     * gets the list.
     */
    public class UsersCallBack extends BaseCallBack<GetUsersPagingRsp> {
        public UsersCallBack(Class < GetUsersPagingRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetUsersPagingRsp> response) {
            // Delivers to showServicors.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                view.showServicors(response.body().getData());
            }else if(response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())){
                try{
                    view.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    public class UsersPagingCallBack extends BaseCallBack<GetUsersPagingRsp> {
        public UsersPagingCallBack(Class < GetUsersPagingRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetUsersPagingRsp> response) {
            // Delivers to showServicePersons, not showServicors.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                view.showServicePersons(response.body().getData());
            }else if(response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())){
                try{
                    view.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wraps every view call in a try block and prints any exception, so a view that is gone cannot
     * break the callback chain.
     */
    public class SaveUserCallBack extends BaseCallBack<BaseRsp> {
        public SaveUserCallBack(Class < BaseRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try{
                // Paired with hideLoading in onFinish, which runs after both success and error.
                view.showLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try{
                view.hideLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // With result code 1000 the message is optional. The view still gets hideLoading and
            // then onOrderSaved, and onOrderSaved is called only on this path.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                if(!StringUtils.isEmpty(response.body().getMessage())){
                    try{
                        view.showMessage(response.body().getMessage());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // On success, hideLoading is called here and again in onFinish, so the view must
                // tolerate hiding it twice.
                try{
                    view.hideLoading();
                }catch (Exception e){
                    e.printStackTrace();
                }

                try{
                    view.onOrderSaved();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())){
                try{
                    view.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every callback is created here once, so requests that are in flight at the same time share
     * the same instance.
     */
    public ProductUsersLoader(Context context, ProductView view) {
        this.context = context;
        this.view = view;
        productByIdCallback = new ProductByIdCallBack(GetProductByIdForEmpRsp.class);
        usersCallback = new UsersCallBack(GetUsersPagingRsp.class);
        usersPagingCallback = new UsersPagingCallBack(GetUsersPagingRsp.class);
        saveUserCallback = new SaveUserCallBack(BaseRsp.class);
    }

    /**
     * Sends only the product ID. The response reaches showProduct or showMessage through
     * productByIdCallback.
     */
    public void loadProductById(String productId) {
        try {
            SmartNursingApi.getProductById(productId, productByIdCallback);
        }catch (Exception e){}
    }

    /**
     * Passes all arguments to saveOrder in the same order, so a caller must keep them in that
     * order. Loading is shown and hidden around the request, and onOrderSaved is called when the
     * result code is 1000.
     */
    public void saveUser(String token, String userKey, String deviceKey, String deviceId, String productName, String productKey, String userName, String employeeKey) {
        try {
            SmartNursingApi.saveOrder(token, userKey, deviceKey, deviceId, productName, productKey, userName, employeeKey, saveUserCallback);
        }catch (Exception e){}
    }
}
