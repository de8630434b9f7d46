/*
 * Shows a web page, picked by the "leader" intent extra, in a WebView and filtered by an
 * organization the user chooses. onCreate builds the picker, asks the presenter to load
 * organizations, then sets up the WebView. onOrganizationTree filters the returned list, fills the
 * picker and selects the first entry; selecting sets orgId and the label, then reloads the page
 * URL. pageType, orgId and the organizations list are read by the picker callback, loadPageUrl and
 * the click handler. Back presses walk the WebView history before leaving the screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.leader;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.Base4Activity;

import java.util.ArrayList;

import app.callback3.OrganizationTreeListener;

import app.organization.OrganizationPresenter;

import app.util.Logger;
import app.util.StringUtils;

/**
 * 员工工作情况
 */
@Deprecated
public class WorkingConditionsActivity extends Base4Activity implements OrganizationTreeListener {

    @BindView(R.id.l_organization)
    TextView mOrgName;


    private WebView webView;//页面
    /**
     * Set from the "leader" intent extra in onCreate; chooses the page path in loadPageUrl.
     */
    private String pageType = "";

    private OrganizationPresenter presenter;

    private OptionsPickerView optionsPicker;//选择器
    /**
     * Organizations kept after filtering; a picker option index is a position in this list, and
     * organizationNames holds their names in the same order.
     */
    private ArrayList<Organization> organizations = new ArrayList<>();
    private ArrayList<String> organizationNames = new ArrayList<>();
    /**
     * Id of the selected organization, appended as the orgId query parameter.
     */
    private String orgId = "";

    /**
     * An empty pageType leaves the URL empty, and a type not matched below falls back to the site
     * root. For example, pageType "workInfo" with orgId "12" loads the work route with orgId=12,
     * while "sleepStatistics" and "leader" both load the data route.
     */
    private void loadPageUrl() {
        String url = "";
        if (!StringUtils.isEmpty(pageType)) {
            url = "http://ld.carecloud.example";
            if (pageType.equals("workInfo")) {
                url = "http://ld.carecloud.example/#/work?orgId=" + orgId;
            } else if (pageType.equals("sleepStatistics")) {
                url = "http://ld.carecloud.example/#/data?orgId=" + orgId;
            } else if (pageType.equals("leader")) {
                url = "http://ld.carecloud.example/#/data?orgId=" + orgId;
            }
        }
        webView.loadUrl(url);
    }

    /**
     * index is a position in organizations, either the picker's first-wheel option or 0. Updates
     * orgId and the label before reloading, so the page follows the latest pick. Returns early
     * while the list is null or empty.
     */
    private void selectOrganization(int index) {
        if (organizations == null || organizations.size() <= 0) {
            return;
        }
        Organization org = organizations.get(index);
        Logger.logInfo("Organization id = " + org.getId() + " name = " + org.getName());
        orgId = org.getId();
        mOrgName.setText(org.getName());
        // 刷新页面HTML
        loadPageUrl();
    }

    private void initView() {
        webView = findViewById(R.id.webview);
        webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);

        // Loads followed links inside this WebView instead of another app; returning true marks
        // each URL as handled here.
        webView.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url);
                return true;
            }
        });
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 显示机构选择
     */
    public void showOrganizationPicker() {
        // Builds the picker without showing it; its options are filled later in
        // onOrganizationTree, and only the first wheel's index is used.
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectOrganization(options1);
            }
        }).setCancelText(getResources().getString(R.string.oldpeople_select))
                .setSubmitText(getResources().getString(R.string.oldpeople_ensure)).build();
    }

    /**
     * Null or empty input keeps the previous list and selection. Otherwise a fresh list replaces
     * the kept one, the picker gets the filtered names, and the first kept entry is selected; if
     * every entry was filtered out, selectOrganization returns without changing anything.
     */
    @Override
    public void onOrganizationTree(ArrayList<Organization> organizations) {
        if (organizations == null || organizations.size() <= 0) {
            return;
        }
        this.organizations = new ArrayList<>();
        organizationNames.clear();
        for (int i = 0; i < organizations.size(); i++) {
            Organization organization = organizations.get(i);
            // Null or unnamed entries are left out of the kept list and the picker names.
            if (organization == null || StringUtils.isEmpty(organization.getName())) {
                continue;
            }
            this.organizations.add(organization);
            organizationNames.add(organization.getName());
        }
        // The picker exists once showOrganizationPicker has run in onCreate.
        if (optionsPicker != null) {
            optionsPicker.setPicker(organizationNames);
        }
        selectOrganization(0);
    }

    /**
     * Opens the picker only once it is built and has at least one organization.
     */
    @OnClick(R.id.linear_org_select)
    public void onClick(View view) {
        if (optionsPicker != null && organizations != null && organizations.size() > 0) {
            optionsPicker.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OrganizationPresenter(this, this);

        // Chooses which page loadPageUrl opens.
        pageType = getIntent().getStringExtra("leader");
        String activityTitle = getIntent().getStringExtra("activity_title");
        if (!StringUtils.isEmpty(activityTitle)) {
            setTitleBar(1, activityTitle, 0);
        } else {
            setTitleBar(1, "", 0);
        }
        setTitleTextColor(getResources().getColor(R.color.black));
        setBackIcon(R.drawable.icon_back);
        setTitleBarColor(getResources().getColor(R.color.nurse_h3));

        titleRightView.setVisibility(View.GONE);

        // The picker is built before loading starts so onOrganizationTree can fill it.
        showOrganizationPicker();
        presenter.loadOrganizations();

        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.leader_activity;
    }

    /**
     * Detaches the WebView from its parent, stops loading and turns off JavaScript before
     * destroying it; anything thrown by destroy is swallowed so super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // 先从父布局移除，再销毁
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            try {
                webView.destroy();
                webView = null;
            } catch (Throwable ex) {

            }
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The back key steps back through WebView history first; only with no history left does
        // the activity handle it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();// 返回键退回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleLeftClicked() {
        // The title-bar back arrow follows the same rule as the back key.
        if (webView.canGoBack()) {
            webView.goBack();// 返回键退回
        } else {
            super.onTitleLeftClicked();
        }
    }
}
