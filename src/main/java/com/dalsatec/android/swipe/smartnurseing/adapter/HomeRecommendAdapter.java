/*
 * Binds each recommended product row. It loads the product icon through Glide with a placeholder
 * and shows either the price or a negotiable label, shrinking the price text when it is long. It
 * then fills in the name, duration and recent sales. The book button opens
 * SmartSubmitOrderActivity with the product id as the "product_id" extra. Rows with null product
 * details are reset, so a recycled view does not keep the previous product's image or text.
 */
package com.dalsatec.android.swipe.smartnurseing.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartSubmitOrderActivity;
import com.dalsatec.android.swipe.smartnurseing.data.GetProductByIdForEmpRsp.ProductEmpData;
import com.dalsatec.android.swipe.smartnurseing.entity.ProductsData;

import module.AdapterMarker;

import java.util.List;

import app.util.ImageUtils;

import app.util.StringUtils;

public class HomeRecommendAdapter extends BaseQuickAdapter<ProductsData, BaseViewHolder> implements AdapterMarker {
    /**
     * Used for Glide, for string resources and for starting the order activity.
     */
    private Context context;

    public HomeRecommendAdapter(Context context, int layoutResId, List<ProductsData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsData item) {
        // When the details are null the icon, price, name and duration are cleared and only the sales
        // line and the book button are bound.
        ProductEmpData productDetails = item.getProductDetails();
        if (productDetails != null) {
            // Any exception thrown while finding the image view or starting the load is swallowed,
            // so the text fields below are still bound.
            try {
                ImageView imageView = (ImageView) helper.findView(R.id.product_icon);
                String avatarfile = ImageUtils.toFullUrl("" + productDetails.getIcon());

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.empty_default_icon);
                Glide.with(context).asDrawable().load(avatarfile).apply(options).into(imageView);
            } catch (Exception e) {
            }
            // The price is written first, and the negotiable check below overwrites it when the
            // flag matches "YES" in any letter case.
            helper.setText(R.id.tv_1, "" + productDetails.getPriceStr());
            if ("YES".equalsIgnoreCase(productDetails.getIsNegotiable())) {
                helper.setText(R.id.tv_1, context.getResources().getString(R.string.price_negotiable));
                // The else branch shows tv_2 again, because a recycled holder may come from a
                // negotiable row where it was hidden.
                helper.setGone(R.id.tv_2, true);
            } else {
                helper.setGone(R.id.tv_2, false);
            }
            // The size is chosen from the text actually displayed, after any negotiable override.
            // For example, "12.5" has 4 characters and gets 16sp, while "99" gets 22sp.
            String tv1Str = ((TextView)helper.findView(R.id.tv_1)).getText().toString();
            if (!StringUtils.isEmpty(tv1Str) && tv1Str.length() >= 4) {
                ((TextView)helper.findView(R.id.tv_1)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            } else {
                ((TextView)helper.findView(R.id.tv_1)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            }

            // The value line is built as the continued_str string, then the duration, then the
            // hour string.
            helper.setText(R.id.product_name, "" + productDetails.getProductName())
                    .setText(R.id.value, context.getResources().getString(R.string.continued_str)
                    + productDetails.getContinued() + context.getResources().getString(R.string.hour));
        } else {
            ImageView imageView = (ImageView) helper.findView(R.id.product_icon);
            // Clearing cancels any pending Glide load on this recycled view, so it cannot replace
            // the placeholder set next.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.drawable.empty_default_icon);
            helper.setText(R.id.tv_1, "")
                    .setText(R.id.product_name, "")
                    .setText(R.id.value, "");
        }
        // The sales line is bound whether or not details exist.
        helper.setText(R.id.sale_value, item.getMonthlySales() + context.getResources().getString(R.string.sales_recently));
        // A new listener is set on each bind and captures this row's productDetails, so a recycled
        // button never books an older product.
        helper.findView(R.id.bt_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // without product details there is no product to book
                if (productDetails == null) {
                    return;
                }
                Intent intent = new Intent(context, SmartSubmitOrderActivity.class);
                intent.putExtra("product_id", productDetails.getProductId());
                context.startActivity(intent);
            }
        });
    }
}
