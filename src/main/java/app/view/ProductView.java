package app.view;

import com.dalsatec.android.swipe.smartnurseing.data.GetProductByIdForEmpRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.UsersPagingData;

import java.util.ArrayList;

/**
 * The order screen of one product: it shows the product, the staff lists to pick from, and the
 * progress and outcome of saving the order.
 */
public interface ProductView {
    void showProduct(GetProductByIdForEmpRsp.ProductEmpData data);

    void showServicors(ArrayList<UsersPagingData> data);

    void showServicePersons(ArrayList<UsersPagingData> data);

    void showMessage(String message) throws Exception;

    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onOrderSaved() throws Exception;
}
