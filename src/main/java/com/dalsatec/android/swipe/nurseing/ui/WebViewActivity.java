/*
 * Displays a web page whose address and title arrive as extras on the launching Intent, and lets
 * that page ask the app to open the dialer with a support number. onCreate calls initView, which
 * sets up the WebView, keeps every followed link inside it, registers this activity as the script
 * object gd, fills the title bar and loads the page. The back key and the title bar's left button
 * both step back through the WebView's history, and reach the base class only when there is no
 * earlier page. onDestroy detaches and tears down the WebView before the base class runs.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;

import app.dialog.AnyWhereDialogProxy;
import app.dialog.DialogButtonListener;

import app.permission.PermissionHelper;

import app.util.Logger;

public class WebViewActivity extends Base1Activity {

    final String TAG = WebViewActivity.class.getName();
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.webview;
    }
    private void dialPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    private void initView() {
        webView = findViewById(R.id.webview);
        webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        // Page scripts reach this activity as the global gd, and can call only the methods marked
        // @JavascriptInterface, such as phone().
        webView.addJavascriptInterface(this, "gd");
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // getExtras() returns null when the Intent has no extras, so callers must always send
        // them. A missing or empty title gives an empty title text.
        String title = getIntent().getExtras().getString("webview_title");

        if (!TextUtils.isEmpty(title)) {
            setTitleBar(1, title, 0);
        } else {
            setTitleBar(1, "", 0);
        }

        String urlStr = getIntent().getExtras().getString("webview_url");
        webView.loadUrl(urlStr);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent and stopped before destroy(). If destroy() throws,
        // the error is swallowed and the field keeps its reference.
        if (null != webView) {
            ViewParent parent = webView.getParent();

            if (null != parent) {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();   //返回上一页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleLeftClicked() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onTitleLeftClicked();
        }
    }

    @JavascriptInterface
    public void phone() {
        Logger.e("js调用了安卓的方法 contact");
        if (!PermissionHelper.isPermissionGranted(Manifest.permission.CALL_PHONE, this)) {
            AnyWhereDialogProxy.bind(this).showDialog(Gravity.CENTER, R.layout.dialog_contact, new DialogButtonListener("联系客服" + getString(R.string.npc_phone_num)) {
                @Override
                public void onLeftClick() {
                    AnyWhereDialogProxy.bind(WebViewActivity.this).closeDialog();
                }

                @Override
                public void onRightClick() {
                    super.onRightClick();
                    AnyWhereDialogProxy.bind(WebViewActivity.this).closeDialog();
                    dialPhone(getResources().getString(R.string.npc_phone));
                }
            });
        } else {
            dialPhone(getResources().getString(R.string.npc_phone));
        }
    }
}
