/*
 * Shows a paged, searchable list of shift-change records and opens add or detail screens from it.
 * onCreate passes the view-all permission to the presenter, sets up pull-to-refresh, the search
 * box and the adapter, and shows a floating scan button. onResume, pull-to-refresh and the cancel
 * button each reset paging to page 1 and call the presenter's refresh, while the search key calls
 * loadChanges with the typed text. The presenter answers through onChangeItemLoaded, which
 * replaces or appends adapter rows depending on the shared isFirstPage and pageNo fields, and
 * through onChangeItemBeanLoaded, which opens a screen for a fetched record.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ChangeItemCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ChangeAdapter;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemData;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.nurse.change.ChangeFragmentPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import app.floating.FloatingWindowHelper;

import app.util.PermitMenuLoader;

import session.UserManager;

/**
 * 换班列表
 */
public class ChangeActivity extends Base1Activity implements ChangeItemCallback {

    @BindView(R.id.fragement_change_select)
    EditText fragement_change_select;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;

    private ChangeAdapter adapter;
    private ChangeFragmentPresenter changePresenter;
    private FloatingWindowHelper scanHelper;

    /**
     * isFirstPage and pageNo are shared paging state. Every reset sets them to true and 1 before
     * requesting, load-more clears isFirstPage and increments pageNo, and onChangeItemLoaded reads
     * isFirstPage to decide whether to replace or append rows.
     */
    private boolean isFirstPage = true;
    int pageNo = 1;

    private ChangeAddBean toAddBean(ChangeItemBean changeItemBean) {
        return new ChangeAddBean(changeItemBean);
    }

    @Override
    public void onChangeItemBeanLoaded(ChangeItemBean data) {
        // A record whose state is "FOREVER" opens the details screen with only the converted bean.
        // Any other state, null included since Objects.equals tolerates null, opens the add screen
        // with both the converted and the original bean.
        if (Objects.equals(data.getState(), "FOREVER")) {
            startActivity(new Intent(this, ChangeDetailsNewActivity.class).putExtra("data", toAddBean(data)));
        } else {
            startActivity(new Intent(this, ChangeAddNewActivity.class).putExtra("data", toAddBean(data)).putExtra("data2", data));
        }

    }

    @Override
    public String getPageName() {
        return "shiftDutyList";
    }

    /**
     * The cancel button is visible only while the search box has focus, and the same flag is
     * passed to setHeaderVisible.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        tvCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        setHeaderVisible(hasFocus);
    }


    class SearchEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the IME search action is handled, and blank text is ignored, so submitting an
            // empty box leaves the list as it is.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String search_content = fragement_change_select.getText().toString();
                if (!search_content.equals("")) {
                    try {
                        // Paging is reset first so that the search response replaces the list
                        // instead of being appended to it.
                        isFirstPage = true;
                        pageNo = 1;
                        changePresenter.loadChanges(1, search_content);
                        hideSoftKeyboard();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

            // Returning false does not consume the action, so the editor's default handling still
            // runs.
            return false;
        }
    }


    @Override
    public void onChangeItemLoaded(ChangeItemData data) {
        sw.setRefreshing(false);
        // The list shows when the page has a non-null list that has rows or comes with a draft. On
        // the first page, a null page, a null list, or an empty list with no draft shows the empty
        // view instead. On a later page it ends load-more and keeps the list shown.
        if (data != null && data.getList() != null && (!data.getList().isEmpty() || data.getDraft() != null)) {
            rl_search_empty.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            // On the first page the rows replace the adapter data, and a last page ends load-more
            // at once. On a later page the rows are appended, then load-more either ends or is
            // marked complete so it can fire again.
            boolean isLastPage = data.isLastPage();
            if (isFirstPage) {
                loadListData(data.getList(), data.getDraft());
                if (isLastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (isLastPage) {
                    adapter.addData(data.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();

                } else {
                    adapter.addData(data.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

            }
        } else if (!isFirstPage) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // 显示空界面
            rl_search_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        }

    }

    @SuppressLint("NewApi")
    private void loadListData(List<ChangeItemBean> groupList, ChangeItemBean draft) {
        if (isFirstPage) {
            // A null list is swapped for a new empty list so a draft can still be shown, and the
            // draft is inserted at index 0 to become the first row.
            List<ChangeItemBean> beans = Optional.ofNullable(groupList).orElseGet(ChangeActivity::createEmptyList);
            if (draft != null) beans.add(0, draft);
            adapter.setNewData(beans);
        } else {
            adapter.addData(groupList);
        }
        // The listener is registered again on every first-page load. Each trigger advances the
        // page, for example from 1 to 2 after the first page, and clears isFirstPage so the
        // response is appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo = pageNo + 1;
                isFirstPage = false;
                changePresenter.refresh(pageNo);
            }
        });
    }

    /**
     * Returns a raw List so that it fits orElseGet for a List<ChangeItemBean>.
     */
    private static List createEmptyList() {return new ArrayList<>();}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The add layout is passed to the view stubs only when the user may add shift duties;
        // otherwise 0 is passed.
        if (hasPermission(Base3Activity.SHIFT_DUTY, Base3Activity.ACTION_ADD))
            initViewStubs(1, getResources().getString(R.string.help_title), R.layout.shift_duty_add);
        else initViewStubs(1, getResources().getString(R.string.help_title), 0);

