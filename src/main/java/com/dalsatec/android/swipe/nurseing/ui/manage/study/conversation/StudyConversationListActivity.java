/*
 * Lists study conversations in a RecycleAutoEmptyViewFragment driven by StudyConversationListBiz,
 * with a search box that filters the list by name. Searching runs on the keyboard's search action.
 * While the box has focus, the cancel button is shown and the title bar visibility follows the
 * focus. Cancel clears the text and the filter. The title-bar right button asks ResearchApi to
 * mark all feedback read, and when that succeeds onRequestSuccess runs the current search again to
 * refresh the list.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.network.BaseRsp;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.study.StudyConversationListBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import app.api.ResearchApi;

import util.ToastUtils;

import callback.ResponseCallback;
import callback.ResultView;

public class StudyConversationListActivity extends NewBaseActivity implements ResultView {


    @BindView(R.id.et_search_content_cons)
    EditText searchText;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private StudyConversationListBiz studyBiz;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_conversation_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getResources().getString(R.string.title_conversation), R.layout.layout_study_conversation_list_title);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(0, false, R.string.btn_conversation_all_done,
                ContextCompat.getColor(this, R.color.cl_724EFF), true);

        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        // Biz and fragment hold each other, the biz as the fragment's presenter; both links are
        // set before the fragment is committed into the container.
        studyBiz = new StudyConversationListBiz(fragment, this);
        fragment.setPresenter(studyBiz);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.module_base_fragment, fragment);
        ft.commit();

        initSearch();
    }

    private void searchConversation() {
        String keyword = searchText.getText().toString();
        try {
            // An exception from filterByName is caught and printed; in that case hideKeyboard is
            // skipped and the keyboard stays open.
            studyBiz.filterByName(keyword);
            hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSearch() {
        searchText.setHint(R.string.prompt_project_name);
        searchText.setOnEditorActionListener(new SearchEditorActionListener());
        searchText.setOnFocusChangeListener((View v, boolean hasFocus) -> onSearchFocusChanged(v, hasFocus));
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchConversation();
            }
            // Returning false leaves the editor's default handling in place even after a search.
            return false;
        }
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        tvCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        setTitleBarVisible(hasFocus);
    }

    @Override
    public void onRequestSuccess(String apiUrl, String result) {
        // Only a mark-all request is sent from here, so success reapplies the current keyword to
        // refresh the filtered list.
        searchConversation();
    }

    @Override
    public void onRequestFailure(String apiUrl, String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onNetworkError(String apiUrl) {
        ToastUtils.showToast("网络错误");
    }

    @Override
    public void onRequestStart(String apiUrl) {
        hideLoading();
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        try {
            // This activity is the ResultView, so the request's start, success, failure and
            // network error come back to the callbacks above.
            ResponseCallback callback = new ResponseCallback<>(BaseRsp.class, this);
            String userId = "";
            ResearchApi.markAllFeedbacksRead(userId, callback);
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancal(View view) {
        searchText.setText("");
        searchText.clearFocus();
        // Filtering with an empty keyword resets the list to match the now cleared search box.
        studyBiz.filterByName("");
    }
}
