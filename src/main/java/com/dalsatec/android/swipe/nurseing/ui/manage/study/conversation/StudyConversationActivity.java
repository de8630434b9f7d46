/*
 * Shows one user's message thread for a study project, lets the viewer send text answers, and
 * refreshes the thread after each send. onCreate reads the AllConversationData extra, builds the
 * reusable send request, and asks StudyUserInfoPresenter for the user's state and
 * StudyConversationPresenter for the full message list. lastAnswerId holds the id of the newest
 * message loaded so far. After a send succeeds, the whole thread is reloaded while that id is
 * empty; otherwise only the messages after it are fetched and appended. The user's state decides
 * whether the input box and send button can be used.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyConversationMsgAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyExtraMsgReq;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudySendMsgReq;
import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyAnswerBean;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUseInfoData;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.study.StudyConversationPresenter;
import app.study.StudyUserInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import studyview.ConversationView;
import app.contract.StudyUserInfoView;

import app.util.KeyboardHeightListener;
import app.util.StringUtils;
import util.ToastUtils;

public class StudyConversationActivity extends Base1Activity implements ConversationView, StudyUserInfoView {

    @BindView(R.id.answer_message)
    EditText answer_message;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.cl_send)
    ConstraintLayout clSend;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Built once in onCreate with the project and user ids; each send only replaces its content.
     */
    private StudySendMsgReq sendMsgReq;

    private StudyConversationMsgAdapter adapter;
    private StudyConversationPresenter presenter;
    private StudyUserInfoPresenter conversationLoader;
    /**
     * Id of the last message in the adapter, or null until a non-empty list has loaded; it picks
     * between a full reload and an incremental fetch.
     */
    private String lastAnswerId;
    private AllConversationData conversationData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_conversation;
    }

    @Override
    public String getPageName() {
        return "study_conversation";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, R.layout.layout_study_conversation_title, 0);

        // The "data" extra must be present, since its project and user ids are read straight away
        // to build the send request and start both loads.
        conversationData = (AllConversationData) getIntent().getSerializableExtra("data");
        sendMsgReq = new StudySendMsgReq(conversationData.getProjectId(), conversationData.getUserId());
        conversationLoader = new StudyUserInfoPresenter(this, this);
        conversationLoader.loadUserInfo(conversationData.getProjectId(), conversationData.getUserId());
        setTitleText(conversationData.getUserName() + "-" + conversationData.getProjectName());
        titleBarDivider.setVisibility(View.GONE);
        adapter = new StudyConversationMsgAdapter(this);

        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Keeps up to 100 off-screen item views cached so scrolling back through a long thread
        // does not rebind them.
        recycle.setItemViewCacheSize(100);
        recycle.setAdapter(adapter);
        presenter = new StudyConversationPresenter(this, this);

        loadConversation();

        // When the listener reports that the answer changed, the list jumps to its last item so
        // the newest message stays in view; the position argument is not used for scrolling.
        new KeyboardHeightListener(this, R.id.recycle)
                .setListener((isAnswerChanged, position) -> scrollOnAnswerChanged(isAnswerChanged, position));

        answer_message.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) ->
                handleEditorAction(v, actionId, event));
    }

    /**
     * 拉取最后一条消息之后的聊天记录
     */
    private void sendExtraMsgRequest() {
        // Built from the current lastAnswerId and group id; it is only called once lastAnswerId is
        // non-empty, which onRequestSuccess checks.
        StudyExtraMsgReq reqData = new StudyExtraMsgReq(lastAnswerId, conversationData.getGroupId());
        presenter.loadConversations(reqData.toString());
    }

    private void loadConversation() {
        presenter.loadConversationByIds(conversationData.getProjectId(), conversationData.getUserId());
    }

    private void scrollOnAnswerChanged(boolean isAnswerChanged, int position) {
        if (isAnswerChanged && adapter != null) {
            recycle.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Both branches return true, so every editor action counts as handled, but only the send
     * action actually submits the text.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendAnswer();
            return true;
        }
        return true;
    }

    @OnClick(R.id.tv_send)
    public void send() {
        sendAnswer();
    }

    private void scrollToBottom() {
        recycle.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Blank input only shows a tip and sends nothing; otherwise the text goes out with the name of
     * message type 0.
     */
    private void sendAnswer() {
        if (StringUtils.isEmpty(answer_message.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.enter_empty_tip));
            return;
        }
        sendMessage(answer_message.getText().toString(), UnHealthMsg.getTypeName(0));
    }

    /**
     * 发送聊天消息
     *
     * @param st 消息内容
     */
    public void sendMessage(String st, String type) {
        sendMsgReq.setContent(st);
        showLoading();
        presenter.submitRequest(sendMsgReq.toString());
    }

    /**
     * 发送消息完成
     */
    @Override
    public void onRequestSuccess(String apiUrl, String result) {
        // Clearing the box first stops the same text being sent again. For the first message in an
        // empty thread, lastAnswerId is still null, so the full reload runs and onAnswersLoaded
        // then sets the id.
        answer_message.setText("");
        if (StringUtils.isEmpty(lastAnswerId)) {
            loadConversation();
        } else {
            sendExtraMsgRequest();
        }
    }

    /**
     * 发送消息失败
     */
    @Override
    public void onRequestFailure(String apiUrl, String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    /**
     * 发送消息请求
     */
    @Override
    public void onRequestStart(String apiUrl) {
        hideLoading();
    }

    /**
     * 发送消息网络出错
     */
    @Override
    public void onNetworkError(String apiUrl) {
        ToastUtils.showToast("网络异常");
    }

    @SuppressLint("NewApi")
    @Override
    public void onAnswersLoaded(List<StudyAnswerBean> allAnswerListData) {
        // A null list is treated as empty, so the adapter is cleared and lastAnswerId keeps its
        // old value. With 5 messages, the list scrolls to index 4 and that item's id becomes
        // lastAnswerId.
        List<StudyAnswerBean> dataList = Optional.ofNullable(allAnswerListData).orElse(new ArrayList<>());
        adapter.setNewData(dataList);
        int size = dataList.size();
        if (size > 0) {
            recycle.scrollToPosition(size - 1);
            lastAnswerId = dataList.get(size - 1).getId();
        }
    }

    @Override
    public void onNewAnswersLoaded(List<StudyAnswerBean> allAnswerListData) throws Exception {
        hideLoading();
        adapter.addData(allAnswerListData);
        int size = allAnswerListData.size();
        // The last item of the appended batch becomes the new lastAnswerId, so the next
        // incremental fetch starts after it.
        lastAnswerId = allAnswerListData.get(size - 1).getId();
        // 等待列表刷新完成后再滚动到底部
        new Handler().postDelayed(() -> scrollToBottom(), 300);
    }

    @Override
    public void onUserInfoLoaded(StudyUseInfoData bean) {
        if (bean == null) return;

        // Any state other than "ENDING" in any letter case, including a null state, enables input;
        // only an ended conversation disables the box, centres the hint and hides send.
        if (!"ENDING".equalsIgnoreCase(bean.getState())) {
            // 非结束状态
            answer_message.setEnabled(true);
            answer_message.setHint("");
            answer_message.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tvSend.setVisibility(View.VISIBLE);
        } else {
            // 结束状态
            answer_message.setEnabled(false);
            answer_message.setGravity(Gravity.CENTER);
            answer_message.setHint(getString(R.string.study_ended_status_tips));
            tvSend.setVisibility(View.GONE);
        }
    }

}
