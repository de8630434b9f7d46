/*
 * Requests the product list for a token, user key and office, and reports the outcome to a
 * ProductListView through one callback that is reused for every call. When the result code is 1000
 * the data goes to showProducts; otherwise a non-empty server message is shown. A null response or
 * an empty message is ignored without notice. onLoadFinished is called from onFinish whatever the
 * outcome.
 */
package app.ble.control;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.smartnurseing.data.ListProductRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.ProductsData;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import app.api2.SmartNursingApi;
import app.util.StringUtils;
import app.view.ProductListView;

public class ProductListLoader {
    private Context context;
    private ProductListView view;
    private ArrayList<ProductsData> products;
    private ProductListCallBack productListCallback;

    public class ProductListCallBack extends BaseCallBack<ListProductRsp> {
        public ProductListCallBack(Class < ListProductRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<ListProductRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                // showProducts is not wrapped in a try block, unlike showMessage below, so an
                // exception thrown by the view here passes on to the HTTP layer.
                view.showProducts(response.body().getData());
            }else if(response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())){
                try{
                    view.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after both success and error, so the view can always end its loading state
            // here.
            view.onLoadFinished();
        }
    }

    public ProductListLoader(Context context, ProductListView view) {
        this.context = context;
        this.view = view;
        products = new ArrayList<>();
        productListCallback = new ProductListCallBack(ListProductRsp.class);
    }

    /**
     * Exceptions thrown while issuing the request are discarded, and results arrive only through
     * productListCallback.
     */
    public void loadProducts(String token, String userKey, String office) {
        try {
            SmartNursingApi.listProduct(token, userKey, office, productListCallback);
        }catch (Exception e){}
    }
}
