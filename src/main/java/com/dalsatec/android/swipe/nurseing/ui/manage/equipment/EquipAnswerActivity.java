/*
 * Shows a text chat about one equipment fault and lets the user send new messages. The device id
 * comes from the "data" intent extra; onCreate installs an empty list adapter, then asks
 * EquipmentAnswerPresenter for the stored conversation. Sending disables the button and hands the
 * text to the presenter. showEquipChat appends one reply and re-enables input, while
 * showEquipChats replaces the adapter and list setup entirely.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.equipment.EquipAnswerAdapter;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipChat;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipDetailData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import equipment.presenter.EquipmentAnswerPresenter;
import app.util.KeyboardHeightListener;
import app.util.StringUtils;
import util.ToastUtils;
import app.view.EquipChatView;

import java.util.ArrayList;

/**
 * 设备故障问答页面
 */
public class EquipAnswerActivity extends Base1Activity implements EquipChatView {
    @BindView(R.id.unhealth_answer_send)
    Button unhealth_answer_send;
    @BindView(R.id.unhealth_answer_message)
    EditText unhealth_answer_message;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private EquipDetailData detailData;
    private EquipmentAnswerPresenter presenter;
    private EquipAnswerAdapter adapter;
    private String equipId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewStubs(1, getResources().getString(R.string.unhealth_answer_title), 0);

        if (getIntent().hasExtra("data")) {
            // Both detailData and equipId stay null when the extra is absent, and equipId is then
            // passed on to the presenter as null.
            this.detailData = (EquipDetailData) getIntent().getSerializableExtra("data");
            if (detailData != null) {
                this.pageName = detailData.getUserId();
            }
        }
        baseStub.setVisibility(View.GONE);

        this.presenter = new EquipmentAnswerPresenter(this, this);
        // The lambda reads adapter only when the keyboard appears, by which time showEquipChats
        // below has created it; it keeps the newest message in view above the keyboard.
        new KeyboardHeightListener(this).setListener((isShown, keyboardHeight) -> {
            if (isShown) {
                recycle.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
        // The layout's Attach is the abnormal-event chat's; this chat sends text only.
        findViewById(R.id.unhealth_action_bar_right_text).setVisibility(View.GONE);
        if (detailData != null) {
            equipId = detailData.getId();
        }

        // Called with null to install the list and adapter before any data arrives, so adapter
        // exists before loadChats' results or the keyboard listener use it.
        this.showEquipChats(null);
        this.loadChats();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unhealth_answer;
    }

    @OnClick(R.id.unhealth_answer_send)
    public void unhealth_answer_send(View view) {
        if (StringUtils.isEmpty(unhealth_answer_message.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.unhealth_answer_empty_message));
            return;
        }
        // Kept disabled until showEquipChat re-enables it, so a second tap cannot send the same
        // text while a request is pending.
        unhealth_answer_send.setEnabled(false);

        this.presenter.fetchReplies(unhealth_answer_message.getText().toString(), equipId);
    }

    @Override
    public void showEquipChat(EquipChat equipChat) {
        this.adapter.addData(equipChat);
        this.recycle.smoothScrollToPosition(adapter.getData().size());
        this.unhealth_answer_message.setText("");
        this.unhealth_answer_send.setEnabled(true);
    }

    @Override
    public void showEquipChats(ArrayList<EquipChat> datas) {
        // Builds a new adapter on every call, so a later call discards the messages already shown
        // and replaces them with datas.
        adapter = new EquipAnswerAdapter(R.layout.item_unhealth_answer, datas);
        recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycle.setItemViewCacheSize(100);
        recycle.setAdapter(adapter);
        recycle.scrollToPosition(adapter.getItemCount() - 1);
    }


    /**
     * 获取对话记录
     */
    private void loadChats() {
        this.presenter.fetchAnswers(this.equipId, "1");
    }

    @Override
    public String getPageName() {
        return "maintainChat";
    }
}
