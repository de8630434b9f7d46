/*
 * Shows one product's details and collects an orderer and a service person, then sends an order
 * through the ProductUsersLoader built in onCreate. onCreate reads product_id from the Intent, and
 * every onResume asks the loader for that product again. The ProductView methods (showProduct,
 * showServicors, showServicePersons, onOrderSaved) fill the header, build name pickers and close
 * the screen. Picker listeners and onActivityResult from SmartUserSelectActivity (request code
 * 100, select_type 0 or 1) write the same selected fields and labels. Submitting checks the two
 * labels, then passes the chosen users' ids, the current user id and the negotiable flag to
 * saveUser.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.YJFImageView;
import com.dalsatec.android.swipe.smartnurseing.activity.devicebind.SmartUserSelectActivity;
import com.dalsatec.android.swipe.smartnurseing.data.GetProductByIdForEmpRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.UsersPagingData;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

import app.ble.control.ProductUsersLoader;

import session.UserManager;

import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;

import app.view.ProductView;

/**
 * 提交订单
 *
 */
public class SmartSubmitOrderActivity extends Base1Activity implements ProductView {

    @BindView(R.id.order_productionImage)
    YJFImageView mProductionImage;//服务头像
    @BindView(R.id.order_serviceName)
    TextView mServiceName;//服务名称
    /**
     * Despite its name, showProduct fills this with the service duration text, not a provider.
     */
    @BindView(R.id.order_serviceProvider)
    TextView mServiceProvider;
    @BindView(R.id.order_projectPrice)
    TextView mProjectPrice;//项目价格
    @BindView(R.id.order_projectPrice1)
    TextView mProjectPrice1;//项目价格1
    /**
     * Price tip icons; both become INVISIBLE, keeping their layout space, when the product is
     * negotiable.
     */
    @BindView(R.id.order_iv_price_tip)
    ImageView mIvPriceTip;
    @BindView(R.id.order_iv_price_tip2)
    ImageView mIvPriceTip1;

    /**
     * Its text, not selectedServicor, is what support_service_submit checks to decide that an
     * orderer was chosen.
     */
    @BindView(R.id.order_servicor)
    TextView mOrderServicor;//下单人
    @BindView(R.id.order_servicePerson)
    TextView mOrderServicePerson;//服务人员

    /**
     * 下单人
     */
    private OptionsPickerView servicorPicker;

    /**
     * Kept parallel to servicors: picker index i shows servicorNames.get(i) and selects
     * servicors.get(i).
     */
    private ArrayList<String> servicorNames = new ArrayList<>();

    private ArrayList<UsersPagingData> servicors = new ArrayList<>();

    /**
     * Set by the picker listener or onActivityResult; sent as the orderer's user id on submit and
     * handed back to SmartUserSelectActivity as the current choice.
     */
    private UsersPagingData selectedServicor;

    /**
     * 服务人员
     */
    private OptionsPickerView servicePersonPicker;

    /**
     * Parallel to servicePersons by index, in the same way as servicorNames.
     */
    private ArrayList<String> servicePersonNames = new ArrayList<>();

    private ArrayList<UsersPagingData> servicePersons = new ArrayList<>();

    /**
     * Set like selectedServicor; its user id is the service person argument of saveUser.
     */
    private UsersPagingData selectedServicePerson;

    private ProductUsersLoader presenter;

    private String productId;

    /**
     * Last select_type read in onActivityResult: 0 routes a returned user to the orderer, 1 to the
     * service person, and any other value is ignored.
     */
    private int selectType = 0; // 0 下单人 1 服务人员

