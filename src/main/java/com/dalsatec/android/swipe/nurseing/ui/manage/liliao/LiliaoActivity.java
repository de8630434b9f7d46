/*
 * Lists physiotherapy purchase history in a RecycleAutoEmptyViewFragment driven by
 * LiaoBuyAllHistotyBiz, and filters it by user name from a search box. Each text edit passes the
 * trimmed text to updateUserName, while the keyboard's search action and the cancel button call
 * searchByUserName. The title text comes from the launching intent's "activity_title" extra, and
 * the title bar's right button opens LiLiaoAddActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.liliao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.biz.liliao.LiaoBuyAllHistotyBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

/**
 * @explain 理疗
 */
public class LiliaoActivity extends NewBaseActivity {

    @BindView(R.id.fragement_change_select)
    EditText fragement_change_select;

    /**
     * Created in onCreate and used by every search path, so the text and editor listeners rely on
     * it being set before they fire.
     */
    private LiaoBuyAllHistotyBiz buyHistoryBiz;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_liliao;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getIntent().getStringExtra("activity_title"), R.layout.layout_title_right_02bf);

        titleBarDivider.setVisibility(View.GONE);

        RecycleAutoEmptyViewFragment emptyFragment = new RecycleAutoEmptyViewFragment();
        // The fragment and the biz refer to each other: the biz gets the fragment as its view and
        // the fragment gets the biz as its presenter, both before the fragment is placed in the
        // container.
        buyHistoryBiz = new LiaoBuyAllHistotyBiz(emptyFragment, this, null, null);
        emptyFragment.setPresenter(buyHistoryBiz);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, emptyFragment);
        fragmentTransaction.commit();
        fragement_change_select.setOnEditorActionListener(new SearchActionListener());
        // The cancel view shows, and the title bar hides, only while the search box has focus.
        fragement_change_select.setOnFocusChangeListener((v, hasFocus) -> {
            tvCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            setTitleBarVisible(hasFocus);
        });
        fragement_change_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the clearing done by tv_cancal.
                buyHistoryBiz.updateUserName(s.toString().trim());
            }
        });
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        startActivity(new Intent(this, LiLiaoAddActivity.class));
    }

    @BindView(R.id.tv_cancal)
    TextView tvCancel;

    /**
     * Clearing the text first fires afterTextChanged with an empty name, then the list is searched
     * with an empty name, and dropping focus hides the cancel view through the focus listener.
     */
    @OnClick(R.id.tv_cancal)
    public void tv_cancal(View view){
        fragement_change_select.setText("");
        buyHistoryBiz.searchByUserName("");
        fragement_change_select.clearFocus();
    }

    @Override
    public String getPageName() {
        return "physiotherapyList";
    }

    /**
     * 搜索事件监听
     *
     */
    class SearchActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Unlike the text watcher, the search action sends the text untrimmed; any exception
            // from the search is printed and swallowed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String userName = fragement_change_select.getText().toString();
                try {

                    buyHistoryBiz.searchByUserName(userName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        }
    }
}
