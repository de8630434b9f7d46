/*
 * Lists users to pick from, and what a pick does depends on the "select_type" extra. With 0 or 1
 * the chosen user is returned to the caller as a result; with 2 the device-binding screen opens
 * for that user. onResume, pull-to-refresh, the search key and load-more all go through loadUsers,
 * which asks UsersPagingLoader for users matching searchKeyword. The answer comes back through
 * showUserList, where the user passed in as "select_data" is marked selected. replaceData, shared
 * by these paths, decides whether an answer replaces or extends the rows.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.devicebind;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.ble.control.UsersPagingLoader;
import app.util.StringUtils;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.smartnurseing.adapter.SmartUserSelectAdapter;
import com.dalsatec.android.swipe.smartnurseing.entity.UsersPagingData;

import java.util.ArrayList;

import app.view.UserSelectView;

public class SmartUserSelectActivity extends Base1Activity implements UserSelectView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mLlSmartList)
    LinearLayout mLlSmartList;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRlSearchEmpty)
    RelativeLayout mSearchEmpty;
    /**
     * Counts load-more rounds; loadUsers only checks it for the value 1.
     */
    private int page = 1;
    /**
     * true makes the next answer replace the adapter's rows; false appends it.
     */
    private boolean replaceData = true;
    private UsersPagingLoader presenter;
    /**
     * Sent with every load and kept until the next search action, so refresh and load-more keep
     * the current filter.
     */
    private String searchKeyword = "";
    private SmartUserSelectAdapter adapter;
    private ArrayList<UsersPagingData> users=new ArrayList<>();
    /**
     * Read from the "select_type" extra. It chooses the title, the loader call in loadUsers and
     * what onUserSelected does.
     */
    private int selectType =0;
    /**
     * The user passed in as "select_data"; showUserList marks the row with the same id as
     * selected.
     */
    private UsersPagingData selectedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new UsersPagingLoader(this, this);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        selectType=getIntent().getIntExtra("select_type",0);
        selectedUser = (UsersPagingData) getIntent().getSerializableExtra("select_data");
        // Any selectType other than 0, 1 or 2 sets no title here.
        if(selectType==2){
            initTitle(1, getResources().getString(R.string.smart_bind_device), 0);
        }else if(selectType==0){
            initTitle(1, getResources().getString(R.string.smart_airadio), 0);
        }else if(selectType==1){
            //通话
            initTitle(1, getResources().getString(R.string.smart_new_calltitle), 0);
            mEtSearch.setHint(getString(R.string.smart_callsearch));
        }
        titleLeftView.setVisibility(View.GONE);

        adapter = new SmartUserSelectAdapter(this, R.layout.adapter_smartuser_item, null,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Load-more bumps page and switches to append mode; the request itself carries only the
        // keyword.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                replaceData = false;
                loadUsers(page);
            }
        });
        mEtSearch.setOnEditorActionListener(new SearchEditorListener());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smartuserselect;
    }

    @Override
    public String getPageName() {
        return "choosePeo";
    }


    @Override
    public void onRefresh() {
        // Switches back to replace mode and reloads from page 1 after 1 ms on this thread's
        // Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replaceData = true;
                loadUsers(1);
            }
        }, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新时清空老的数据
        replaceData = true;
        loadUsers(1);
        // Shows the spinner until showUserList stops it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    class SearchEditorListener implements EditText.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action reloads. getText().toString() is not null, so an
            // empty box sends an empty keyword. Returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = mEtSearch.getText().toString();
                if (key != null) {
                    try {
                        searchKeyword = key;
                        loadUsers(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }
    @Override
    public void showUserList(ArrayList<UsersPagingData> users) {
        // The spinner stops before any check, so it also ends when the views are gone.
        stopRefreshing();
        if (mRecyclerView == null || mLlSmartList == null || adapter == null) {
            return;
        }
        // An empty answer hides the list and shows the empty view but leaves the adapter's rows as
        // they were.
        if (users == null || users.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mLlSmartList.setVisibility(View.GONE);
            mSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            // Kept so onUserSelected can index it with the tapped row's position.
            this.users=users;
            // Example: selected id "7" and ids 3, 7, 9 give false, true, false. With no selected
            // user, or one without an id, every row gets false.
            for(int i=0;i< users.size();i++){
                if(selectedUser != null && !StringUtils.isEmpty(selectedUser.getUserId())){
                    UsersPagingData usersPagingData= users.get(i);
                    if(usersPagingData != null && !StringUtils.isEmpty(usersPagingData.getUserId())
                     && selectedUser.getUserId().equals(usersPagingData.getUserId())){
                        users.get(i).setSelect(true);
                    }else{
                        users.get(i).setSelect(false);
                    }

                }else{
                    users.get(i).setSelect(false);
                }
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlSmartList.setVisibility(View.VISIBLE);
            mSearchEmpty.setVisibility(View.GONE);
            if (replaceData) {
                adapter.setNewData(users);
            } else {
                adapter.addData(users);
            }
            // The answer holds the whole list, so no further page is asked for.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onUserSelected(int pos, UsersPagingData user) {
        if (user != null) {
            try {
                if(users != null && users.size()>0) {
                    for(int i=0;i<users.size();i++){
                        users.get(i).setSelect(false);
                    }
                    // pos indexes the list from the last answer. Any exception in this block is
                    // caught and ignored.
                    users.get(pos).setSelect(true);
                    adapter.notifyDataSetChanged();

                    // With 2 the binding screen opens and this screen stays open. With 0 or 1 the
                    // user and the type are returned with result code 100 and the screen finishes.
                    if(selectType==2){
                        Intent intent=new Intent(this,SmartDeviceBindActivity.class);
                        intent.putExtra("select_data",user);
                        startActivity(intent);
                    }else if(selectType==0){
                        Intent mIntent = new Intent();
                        mIntent.putExtra("select_data", user);
                        mIntent.putExtra("select_type", selectType);
                        // 设置结果，并进行传送
                        this.setResult(100, mIntent);
                        finish();
                    }else if(selectType==1){
                        // 通话
                        Intent mIntent = new Intent();
                        mIntent.putExtra("select_data", user);
                        mIntent.putExtra("select_type", selectType);
                        // 设置结果，并进行传送
                        this.setResult(100, mIntent);
                        finish();

                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * page only forces replace mode when it is 1. selectType 1 uses loadUserList, while 0 and 2
     * use loadUserPaging. Any other value sends no request, and the spinner is then not stopped by
     * an answer.
     */
    public void loadUsers(int page) {
        if (page == 1) {
            replaceData = true;
        }
        if(selectType==0){
            presenter.loadUserPaging(searchKeyword);
        }else if(selectType==1){
            presenter.loadUserList(searchKeyword);
        }else if(selectType==2){
            presenter.loadUserPaging(searchKeyword);
        }
    }

    /**
     * The null check covers a call that comes after the views have been unbound.
     */
    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


}
