/*
 * Shows the reply thread for one feedback item, identified by the id intent extra, and lets the
 * user post a reply. Loading and sending go through FeedbackPresenter, which calls back into
 * showFeedbackAll, showChat and showNoFeedback. Each resume and each swipe-down resets to page 1
 * and reloads. The send button stays disabled from a send until one of these callbacks enables it
 * again.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.SelvelinAnswerAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinFeedbackAllRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.DailtyCareChat;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import selvelin.FeedbackPresenter;

import selvelin.view.SelveLinFeedbackView;

import app.util.KeyboardHeightListener;
import app.util.StringUtils;
import util.ToastUtils;

@Deprecated
public class SelveLinAnswerActivity extends Base1Activity implements SelveLinFeedbackView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.unhealth_answer_message)
    EditText unhealth_answer_message;
    @BindView(R.id.unhealth_answer_send)
    Button unhealth_answer_send;
    @BindView(R.id.mSearchEmpty)
    RelativeLayout mSearchEmpty;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private String feedbackId;
    private FeedbackPresenter presenter;
    private SelvelinAnswerAdapter adapter;

    /**
     * pageNum and isFirstPage decide which page the next load requests and whether its result
     * replaces or extends the list; onRefresh resets both.
     */
    private int pageNum = 1;
    private boolean isFirstPage = true;
    private void loadFeedback(int page) {
        presenter.loadFeedbackAll(feedbackId, page);
    }

    public void stopRefreshing() {
        // 关闭刷新
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showFeedbackAll(SelveLinFeedbackAllRsp.SelveLinFeedbackAll selveLinFeedbackAll) {
        stopRefreshing();
        // If the views or the adapter are null, a presenter callback returns here without changing
        // anything.
        if (mSearchEmpty != null && mRecyclerView != null && adapter != null) {
            // A null result, a null list and an empty list all show the empty view and hide the
            // list.
            if (selveLinFeedbackAll == null || selveLinFeedbackAll.getList() == null || selveLinFeedbackAll.getList().size() == 0) {
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mSearchEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // 判断是否首页
                if (isFirstPage) {
                    // On the first page the result replaces the adapter's data; otherwise it is
                    // appended after the existing items.
                    adapter.setNewData(selveLinFeedbackAll.getList());
                } else {
                    adapter.addData(selveLinFeedbackAll.getList());
                }

                // 判断是否还有更多数据
                if (selveLinFeedbackAll.isLastPage()) {
                    // 没有更多数据
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    // 有更多数据
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Jumps to the last item so the newest entry is visible; with 12 items it shows
                // position 11.
                mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void showNoFeedback() {
        // Re-enables the send button that unhealth_answer_send disabled.
        unhealth_answer_send.setEnabled(true);
    }

    @Override
    public void showChat(DailtyCareChat dailtyCareChat) {
        // Only a non-null reply is appended, which also clears the input and re-enables sending. A
        // null reply leaves the list, the text and the button as they are.
        if (dailtyCareChat != null) {
            adapter.addData(dailtyCareChat);
            mRecyclerView.smoothScrollToPosition(adapter.getData().size());
            unhealth_answer_message.setText("");
            unhealth_answer_send.setEnabled(true);
        }
    }

    @OnClick({R.id.unhealth_answer_send})
    public void unhealth_answer_send(View V) {
        if (StringUtils.isEmpty(unhealth_answer_message.getText().toString())) {
            ToastUtils.showToast(getResources().getString(R.string.selvelin_feedback_reply_empty_toast));
            return;
        }
        // Disabling the button before the request keeps a second tap from sending the same text
        // again while the first send is pending.
        unhealth_answer_send.setEnabled(false);
        presenter.sendFeedback(unhealth_answer_message.getText().toString(), feedbackId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_care_answer;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getResources().getString(R.string.user_daily_care_detail), 0);
        rightView.setVisibility(View.GONE);
        presenter = new FeedbackPresenter(this, this);
        adapter = new SelvelinAnswerAdapter(R.layout.daily_care_answer_list_item, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mRecyclerView.setItemViewCacheSize(100); // 设置缓存项数量

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        Intent intent = getIntent();
        // feedbackId is read here and used by every later load and send. onResume runs after
        // onCreate, so the first load already has the id.
        feedbackId = intent.getStringExtra("id");
        // 监听键盘变化
        KeyboardHeightListener heightListener = new KeyboardHeightListener(this);
        heightListener.setListener(new KeyboardHeightListener.KeyboardListener() {

            @Override
            public void onKeyboardChanged(boolean isVisible, int keyboardHeight) {
                // When the keyboard opens, the list jumps to its last item so the newest message
                // stays in view.
                if (isVisible) {
                    mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The load is posted to a Handler created on the UI thread with a 1 ms delay, so it runs
        // after the current callback returns rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isFirstPage = true;
                pageNum = 1;
                loadFeedback(pageNum);
            }
        }, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rebuilds the thread from page 1 each time the screen comes
        // back.
        onRefresh();

    }
}
