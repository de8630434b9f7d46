/*
 * Redeem-code page with two tabs: one generates a code and copies it, the other lists issued codes
 * with pull-to-refresh and paged load-more. Requests go through RedeemCodePresenter, and results
 * come back through the RedeemCodeView callbacks showGeneratedCode, showCodeList,
 * onGenerateCodeFinished and stopRefreshing. isRefresh and pageIndex are shared paging state.
 * Refresh paths set them to true and 1 and replace the rows, while load-more advances the page and
 * appends. Copying goes to the system clipboard and then shows a confirm popup. The first page is
 * requested again on every resume.
 */
package com.dalsatec.android.swipe.nurseing.ui.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import redeemcode.RedeemCodePresenter;

import redeemcodeview.RedeemCodeView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.redeemcode.RedeemCodeAdapter;
import com.dalsatec.android.swipe.nurseing.data.redeemcode.ListCodeRsp;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import session.UserManager;

/**
 * 兑换码页面.
 */
public class RedeemCodeActivity extends Base1Activity implements RedeemCodeView {
    /**
     * The label the generate button shows once a code exists. switchTab compares the button text
     * against it to choose between copying and generating.
     */
    @BindString(R.string.redeem_code_action_1)
    String                                      codeAction;
    @BindView(R.id.rb_get_redeem_code)
    RadioButton                                 getRedeemCode;
    @BindView(R.id.rb_get_redeem_code_history)
    RadioButton                                 getRedeemCodeHistory;
    @BindView(R.id.rg)
    RadioGroup                                  rg;
    @BindView(R.id.rl_get_redeem_code)
    RelativeLayout                              rlGetRedeemCode;
    @BindView(R.id.rl_get_redeem_code_list)
    RelativeLayout                              rlGetRedeemCodeList;
    @BindView(R.id.rl_empty)
    RelativeLayout                              rlEmpty;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout                          mSwipeRefreshLayout;
    @BindView(R.id.tv_code)
    TextView                                    tvCode;
    @BindView(R.id.tv_generate_code)
    TextView                                    tvGenerateCode;
    @BindView(R.id.rv_list)
    RecyclerView                                rvList;
    @BindView(R.id.vip_title)
    View                                        vipTitle;
    private   RedeemCodePresenter               presenter;
    /**
     * True when the next list result should replace the rows, false when it should be appended.
     * Always set together with pageIndex before each listCodes call.
     */
    private   boolean                           isRefresh = true;
    /**
     * 1-based number of the page most recently requested.
     */
    private   int                               pageIndex = 1;
    private   RedeemCodeAdapter                 adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getResources().getString(R.string.redeem_code_txt), 0);
        presenter = new RedeemCodePresenter(this, this);
        initViews();
        initTabState();
        adapter = new RedeemCodeAdapter(R.layout.redeem_code_list_item);
        LinearLayoutManager llm = new LinearLayoutManager(RedeemCodeActivity.this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(llm);
        rvList.setAdapter(adapter);
        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefreshList);
        // Adapter add OnLoadMoreListener
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // Tapping a list row copies that row's code.
        adapter.setCodeListener(this::onCodeItemClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first page load happens here, and each return to
        // the page reloads page 1.
        isRefresh = true;
        pageIndex = 1;
        presenter.listCodes(pageIndex);
    }

    /**
     * 初始化页面控件.
     */
    private void initViews() {
    }

    /**
     * 初始化Tab页状态.
     */
    private void initTabState() {
        // 特定机构显示不同的标题文字
        UserManager manager = UserManager.getInstance();
        // Prefixing "" turns a null into the text "null", so the equals and startsWith calls below
        // cannot throw.
        String orgId = "" + manager.getOrgId();
        String orgName = "" + manager.getOrgName();

        // Either condition swaps the title and action-button texts. Otherwise the layout's own
        // texts stay.
        if (orgId.equals("-2") || orgName.startsWith("示例机构")) {
            TextView tvActivityTitle = vipTitle.findViewById(R.id.vip_title_main);
            tvActivityTitle.setText(getString(R.string.redeemcode_content1_title_4shufude));
            TextView tvActionBtn = vipTitle.findViewById(R.id.tv_action_btn);
            tvActionBtn.setText(getString(R.string.txt_activity_right_btn));
        }

        // The page opens on the generate tab, with the blue style marking the active tab.
        rg.check(R.id.rb_get_redeem_code);
        getRedeemCode.setTextAppearance(this, R.style.TextTypePointBlue);
        getRedeemCodeHistory.setTextAppearance(this, R.style.TextTypePointFont);
    }


    @OnClick({R.id.rb_get_redeem_code, R.id.rb_get_redeem_code_history, R.id.tv_generate_code})
    public void switchTab(View view) {
        switch (view.getId()) {
            case R.id.rb_get_redeem_code:
                // Generate tab: shows the generate panel and hides the list. No request is sent.
                rlGetRedeemCode.setVisibility(View.VISIBLE);
                rlGetRedeemCodeList.setVisibility(View.GONE);
                rg.check(R.id.rb_get_redeem_code);
                getRedeemCode.setTextAppearance(this, R.style.TextTypePointBlue);
                getRedeemCodeHistory.setTextAppearance(this, R.style.TextTypePointFont);
                break;
            case R.id.rb_get_redeem_code_history:
                rlGetRedeemCode.setVisibility(View.GONE);
                rlGetRedeemCodeList.setVisibility(View.VISIBLE);
                rg.check(R.id.rb_get_redeem_code_history);
                getRedeemCode.setTextAppearance(this, R.style.TextTypePointFont);
                getRedeemCodeHistory.setTextAppearance(this, R.style.TextTypePointBlue);
                // History tab: each switch shows the spinner and requests page 1 again.
                // stopRefreshing hides the spinner when the presenter calls it.
                mSwipeRefreshLayout.setRefreshing(true);
                isRefresh = true;
                pageIndex = 1;
                presenter.listCodes(pageIndex);
                break;
            case R.id.tv_generate_code:
                // The button text acts as state. Once showGeneratedCode has set it to codeAction,
                // a tap copies tvCode. Before that, a tap asks the presenter for a code, and
                // onGenerateCodeFinished hides the loading. The comparison ignores case and
                // surrounding spaces.
                if (codeAction.equalsIgnoreCase(tvGenerateCode.getText().toString().trim())) {
                    copyCode(tvCode.getText().toString());
                } else {
                    showLoading(true);
                    presenter.generateCode();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showGeneratedCode(String code) {
        // Changing the button label makes the next tap copy this code instead of generating a new
        // one.
        tvCode.setText(code);
        tvGenerateCode.setText(codeAction);
    }

    /**
     * 拷贝兑换码到剪贴板.
     *
     * @param code 兑换码
     */
    private void copyCode(String code) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description. Pasting uses the code text.
        ClipData clip = ClipData.newPlainText("Label", code);
        clipboard.setPrimaryClip(clip);
        showCopiedPopup();
    }

    private void showCopiedPopup() {
        // bindPopup receives the inflated popup view and wires its confirm button.
        showPopupLayout(R.layout.popup_select_type, this::bindPopup);
    }

    private void onPopupConfirmClick(View view) {
        dismissPopup();
    }

    private void bindPopup(View view, PopupWindow popupWindow) {
        // 绑定确定按钮
        view.findViewById(R.id.btn_confirm).setOnClickListener(this::onPopupConfirmClick);
    }


    @Override
    public void showCodeList(ListCodeRsp.DataBean data) {
        // A null response returns here. The adapter keeps its old rows, and the empty
        // view and load-more state are left unchanged.
        if (data == null || data.getList() == null) {
            return;
        }

        // A non-empty page replaces the rows on a refresh and is appended on a load-more.
        if (data.getList().size() > 0) {
            if (isRefresh) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }

            // 判断是否是最后一页
            if ("true".equals(data.getIsLastPage())) {
                // Marks the end of the data, so load-more stops asking for pages.
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //确保加载更多是可点的，这样才能发起下一个网络请求
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // An empty page: a refresh clears the rows, and no further page is requested.
            if (isRefresh) {
                // Setting the empty list clears the old rows.
                adapter.setNewData(data.getList());
            }
            adapter.getLoadMoreModule().loadMoreEnd();
        }

        // 判断是否显示无数据
        if (adapter.getData().isEmpty()) {
            // Example: a refresh that returns an empty list clears the rows and shows the empty
            // view. An empty load-more result keeps the earlier rows, so the list stays visible.
            rlEmpty.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The generate request is over: the loading shown when it was sent is hidden again.
     */
    @Override
    public void onGenerateCodeFinished() {
        hideLoading();
    }

    @Override
    public void stopRefreshing() {
        // The field is null after unbind, so a late callback from the presenter does nothing.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The same reset as onResume: page 1, replacing the rows.
     */
    private void reloadFirstPage() {
        isRefresh = true;
        pageIndex = 1;
        presenter.listCodes(pageIndex);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_redeel_code;
    }

    @Override
    public String getPageName() {
        // Fixed page name, whatever tab is shown.
        return "cdkey";
    }

    private void onRefreshList() {
        // The 1 ms post runs the reload in a later main-thread message, not inside the refresh
        // callback.
        new Handler().postDelayed(this::reloadFirstPage, 1);
    }

    private void loadNextPage() {
        // The page number advances before the request. For example, after pages 1 and 2 have
        // loaded, the next load-more asks for page 3, and isRefresh=false makes showCodeList
        // append it.
        pageIndex += 1;
        isRefresh = false;
        presenter.listCodes(pageIndex);
    }

    /**
     * List rows use the same copy path and popup as the generate tab.
     */
    private void onCodeItemClick(String code) {
        copyCode(code);
    }
}
