/*
 * Hosts a message-category list fragment under a title bar whose right-side button marks messages
 * as read. onCreate builds a HomePresenter, passing this activity for both arguments, sets up the
 * title bar without a divider, and then swaps a new MessageClassifyFragment into the container. A
 * tap on the right title view asks the presenter to mark read the messages of whatever type the
 * MesssageInfoFactoty singleton currently holds. When the presenter reports onCancelled, the
 * fragment's current page is refreshed. The count and reset callbacks do nothing.
 */
package com.dalsatec.android.swipe.nurseing.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.callback.SimpleCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.message.MesssageInfoFactoty;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.message.MessageClassifyFragment;

import app.presenter5.HomePresenter;

/**
 * 消息分类页面
 *
 */

public class MessageClassifyActivity extends NewBaseActivity implements SimpleCallback {

    /**
     * Assigned only in onCreate, and onCancelled dereferences it, so that callback must not arrive
     * before onCreate has run.
     */
    private MessageClassifyFragment fragment;
    private HomePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HomePresenter(this, this);
        initTitleBar(1, getResources().getString(R.string.message_classify_title), R.layout.layout_title_right_view);
        setTitleRightView(0, false, R.string.titlebar_all_read,
                getResources().getColor(R.color.white), true);
        titleBarDivider.setVisibility(View.GONE);

        fragment = new MessageClassifyFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.message_classify_layout, fragment);
        transaction.commit();
    }

    @Override
    protected void onTitleRightClicked() {
        // The type is read from a shared singleton at tap time, so the last type stored there
        // decides which messages are marked.
        presenter.markMessageRead(MesssageInfoFactoty.getInstance().getType());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.message_classify_layout;
    }

    @Override
    public void onCountUpdated(int count) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onCancelled() {
        // Reloads the page the fragment is currently showing, so the list reflects the presenter's
        // latest outcome.
        fragment.refreshCurrentPage();
    }
    @Override
    public String getPageName() {
        return "msgList";
    }

}