        baseStub.setVisibility(View.GONE);
        PermitMenuOfEmp1 permitMenu = PermitMenuLoader.getPermitMenu(this);

        // viewAll stays false when the menu is null, when its value is anything but "true", or
        // when any step of the getter chain throws.
        boolean viewAll = false;
        if (permitMenu != null) {
            try {
                viewAll = "true".equals(permitMenu.getButtons().getShiftDuty().getViewAll());
            } catch (Exception e) {
            }
        }

        // 创建换班 presenter
        changePresenter = new ChangeFragmentPresenter(this, this);
        // The presenter receives the flag as the strings "YES" or "NO".
        changePresenter.setFlag(viewAll ? "YES" : "NO");


        sw.setEnabled(true);
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging, reloads page 1 and clears the search text, so the box and the
                // unfiltered list agree after a pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirstPage = true;
                        pageNo = 1;
                        changePresenter.refresh(pageNo);
                        fragement_change_select.setText("");
                    }
                }, 1L);
            }
        });

        // 获取输入法中的搜索监听
        fragement_change_select.setOnEditorActionListener(new SearchEditorListener());

        fragement_change_select.setOnFocusChangeListener(this::onSearchFocusChanged);
        init();

        // 添加扫码悬浮视图
        scanHelper = new FloatingWindowHelper();
        // Tapping the floating view opens the scan screen with type_key "scan_change".
        scanHelper.show(this, new FloatingWindowHelper.FloatingViewCallback() {
            @Override
            public void onClick() {
                startActivity(new Intent(ChangeActivity.this, NewScanQRCodeActivity.class)
                        .putExtra("type_key", "scan_change"));
            }

            @Override
            public View getView() {
                return LayoutInflater.from(ChangeActivity.this).inflate(R.layout.layout_change_float, null);
            }
        });


        // Positions the floating view once it has been shown.
        scanHelper.centerView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the floating view that onCreate added, so it does not outlive the activity.
        scanHelper.removeView();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including right after onCreate and on return from the add or
        // detail screens, so the list always restarts at unfiltered page 1.
        isFirstPage = true;
        pageNo = 1;
        changePresenter.refresh(pageNo);
        fragement_change_select.setText("");

    }

    private void init() {
        adapter = new ChangeAdapter(R.layout.item_user_aid_adapter, new ArrayList<>());
        // Only taps on the edit view are registered. They fetch the record's details by id, and
        // the result arrives in onChangeItemBeanLoaded.
        adapter.addChildClickViewIds(R.id.action_edit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.action_edit) {
                    final ChangeItemBean model = ChangeActivity.this.adapter.getData().get(position);
                    changePresenter.fetchChangeDetail(model.getId());

                }
            }
        });
        // Keeps up to 110 off-screen item views without rebinding them.
        recycle.setItemViewCacheSize(110);
        recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycle.setAdapter(adapter);
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancal(View view) {

        // Reloads the unfiltered first page, then clears focus, which hides the cancel button
        // through the focus listener, and hides the keyboard.
        isFirstPage = true;
        pageNo = 1;
        changePresenter.refresh(pageNo);
        fragement_change_select.setText("");

        fragement_change_select.clearFocus();
        hideSoftKeyboard();

    }


    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Shows a full-width dialog at the top of the screen. Its two buttons each build a blank
        // record for the current user, DAY or NIGHT, and open the add screen.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        View wo = LayoutInflater.from(this).inflate(R.layout.alert_board_system_tips_rest_info, null);
        //将布局设置给Dialog
        dialog.setContentView(wo);

        // The view was inflated with no parent, so its layout params are read only after
        // setContentView has supplied them.
        ViewGroup.LayoutParams layoutParams = wo.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        wo.setLayoutParams(layoutParams);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The buttons are looked up through the dialog window, which holds the inflated layout
        // once the dialog is shown.
        window.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeItemBean changeItemBean = new ChangeItemBean();
                changeItemBean.setDatetimeType("DAY");
                // Region starts empty, and the user name and id come from the logged-in user.
                changeItemBean.setRegion("");
                changeItemBean.setUserName(UserManager.getInstance().getUserName());
                changeItemBean.setUserId(UserManager.getInstance().getUserId());

                startActivity(new Intent(ChangeActivity.this, ChangeAddNewActivity.class)
                        .putExtra("data", toAddBean(changeItemBean)).putExtra("data2", changeItemBean));
                dialog.dismiss();

            }
        });

        window.findViewById(R.id.btn_sure_ext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeItemBean changeItemBean = new ChangeItemBean();
                changeItemBean.setDatetimeType("NIGHT");
                changeItemBean.setRegion("");
                changeItemBean.setUserName(UserManager.getInstance().getUserName());
                changeItemBean.setUserId(UserManager.getInstance().getUserId());

                startActivity(new Intent(ChangeActivity.this, ChangeAddNewActivity.class)
                        .putExtra("data", toAddBean(changeItemBean)).putExtra("data2", changeItemBean));
                dialog.dismiss();

            }
        });

    }
}
