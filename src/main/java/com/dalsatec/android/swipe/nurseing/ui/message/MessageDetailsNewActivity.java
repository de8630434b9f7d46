/*
 * Shows a notification header and a list of detail rows, then reports the notification as read.
 * onCreate takes a RestPushNotificationBean from the "details" extra and keeps its typeId and
 * createTime. createTime is cut to a date-only form when it contains a space. onCreate then asks
 * MessageDetailPresenter for the details, fills the header and builds the list. The presenter
 * answers through MessageDetailCallback. onDetailsLoaded hands the rows to the adapter and then
 * sends readPushNotificationV3 with the same type, typeId and createTime. onFinished hides the
 * loading indicator. The header's second and third column labels depend on typeId.
 */
package com.dalsatec.android.swipe.nurseing.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.message.MessageDetailAdapter;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.message.ReadMessageReq;
import com.dalsatec.android.swipe.nurseing.entity.message.MessageDetailData;
import com.dalsatec.android.swipe.nurseing.entity.message.RestPushNotificationBean;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import java.util.List;

import app.api.NurseApi2;

import app.util.DateUtils;
import app.util.StringUtils;

import message.MessageDetailPresenter;

import app.presenter5.ResultCallback;

import app.message.MessageDetailCallback;

/**
 * 消息详情页面
 */

public class MessageDetailsNewActivity extends Base1Activity implements MessageDetailCallback {

    /**
     * These label strings are filled from resources by MessageDetailsNewActivity_ViewBinding.
     * username always labels the first column, and the other four are chosen by typeId in
     * showHeader.
     */
    @BindString(R.string.people_name)
    String username;

    @BindString(R.string.unhealth_condition)
    String unhealthCondition;

    @BindString(R.string.remind_time)
    String remindTime;

    @BindString(R.string.bed_num)
    String bed;

    @BindString(R.string.no_answer)
    String event;
    @BindView(R.id.message_details_time)
    TextView message_details_time;
    @BindView(R.id.message_details_title)
    TextView message_details_title;
    @BindView(R.id.title_1)
    TextView title1;
    @BindView(R.id.title_2)
    TextView title2;
    @BindView(R.id.title_3)
    TextView title3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The Intent must carry a non-null bean under "details". onCreate dereferences it outside any
     * try.
     */
    private RestPushNotificationBean notification;
    private MessageDetailPresenter presenter;

    private MessageDetailAdapter adapter;

    /**
     * The same value is passed both to the detail request and to the read report, so the two
     * requests stay consistent.
     */
    private String type = "1";
    // 消息类型
    private String typeId;
    /**
     * Holds the date-only form when the raw value has a time part. This same form is sent with
     * both the detail request and the read report.
     */
    private String createTime;

    /**
     * Creates the adapter that onDetailsLoaded fills. Because onCreate calls this after
     * requestDetail, the details must arrive after onCreate returns.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageDetailAdapter(this, R.layout.message_detail_item_layout);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The displayed time is derived from the bean's raw createTime, not from the trimmed field.
     */
    private void showHeader() {
        message_details_time.setText(DateUtils.toDateOnly(notification.getCreateTime()));
        message_details_title.setText(notification.getTitle());
        title1.setText(username);
        // Only these two typeId values set title2 and title3. For any other type, those views keep
        // their layout text.
        if ("HEALTH_ABNORMAL_REMIND".equals(typeId)) {
            title2.setText(unhealthCondition);
            title3.setText(remindTime);
        } else if ("NO_REPORT".equals(typeId)) {
            title2.setText(bed);
            title3.setText(event);
        }
    }

    @Override
    public void onDetailsLoaded(List<MessageDetailData> list) {
        // A null list is ignored, so no rows are shown and no read report is sent.
        if (list == null) {
            return;
        }
        adapter.setNewData(list);
        try {
            // The read report is sent only after details have loaded. Its body is whatever
            // ReadMessageReq.toString produces from type, typeId and createTime.
            ReadMessageReq readMessageReq = new ReadMessageReq(type, typeId,createTime);
            NurseApi2.readPushNotificationV3(readMessageReq.toString(), new ResultCallback(BaseRsp.class, null));
        } catch (Exception e) {
            // A failure to send the report is only printed. The rows already set stay on screen.
            e.printStackTrace();
        }
    }

    /**
     * The detail request is over, whatever its result: any loading still shown is hidden.
     */
    @Override
    public void onFinished() {
        hideLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar(1, getResources().getString(R.string.message_details_header_txt), 0);
        titleBarDivider.setVisibility(View.GONE);
        notification = (RestPushNotificationBean) getIntent().getSerializableExtra("details");
        presenter = new MessageDetailPresenter(this,this);

        typeId = notification.getTypeId();
        createTime = notification.getCreateTime();
        // A value with no space, or an empty or null value, is sent as it is. Only a value
        // containing a space goes through DateUtils.toDateOnly.
        if(!StringUtils.isEmpty(createTime)&&createTime.contains(" ")){
            createTime = DateUtils.toDateOnly(createTime);
        }
        // Called before the request starts. onFinished calls it again once the request ends.
        hideLoading();
        // Passes notification.getTypeId() directly, which equals the typeId field assigned just
        // above.
        presenter.requestDetail(null,"1",type,notification.getTypeId(),createTime);
        showHeader();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_details_new_layout;
    }


    @Override
    public String getPageName() {
        return "msgDetail";
    }
}
