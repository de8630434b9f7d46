package app.view;

import com.dalsatec.android.swipe.smartnurseing.entity.ProductsData;

import java.util.ArrayList;

/**
 * The product list screen: it shows the loaded products or the server message, and ends its
 * loading state when a request finishes.
 */
public interface ProductListView {
    void showProducts(ArrayList<ProductsData> products);

    void showMessage(String message) throws Exception;

    void onLoadFinished();
}
