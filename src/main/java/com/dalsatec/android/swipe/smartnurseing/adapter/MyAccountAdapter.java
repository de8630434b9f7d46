/*
 * Lists account flow entries with their description, completion time, signed flow amount and total
 * amount. Numbers are formatted with at least two decimals. Tapping a row opens
 * SmartAccountDetailActivity and passes the whole entry as the "amountFlow" extra. getFirstAmount
 * gives the formatted amount of the first entry, or "0" when the list is empty.
 */
package com.dalsatec.android.swipe.smartnurseing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartAccountDetailActivity;
import com.dalsatec.android.swipe.smartnurseing.data.AccountFlowRsp;

import module.AdapterMarker;

import java.text.NumberFormat;
import java.util.List;

public class MyAccountAdapter extends BaseQuickAdapter<AccountFlowRsp.FlowData.FlowContent, BaseViewHolder> implements AdapterMarker {
    private Context context;
    /**
     * Uses the default-locale number format with at least two fraction digits, so 5 becomes
     * "5.00". Grouping separators follow the locale.
     */
    NumberFormat numberFormat;
    public MyAccountAdapter(int layoutResId, List<AccountFlowRsp.FlowData.FlowContent> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(2);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountFlowRsp.FlowData.FlowContent item) {
        if (item == null) { return; }

        // INCOME becomes "+" and PAY becomes "-", and any other value is kept as its raw text in
        // front of the amount. For example, PAY with a flow of 12.5 is shown as "-12.50".
        String flowType = item.getFlowType();
        if ("INCOME".equals(flowType)) {
            flowType = "+";
        } else if ("PAY".equals(flowType)){
            flowType = "-";
        }
        helper.setText(R.id.name, "" + item.getContent())
                .setText(R.id.date, "" + item.getCompleteTime())
                .setText(R.id.price, flowType + numberFormat.format(item.getFlow()))
                .setText(R.id.title, "总金额 " + numberFormat.format(item.getAmount()));
        // The listener captures this row's item, so each tap opens the entry bound to that row.
        helper.findView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SmartAccountDetailActivity.class);
                intent.putExtra("amountFlow", item);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Reads the amount of the first entry in the list. The empty case returns a plain "0" instead
     * of a formatted "0.00".
     */
    public String getFirstAmount() {
        if (getData() != null && !getData().isEmpty()) {
            return "" + numberFormat.format(getData().get(0).getAmount());
        } else {
            return "0";
        }
    }

}