    /**
     * The product's isNegotiable string as received, forwarded unchanged to saveUser; stays empty
     * when the product has none.
     */
    private String negotiable = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_submit_order;
    }

    /**
     * Clears both lists, then for a non-empty list adopts the given list itself as servicors,
     * rebuilds the names and builds a fresh picker. Null or empty input leaves both lists empty
     * and keeps the previous picker object.
     */
    @Override
    public void showServicors(ArrayList<UsersPagingData> data) {
        // 下单人
        servicorNames.clear();
        servicors.clear();

        if (data != null && data.size() > 0) {
            servicors = data;
            for (int i = 0; i < data.size(); i++) {
                servicorNames.add(data.get(i).getName());
            }
            // 条件选择器
            servicorPicker = new OptionsPickerBuilder(SmartSubmitOrderActivity.this, new OnOptionsSelectListener() {
                // options1 is the row chosen in the single-column picker; options2 and options3
                // are not used.
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mOrderServicor.setText(servicorNames.get(options1));
                    selectedServicor = servicors.get(options1);
                }
            })
                    .setCancelColor(R.color.picker_button_color)
                    .setSubmitColor(R.color.picker_button_color)
                    .setCancelText(getResources().getString(R.string.public_cancel))
                    .setSubmitText(getResources().getString(R.string.public_ok))
                    .build();
            if (servicorNames != null && servicorNames.size() > 0) {
                servicorPicker.setPicker(servicorNames);
            }
        }
    }

    /**
     * Same steps as showServicors, applied to the service-person lists, label and picker.
     */
    @Override
    public void showServicePersons(ArrayList<UsersPagingData> data) {
        servicePersonNames.clear();
        servicePersons.clear();

        if (data != null && data.size() > 0) {
            servicePersons = data;
            for (int i = 0; i < data.size(); i++) {
                servicePersonNames.add(data.get(i).getName());
            }
            // 条件选择器
            servicePersonPicker = new OptionsPickerBuilder(SmartSubmitOrderActivity.this, new OnOptionsSelectListener() {
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    mOrderServicePerson.setText(servicePersonNames.get(options1));
                    selectedServicePerson = servicePersons.get(options1);
                }
            })
                    .setCancelColor(R.color.picker_button_color)
                    .setSubmitColor(R.color.picker_button_color)
                    .setCancelText(getResources().getString(R.string.public_cancel))
                    .setSubmitText(getResources().getString(R.string.public_ok))
                    .build();
            if (servicePersonNames != null && servicePersonNames.size() > 0) {
                servicePersonPicker.setPicker(servicePersonNames);
            }
        }
    }

    /**
     * Each text is written only when its value is non-empty, so earlier text stays otherwise. An
     * exception anywhere in the block is caught and silently ends the update, leaving later fields
     * as they were.
     */
    @Override
    public void showProduct(GetProductByIdForEmpRsp.ProductEmpData data) {
        if (data == null) {
            return;
        }

        // 头像和其它信息
        try {
            // Concatenating with "" turns a null icon into the string "null" instead of passing
            // null to getImageUrl.
            String iconurl = ImageUtils.getImageUrl("" + data.getIcon());
            // device_exception is shown as the placeholder while the icon loads.
            com.bumptech.glide.request.BaseRequestOptions<?> options = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.device_exception);
            com.bumptech.glide.Glide.with(this).asDrawable().load(iconurl).apply(options).into(mProductionImage);
            if (!StringUtils.isEmpty(data.getProductName())) {
                mServiceName.setText(data.getProductName());
            }
            if (!StringUtils.isEmpty(data.getContinued())) {
                // Built as the service_time string, then the continued value, then the hour
                // string; for example "2" sits between the two resource texts.
                mServiceProvider.setText(getResources().getString(R.string.service_time) + data.getContinued() + getResources().getString(R.string.hour));
            }
            if (!StringUtils.isEmpty(data.getPriceStr())) {
                mProjectPrice.setText(data.getPriceStr());
                mProjectPrice1.setText(data.getPriceStr());
            }
            // YES in any letter case replaces both prices with the negotiable text and hides both
            // tips; any other non-empty value keeps the price but is still stored.
            if (!StringUtils.isEmpty(data.getIsNegotiable())) {
                if ("YES".equalsIgnoreCase(data.getIsNegotiable())) {
                    mProjectPrice.setText(getResources().getString(R.string.product_negotiable));
                    mProjectPrice1.setText(getResources().getString(R.string.product_negotiable));
                    mIvPriceTip.setVisibility(View.INVISIBLE);
                    mIvPriceTip1.setVisibility(View.INVISIBLE);
                }
                negotiable = data.getIsNegotiable();
            }

            // Sized from the label's final text, so negotiable text counts too: 4 or more
            // characters gives 14sp, shorter or empty gives 18sp; "99" is 18sp, "1200" is 14sp.
            String tempPrice = mProjectPrice.getText().toString();
            if (!StringUtils.isEmpty(tempPrice) && tempPrice.length() >= 4) {
                mProjectPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                mProjectPrice1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            } else {
                mProjectPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                mProjectPrice1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled, and any result code is accepted as long as an Intent
        // came back.
        if (requestCode == 100 && data != null) {
            selectType = data.getIntExtra("select_type", 0);
            // A missing or null select_data leaves both selections and labels unchanged.
            UsersPagingData user = (UsersPagingData) data.getSerializableExtra("select_data");
            if (user != null) {
                if(selectType == 0) {
                    mOrderServicor.setText(user.getName());
                    selectedServicor = user;
                }
                else if(selectType == 1){
                    mOrderServicePerson.setText(user.getName());
                    selectedServicePerson = user;
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getResources().getString(R.string.submit_order), 0);
        titleRightView.setVisibility(View.GONE);
        presenter = new ProductUsersLoader(this, this);
        // Null when the Intent has no product_id; it is passed as is to loadProductById and
        // saveUser.
        productId = getIntent().getStringExtra("product_id");
    }

    /**
     * Runs on every resume, including the return from SmartUserSelectActivity, so the product is
     * requested again after each selection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.loadProductById(productId);
        }
    }

    /**
     * Opens the selector in orderer mode (select_type 0) with the current choice; the answer
     * arrives in onActivityResult under request code 100.
     */
    @OnClick(R.id.rl_submitorder_1)
    public void rl_submitorder_1(View view) {
        Intent intent = new Intent(SmartSubmitOrderActivity.this, SmartUserSelectActivity.class);
        intent.putExtra("select_type", 0);
        intent.putExtra("select_data", selectedServicor);
        startActivityForResult(intent, 100);
    }

    /**
     * Same as the orderer row but with select_type 1 and the current service person.
     */
    @OnClick(R.id.rl_submitorder_2)
    public void rl_submitorder_2(View view) {
        Intent intent = new Intent(SmartSubmitOrderActivity.this, SmartUserSelectActivity.class);
        intent.putExtra("select_type", 1);
        intent.putExtra("select_data", selectedServicePerson);
        startActivityForResult(intent, 100);
    }

    /**
     * Checks the orderer label first; if it is empty, one toast is shown and the service person is
     * not checked.
     */
    @OnClick(R.id.support_service_submit)
    public void support_service_submit(View view) {

        String servicesNumber = mOrderServicor.getText().toString();
        if (StringUtils.isEmpty(servicesNumber)) {
            ToastUtils.show(getResources().getString(R.string.public_select_the_orderer));
            return;
        }
        String selectExecutor = mOrderServicePerson.getText().toString();
        if (StringUtils.isEmpty(selectExecutor)) {
            ToastUtils.show(getResources().getString(R.string.public_select_service_person));
            return;
        }

        // Argument order: product id, service person id, current user id, orderer id, current user
        // id again, two empty strings, then the negotiable flag.
        presenter.saveUser(productId, selectedServicePerson.getUserId(), UserManager.getInstance().getUserId(),
                selectedServicor.getUserId(), UserManager.getInstance().getUserId(), "", "", negotiable);
    }

    /**
     * The order is saved on the server, so the screen closes.
     */
    @Override
    public void onOrderSaved() {
        finish();
    }

    @Override
    public String getPageName() {
        return "NJProductInfo";
    }
}
