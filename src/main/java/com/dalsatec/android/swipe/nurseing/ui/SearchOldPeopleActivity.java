/*
 * Search screen for users, driven by a SearchHandler that SearchHandlerFactory picks from the
 * intent's TYPE extra. Pressing the keyboard's search action passes the typed text to the handler.
 * Results come back through onUsersLoaded, which fills the list or shows the empty view.
 * onUserSaved hands a chosen record to the handler and marks a selection. On destroy the handler
 * is cleared, and when Contants.isBackSkipSelectPeople is set and a selection was made,
 * SelectOldPeopleActivity instances are finished too.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import search.SearchHandler;
import search.SearchHandlerFactory;

import app.callback.CharTypeFilterWatcher;
import app.callback.MaxByteLengthWatcher;
import app.callback.UserListCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.OldPeopleAdapter;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import java.util.ArrayList;

import app.util.StringUtils;

import session.ActivityStack;

public class SearchOldPeopleActivity extends BaseOldPeopleActivity implements UserListCallback {

    @BindView(R.id.rv_search_list)
    RecyclerView rv_search_list;

    private OldPeopleAdapter adapter;

    @BindView(R.id.et_search)
    EditText mEt_search;

    @BindView(R.id.tv_search_title)
    TextView tv_search_title;

    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;

    private SearchHandler presenter;

    /**
     * Set by onUserSaved and cleared by tv_search; onDestroy reads it to decide whether to finish
     * SelectOldPeopleActivity.
     */
    private boolean hasSelection = false;

    class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
            // Only the search action starts a search. Returning false leaves the event unconsumed
            // for default handling.
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mEt_search.getText().toString();
                presenter.search(keyword);
            }
            return false;
        }
    }

    @Override
    public void onUserSaved(String phone, String name) {
        presenter.openRecord(phone, name);

        hasSelection = true;
    }

    @OnClick(R.id.back)
    public void back(View v) {
        finish();
    }

    @OnClick (R.id.tv_search)
    public void tv_search (View v) {
        hideKeyboard();

        // Clearing the flag before finishing means closing through this control never finishes
        // SelectOldPeopleActivity.
        hasSelection = false;

        finish();
    }

    @Override
    public void onUsersLoaded(ArrayList<User> users) {
        // A null list and an empty list are handled the same way; the result title is only set
        // when there are users.
        if(users == null || users.size() == 0){
            rv_search_list.setVisibility(View.GONE);
            rl_search_empty.setVisibility(View.VISIBLE);
        }else {
            tv_search_title.setText(R.string.search_result);
            rl_search_empty.setVisibility(View.GONE);
            rv_search_list.setVisibility(View.VISIBLE);
            adapter.setUsers(users);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete (View v) {
        mEt_search.setText("");
    }

    @Override
    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler must exist before the adapter, which takes its first user list from
        // presenter.getUsers().
        presenter= SearchHandlerFactory.create(getIntent(),
                getIntent().getStringExtra("TYPE"));
        presenter.attach(this);

        rl_search_empty.setVisibility(View.GONE);
        adapter = new OldPeopleAdapter(this, this, presenter.getUsers());
        rv_search_list.setLayoutManager(new LinearLayoutManager(this));
        rv_search_list.setAdapter(adapter);
        mEt_search.setOnEditorActionListener(new SearchEditorActionListener());

        EditText editText = mEt_search;
        // The innermost watcher has empty bodies, so only the two wrapping watchers, given 255 and
        // 32, act on edits.
        editText.addTextChangedListener(
                new MaxByteLengthWatcher(editText,
                    new CharTypeFilterWatcher(editText, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    }, 255),
                    32));

        String title = presenter.getTitle();
        // The default hint stays unless the handler supplies a non-empty title.
        if(!StringUtils.isEmpty(title)){
            mEt_search.setHint(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clear();

        if(Contants.isBackSkipSelectPeople && hasSelection){
            ActivityStack.getInstance().finishActivitiesByClass(SelectOldPeopleActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        if(intent != null){
            Bundle extras = intent.getExtras();
            if(extras != null){
                // Re-applied on every resume; Bundle.getInt returns 0 when activity_id is absent.
                int activityId = extras.getInt("activity_id");
                presenter.setType(activityId);
            }
        }
    }

    @Override
    public String getPageName() {
        return "searchPeo";
    }
}
