/*
 * Shows a full-screen web agreement popup half a second after creation unless a stored read flag
 * is set, and logs out if that popup is closed without acceptance. For tipType 5 the user steps
 * through two pages: the confirm button counts down driven by RefreshHandler ticks, and only once
 * it shows the have_read text does a tap move to the second page or, from there, accept. accept
 * sets accepted before dismissing, so the dismiss listener skips logout; it then stores the read
 * flag and notifies the callback. onDestroy removes pending ticks, detaches the dismiss listener
 * and tears down the WebView.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import app.callback.BaseCallback;
import app.callback.LoginCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.lzy.okgo.OkGo;

import java.lang.ref.WeakReference;

import app.util.PrefsUtils;
import app.util.ProgressDialogs;

import session.UserManager;

public class PrivacyTipActivity extends BaseTipActivity implements BaseCallback {
    private PopupWindow popupWindow;
    /**
     * The handler holds the activity only weakly, so a pending tick does not keep a destroyed
     * activity alive.
     */
    private RefreshHandler refreshHandler = new RefreshHandler(this);

    /**
     * Seconds left before the confirm button changes to its final text; resetCountdown restores it
     * to 6.
     */
    private int countdown = 6;
    /**
     * Chooses the confirm button's final text in onRefresh and what showTip's click handler
     * checks; onCreate sets it to 5.
     */
    private int tipType = 0;
    private Button confirmButton;
    private WebView webView;

    /**
     * Read by the dismiss listener: while false, any dismissal logs out.
     */
    private boolean accepted = false;

    private LoginCallback callback = null;
    /**
     * 0 for the first agreement page, 1 for the second; the confirm handler in showTip only moves
     * it from 0 to 1.
     */
    private int pageIndex = 0;

    /**
     * Enables JavaScript and keeps tapped links inside the WebView by loading them there and
     * returning true. Only type 5 loads anything, picking the page from pageIndex.
     */
    private void loadWebContent(int type){
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if(type == 5){
            if(pageIndex == 0) {
                webView.loadUrl("http://mobile.example/INS-MOBILE/nurse/protocol.html");
            }else{
                webView.loadUrl("http://mobile.example/INS-MOBILE/nurse/privacy.html");
            }
        }
    }

    /**
     * One tick per second via message 0. dismissPopup, resetCountdown and onDestroy remove
     * pending 0 messages to stop it.
     */
    private void scheduleRefresh() {
        this.refreshHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Each tick lowers countdown by one and never below zero. Traced from resetCountdown: 6
     * becomes 5 at once and the countdown text shows 5, then ticks show 4, 3, 2 and 1, and the
     * tick that reaches 0 sets the final text without rescheduling, about five seconds after the
     * reset. If confirmButton is null the chain stops.
     */
    private void onRefresh() {
        if (this.confirmButton != null) {
            if (countdown > 0) {
                countdown--;
            }

            if (countdown <= 0) {
                // Types 1, 2 and 5 end on have_read and type 0 on the agree text; any other type
                // keeps the last countdown text.
                if (tipType == 1 || tipType == 2) {
                    this.confirmButton.setText(getResources().getString(R.string.have_read));
                }else if(tipType == 0){
                    this.confirmButton.setText(getResources().getString(R.string.confirm_agree_text));
                }else if(tipType == 5){
                    this.confirmButton.setText(getResources().getString(R.string.have_read));
                }
            } else {
                this.confirmButton.setText(getResources().getString(R.string.count_down_template_1)+ countdown + getResources().getString(R.string.count_down_template_2));
                scheduleRefresh();
            }
        }
    }

    @Override
    public void logout() {
        // Cancels pending network requests, clears and saves the session, stores login_success as
        // 0 and finishes the activity.
        OkGo.getInstance().cancelAll();
        UserManager.getInstance().clearSession(false);
        UserManager.getInstance().saveToPrefs();
        PrefsUtils.put(this, "login_success", 0);
        finish();
    }

    /**
     * Window alpha is only restored when a popup was showing, but pending ticks are always
     * removed, so the countdown stops even when there is no popup. Dismissing fires the dismiss
     * listener, which logs out unless accepted is true.
     */
    @Override
    public void dismissPopup() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.setFocusable(false);
            this.popupWindow.dismiss();
            this.popupWindow = null;

            resetWindowAlpha();
        }

        if (this.refreshHandler != null) {
            this.refreshHandler.removeMessages(0);
        }
    }

    @Override
    public void resetWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    @Override
    public void dimWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to 40% while the popup is up; the dismiss listener and dismissPopup
        // restore full opacity.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
    }

    /**
     * Stores set_read as 1, which makes onCreate skip the popup next time, then calls the callback
     * if one is set. An exception from the callback is printed rather than thrown.
     */
    public void markRead(){
        ProgressDialogs.getPreferenceHelper(getApplicationContext()).putInt("set_read", 1);

        if(callback != null){
            try{
                callback.onLoginFailed();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public void resetCountdown(){
        countdown = 6;

        // Removing the pending tick first keeps two tick chains from running at once, which would
        // lower the count twice per second.
        if (this.refreshHandler != null) {
            this.refreshHandler.removeMessages(0);
        }

        onRefresh();

        // Cleared so that moving to the second page does not count as acceptance.
        accepted = false;
    }

    /**
     * Builds the popup without showing it; showTipPopup shows it. When hasCloseBtn is true the
     * exit button and closeBtnLay are hidden. The exit button and the back key both dismiss, which
     * logs out unless accept ran.
     */
    public void createPopup(View.OnClickListener confirm, String title, String content, boolean hasCloseBtn, int type){
        LayoutInflater inflater = getLayoutInflater();
        final View popupView = inflater.inflate(R.layout.fullpage_webguide, null);
        this.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.popupWindow.setOutsideTouchable(false);
        // The content view must be focusable in touch mode to receive the back key through the
        // listener below.
        popupView.setFocusableInTouchMode(true);
        popupView.setFocusable(true);

        confirmButton = (Button) popupView.findViewById(R.id.click_close_lay);
        confirmButton.setOnClickListener(confirm);

        Button click_exit_lay = (Button) popupView.findViewById(R.id.click_exit_lay);

        if(hasCloseBtn){
            click_exit_lay.setVisibility(View.GONE);
            popupView.findViewById(R.id.closeBtnLay).setVisibility(View.GONE);
        }

        click_exit_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });

        webView = (WebView)popupView.findViewById(R.id.webView);

        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    dismissPopup();
                    return true;
                }

                return false;
            }
        });
        dimWindow();

        // Every dismissal path, including the exit button, the back key and dismissPopup, ends
        // here, so dismissing without accept logs out and finishes the activity.
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                resetWindowAlpha();
                if(!accepted){
                    logout();
                }
            }
        });
    }

    /**
     * accepted must be set before dismissPopup, because the dismiss listener reads it during
     * dismiss and would log out otherwise.
     */
    public void accept(){
        accepted = true;
        dismissPopup();
        markRead();
    }

    /**
     * Returns early while finishing. Any exception from building or showing the popup is swallowed
     * silently.
     */
    public void showTipPopup(View.OnClickListener confirm, String title, String content, boolean hasCloseBtn, int type) {
        if (isFinishing()) {
            return;
        }

        try {
            createPopup(confirm, title, content, hasCloseBtn, type);
            if(this.popupWindow != null && !this.popupWindow.isShowing()) {
                this.popupWindow.setAnimationStyle(R.style.PopupAnimation);
                this.popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                this.popupWindow.setFocusable(true);
            }
        }catch (Exception e) {

        }
    }

    /**
     * For tipType 5 a tap does nothing until the countdown has set have_read. The first such tap
     * on page 0 switches to page 1, loads it and restarts the countdown. The next one on page 1
     * falls through to accept.
     */
    public void showTip(String content, int type) {
        showTipPopup(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tipType == 5) {
                    if(!confirmButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.have_read))){
                        return;
                    }

                    if(confirmButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.have_read)) &&
                            pageIndex == 0){
                        pageIndex = 1;
                        tipType = 5;
                        loadWebContent(tipType);
                        resetCountdown();
                        return;
                    }
                }

                accept();
            }
        }, content, "", false, type);

        // Runs after showTipPopup because loadWebContent needs the webView and onRefresh needs the
        // confirmButton that createPopup assigns. The page comes from the tipType field, not the
        // type argument.
        loadWebContent(tipType);
        resetCountdown();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A read flag of 0 means the agreement has not been accepted yet, so the popup is shown;
        // otherwise markRead runs directly and notifies the callback.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (ProgressDialogs.getPreferenceHelper(PrivacyTipActivity.this).getInt("set_read", 0) == 0) {
                    // The activity may have started finishing during the 500 ms delay.
                    if (isFinishing()) {
                        return;
                    }
                    tipType = 5;
                    showTip("", tipType);
                } else {
                    markRead();
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.refreshHandler != null) {
            this.refreshHandler.removeMessages(0);
        }
        if (this.popupWindow != null) {
            // The listener is removed before dismissing so that tearing down the activity does not
            // call logout.
            this.popupWindow.setOnDismissListener(null);
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
        if(this.webView != null) {
            // The WebView is detached from its parent and stopped before destroy; anything thrown
            // by destroy is ignored.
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
    }

    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * Only message 0 is handled, and it is dropped once the activity has been collected.
     */
    static class RefreshHandler extends Handler {
        WeakReference<PrivacyTipActivity> activityRef;

        RefreshHandler(PrivacyTipActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final PrivacyTipActivity activity = activityRef.get();
            if (msg.what == 0) {
                if (activity != null) {
                    activity.onRefresh();
                }
            }
        }
    }
}
