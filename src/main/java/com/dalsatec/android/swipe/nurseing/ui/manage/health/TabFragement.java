/*
 * Shows one health report page in a WebView, built from a path the activity sets through
 * setReportUrl. Loading waits until the page counts as started: tab 0 starts when its view is
 * created, and other tabs start when first made visible while added. Once started, every onResume
 * and every new path reloads the report. Requests carry an Authorization header when a token
 * exists, and links on the report's scheme and host are followed with that header too.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.health;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import session.UserManager;

public class TabFragement extends BaseFragment {

  /**
   * started gates every load; loaded ensures the visibility hint triggers the first load only
   * once.
   */
  private boolean started = false;
  private boolean loaded = false;
  private String reportPath;
  /**
   * Stays -1 until setReportUrl runs; it must already be 0 before onCreateView for the first tab
   * to start on its own.
   */
  private int tabIndex = -1;
  private WebView webView;
  private View rootView;

  /**
   * Rebuilt on each call from the current path and the token at that moment; a path that was never
   * set appears as the text null.
   */
  private String buildReportUrl() {
    StringBuilder builder = new StringBuilder();
    builder.append("https://wx.healthreport.example/health_report/#/report/").append(reportPath);
    builder.append("&token=").append(UserManager.getInstance().getToken());
    return builder.toString();
  }

  /**
   * Matches when the scheme and host equal the report URL's, ignoring letter case. Port, path and
   * query are not compared, and a URL with no host never matches.
   */
  private boolean isReportOrigin(String url) {
    Uri report = Uri.parse(buildReportUrl());
    Uri target = Uri.parse(url);
    return report.getHost() != null
        && report.getHost().equalsIgnoreCase(target.getHost())
        && report.getScheme() != null
        && report.getScheme().equalsIgnoreCase(target.getScheme());
  }

  private void loadReport() {
    Logger.logInfoTagged("TabFragement", "init: " + reportPath);
    Map<String, String> extraHeaders = new HashMap<String, String>();
    // An empty token sends no header; the same map is reused below for link loads within the
    // report's origin.
    if (!"".equals(UserManager.getInstance().getToken())) {
      extraHeaders.put("Authorization", UserManager.getInstance().getToken());
    }
    webView.loadUrl(buildReportUrl(), extraHeaders);
    // Each load installs a new client, replacing the previous one along with the headers it
    // captured.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        showLoading();
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hideLoading();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is loaded here and true is returned, so the WebView does not also load it on its
        // own.
        if (isReportOrigin(url)) {
          view.loadUrl(url, extraHeaders);
        } else {
          view.loadUrl(url);
        }
        return true;
      }
    });
    webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
  }

  /**
   * Stores the path and index, and reloads right away only if started; otherwise the first visible
   * hint or resume loads it.
   */
  public void setReportUrl(String path, int tabIndex) {
    reportPath = path;
    this.tabIndex = tabIndex;
    if (started) {
      loadReport();
    }
  }

  @Override
  public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    rootView = inflater.inflate(R.layout.layout_tab_fragement, container, false);
    webView = rootView.findViewById(R.id.webView);
    // 二、WebView基本设置
    WebSettings webSetting = webView.getSettings();
    webSetting.setTextSize(WebSettings.TextSize.SMALLER);
    webSetting.setTextZoom(100);
    // 如果访问的页面中有Javascript，则WebView必须设置支持Javascript
    webSetting.setJavaScriptEnabled(true);
    webSetting.setDomStorageEnabled(true);
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

// 支持缩放 手势 如果是true就开启  下面两个需要一起开启
    webSetting.setSupportZoom(true);
    webSetting.setUseWideViewPort(true);
    //添加一个屏幕适配排版的属性
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSetting.setDisplayZoomControls(true);

    // Tab 0 is marked both started and loaded here, so the visibility hint will not load it again
    // and its load comes from onResume.
    if (tabIndex == 0) {
      started = true;
      loaded = true;
    }
    return rootView;
  }

  @Override public void onDestroy() {
    // The WebView is detached from its parent before it is destroyed. If destroy throws, the error
    // is ignored and webView stays set.
    if (webView != null) {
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

  @Override public void onPause() {
    super.onPause();
    showLoading();
  }

  @Override public void onResume() {
    super.onResume();
    Logger.logInfo("TabFragement onResume isstart = " + started);
    // Reloads on every resume once started, picking up any token or path that changed meanwhile.
    if (started) {
      loadReport();
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    //isVisibleToUser这boolean值表示：该Fragment的UI 用户是否可见
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      // A hint that arrives before the fragment is added does not start it, and onResume then
      // loads nothing until a later visible hint.
      if (isAdded()) { //fragment已经被加入到某个activity
        started = true;
        if (!loaded) {
          loadReport();
          loaded = true;
        }
      }
    }
  }
}
