/*
 * Shows a monthly statistics report as a web page in a WebView, filtered by the user's
 * organisation and a chosen year and month. On create, the month defaults to the one before the
 * current date: showDatePicker sets the title and the query string, and initView then loads the
 * report URL with an Authorization header. Picking another month in the year-month picker, opened
 * from the title bar's right icon, repeats the same title, query and reload sequence. queryParams
 * is the state these steps share, so updateQueryDate must run before each load.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.report;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.util.DateUtils;

import app.presenter5.ConfigHolder;

import session.UserManager;

public class MonthlyReportActivity extends Base1Activity {
    final String TAG = MonthlyReportActivity.class.getName();

    private WebView webView;
    private Calendar calendar;
    private TimePickerView timePicker;
    private ConfigHolder presenter;
    private String queryParams;

    /**
     * The result follows the last updateQueryDate call; onCreate runs showDatePicker before
     * initView, so the field is set before the first load.
     */
    private String buildUrl() {
        return "http://mobile.nursing.example/INS-MOBILE/monthlystatistics.html?" + queryParams;
    }

    private boolean isReportOrigin(String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(buildUrl());
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Builds the picker once and also sets the initial month. calendar holds last month and serves
     * both as the initial selection and as the upper end of the range, so no later month can be
     * chosen; the lower end is in the year 1900. The picker is only shown later, from the title
     * bar click.
     */
    private void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        Date date = DateUtils.getLastMonthDate();
        calendar = Calendar.getInstance();
        calendar.setTime(date);

        setTitleWithDate(DateUtils.formatYearDotMonth(date));
        updateQueryDate(date);

        startDate.set(1900, 1, 1);
        // The boolean array enables only the first two columns, year and month, so no day or time
        // is asked for.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setTitleWithDate(DateUtils.formatYearDotMonth(date));
                // initView must come after updateQueryDate so that the reload uses the newly
                // picked month.
                updateQueryDate(date);
                initView();
            }
        }).setDate(calendar).setRangDate(startDate, calendar).setType(new boolean[] { true, true, false, false, false, false }).setSubmitText(
                getResources().getString(R.string.text_confirm)).setCancelText(
                getResources().getString(R.string.text_cancel)).build();
    }

    private void setTitleWithDate(String dateStr) {
        setTitleName(getResources().getString(R.string.text_ares_month_report) + "(" + dateStr + ")");
    }

    /**
     * Loads the report and installs a fresh WebViewClient. It runs once at start and again after
     * each picker selection, each time with the current queryParams. The client captures this
     * headers map, so later same-origin links carry the same Authorization value.
     */
    private void initView() {
        final Map<String, String> headers = new HashMap<>();
        // The header is added only when the token differs from the empty string.
        if (!"".equals(UserManager.getInstance().getToken())) {
            headers.put("Authorization", UserManager.getInstance().getToken());
        }
        webView.loadUrl(buildUrl(), headers);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isReportOrigin(url)) {
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator is shown at each page start and hidden at each finish;
                // onPause also hides it in case a page is still loading when the screen is left.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 更新查询条件日期
     */
    public void updateQueryDate(Date date) {
        int year = DateUtils.getYear(date);
        int month = DateUtils.getMonth(date);
        // With orgId 7, a month value of 5 from DateUtils and year 2024, the query becomes
        // "orgId=7&month=5&year=2024".
        setQueryParams("orgId="+ UserManager.getInstance().getOrgId() +"&month=" + month + "&year=" + year);
    }

    public void setQueryParams(String queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setTextSize(WebSettings.TextSize.SMALLER);
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        initTitleWithIcon(1, R.mipmap.icon_date_1, 0);
        titleExtraView.setVisibility(View.GONE);
        // timePicker stays null until showDatePicker runs further down, hence the check before
        // show.
        getTitleRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePicker != null) {
                    timePicker.show();
                }
            }
        });
        presenter = new ConfigHolder(this, "");
        showDatePicker();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public String getPageName() {
        return "monthlyStatsInfo";
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the WebView is detached from its parent before loading is stopped and it
        // is destroyed. Any Throwable from destroy is swallowed, and webView is set to null only
        // when destroy returns normally.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(webView);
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
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
