/*
 * Pairs a product's detail record, the ProductEmpData type nested in GetProductByIdForEmpRsp, with
 * its sales figure, which is held as text. Both fields start null and change only through their
 * setters.
 */
package com.dalsatec.android.swipe.smartnurseing.entity;

import com.dalsatec.android.swipe.smartnurseing.data.GetProductByIdForEmpRsp;

import java.io.Serializable;

/**
 * One product of the product list: its details and its recent sales count.
 */
public class ProductsData implements Serializable {
    private String monthlySales;
    private GetProductByIdForEmpRsp.ProductEmpData productDetails;

    public String getMonthlySales() {
        return monthlySales;
    }

    public void setMonthlySales(String monthlySales) {
        this.monthlySales = monthlySales;
    }

    public GetProductByIdForEmpRsp.ProductEmpData getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(GetProductByIdForEmpRsp.ProductEmpData productDetails) {
        this.productDetails = productDetails;
    }
}
