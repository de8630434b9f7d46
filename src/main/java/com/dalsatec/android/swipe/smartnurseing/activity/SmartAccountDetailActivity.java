/*
 * Shows one account flow entry passed as the Serializable extra "amountFlow": its content, signed
 * amount, order, user, address, service date, start and end times, and duration. Without the
 * extra, no field is filled and the views keep their layout text.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.smartnurseing.data.AccountFlowRsp;

import java.text.NumberFormat;

import app.util.StringUtils;

public class SmartAccountDetailActivity extends Base1Activity
{
    @BindView(R.id.tv_item_name)
    TextView itemName;
    @BindView(R.id.tv_item_price)
    TextView tv_item_price;
    @BindView(R.id.tv_smart_account_order_num)
    TextView mSmartAccountOrderNum;
    @BindView(R.id.tv_smart_account_service_object)
    TextView mSmartAccountServiceObject;
    @BindView(R.id.tv_smart_account_service_address)
    TextView mSmartAccountServiceAddress;
    @BindView(R.id.tv_smart_account_appointment_time)
    TextView mSmartAccountAppointmentTime;
    @BindView(R.id.tv_smart_account_appointment_time_s)
    TextView mSmartAccountAppointmentTimeS;
    @BindView(R.id.tv_smart_account_appointment_time_e)
    TextView mSmartAccountAppointmentTimeE;
    @BindView(R.id.tv_smart_account_appointment_time_dur)
    TextView mSmartAccountAppointmentTimeDur;

    @Override
    public String getPageName()
    {
        return "serviceRecordDetail";
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.smart_act_account_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.smartaccount_detail_title), 0);
        titleRightView.setVisibility(View.GONE);

        // Uses the default locale with at least two fraction digits, so 12.5 shows as "12.50" and
        // 1.234 keeps its three digits.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(2);

        Intent intent = getIntent();
        AccountFlowRsp.FlowData.FlowContent bean = (AccountFlowRsp.FlowData.FlowContent) intent
                .getSerializableExtra("amountFlow");
        if (bean != null)
        {
            itemName.setText(bean.getContent());

            String flowType = bean.getFlowType();
            String type = flowType;
            // "INCOME" maps to "+" and "PAY" maps to "-"; any other flow type is used as the
            // prefix unchanged.
            if ("INCOME".equals(flowType))
            {
                type = "+";
            }
            else if ("PAY".equals(flowType))
            {
                type = "-";
            }
            // For example, a PAY entry with a flow of 30 shows "-30.00".
            tv_item_price.setText(type + nf.format(bean.getFlow()));
            mSmartAccountOrderNum.setText(bean.getOrderId());
            mSmartAccountServiceObject.setText(bean.getUserName());
            mSmartAccountServiceAddress.setText(bean.getAddress());
            mSmartAccountAppointmentTime.setText(bean.getServiceDate());
            mSmartAccountAppointmentTimeS.setText(bean.getStartTime());
            mSmartAccountAppointmentTimeE.setText(bean.getCompleteTime());
            // The duration is shown only when present, followed by the hour unit string; otherwise
            // the view keeps its layout text.
            if (!StringUtils.isEmpty(bean.getServiceDuration())){
                mSmartAccountAppointmentTimeDur.setText(bean.getServiceDuration()+getString(R.string.smart_order_hour));
            }
        }

    }
}
