package com.dalsatec.android.swipe.nurseing.ui;

import app.dialog2.AnyWhereDialogController;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belririo.developer.module_utils.iview.IGetPageName;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.OldMessageActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation.CaseInformationActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.health.HealthDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.InspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.measure.MeasureActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.MedicalTreatmentActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.play.PlayActivity;

import java.util.List;

import butterknife.ButterKnife;

import app.callback2.StatusBarHelper;

/**
 * The nurse app's screens on top of the shared base: the per-resident page routing, the title bar
 * stubs, the status bar, and popups (a confirm popup with one or two buttons, or a caller's own
 * layout).
 */
public class BaseActivity extends com.lorlerex.activity.BaseActivity implements IGetPageName, AnyWhereDialogController {

    /**
     * Binds the views of a popup layout before it is shown.
     */
    public interface PopupCallback {
        void onPopupCreated(View contentView, PopupWindow popupWindow);
    }

    protected PopupWindow popupWindow;

    /**
     * Title bar parts, set by initViewStubs and the other title setups. The divider line under
     * the bar answers to every name the screens use for it, titleRightView and toolbarRightView
     * among them (screens that give a right part hide that name just after). A right or left
     * part that was not inflated is its ViewStub, so hiding it is always safe.
     */
    protected View titleDivider;
    protected View headerLine;
    protected View titleBarExtraView;
    protected View titleRightView;
    protected View rightView;
    protected View titleLeftView;
    protected View titleBarView;
    protected View toolbarRightView;
    protected View actionBarLeftView;
    protected View titleIconView;

    /** The key of the record the screen shows (usually the resident id), logged with the page. */
    protected String pageName;

    protected boolean onLoginPage;

    /**
     * The page name logged for usage; "unknown" is not logged.
     */
    @Override
    public String getPageName() {
        return "unknown";
    }

    @Override
    public String getPageTag() {
        return pageName;
    }

    /**
     * The page opened for a resident picked under a menu's activity_id: 1 inspection records,
     * 3 treatment records, 4 leave, 5 case information, 6 basic information, 7 health data,
     * 8 activities, 9 measured data. Any other id has no page and gives null.
     */
    public Intent getIntentForPage(int activityId) {
        Class<?> page;
        switch (activityId) {
            case 1:
                page = InspectionActivity.class;
                break;
            case 3:
                page = MedicalTreatmentActivity.class;
                break;
            case 4:
                page = LeaveActivity.class;
                break;
            case 5:
                page = CaseInformationActivity.class;
                break;
            case 6:
                page = OldMessageActivity.class;
                break;
            case 7:
                page = HealthDataActivity.class;
                break;
            case 8:
                page = PlayActivity.class;
                break;
            case 9:
                page = MeasureActivity.class;
                break;
            default:
                return null;
        }
        return new Intent(this, page);
    }

    /**
     * Title bar: left 0 none, 1 the back arrow, or a layout; a String middle is the title; right
     * is a layout or an icon (0 or 1 for none). Then keeps its parts in the fields the screens use.
     */
    @Override
    protected void initTitleBar(int leftResid, Object middleObj, int rightResid) {
        super.initTitleBar(leftResid, middleObj, rightResid);
        titleDivider = headerLine = titleBarExtraView = titleBarView = titleRightView = toolbarRightView = baseStub;
        View right = findViewById(R.id.titlebar_right_view);
        rightView = right != null ? right : titleBarRight;
        View left = findViewById(R.id.titlebar_left_view);
        titleLeftView = actionBarLeftView = left != null ? left : titleBarLeft;
        titleIconView = middleView != null ? middleView : titleBarMiddle;
    }

    protected void initViewStubs(int leftResid, Object middleObj, int rightResid) {
        initTitleBar(leftResid, middleObj, rightResid);
    }

    protected void initToolbar(int leftResid, Object middleObj, int rightResid) {
        initTitleBar(leftResid, middleObj, rightResid);
    }

    /**
     * middleLayout is the layout of the middle part.
     */
    protected void initActionBar(int leftResid, int middleLayout, int rightResid) {
        initTitleBar(leftResid, middleLayout, rightResid);
    }

    protected void setActionBarTitle(String title) {
        setTitleText(title);
    }

    protected void initActionBarRightIcon(int resId, boolean isIconVisible, int resTextId, boolean isTextVisible) {
        setTitleRightView(resId, isIconVisible, resTextId, 0, isTextVisible);
    }

    protected void showIconAndTextWithColor(int resId, boolean isIconVisible, int resTextId, int textColor, boolean isTextVisible) {
        setTitleRightView(resId, isIconVisible, resTextId, textColor, isTextVisible);
    }

    protected void setContentBackgroundColor(int color) {
        findViewById(android.R.id.content).setBackgroundColor(color);
    }

    protected void setPageBackgroundColor(int color) {
        setContentBackgroundColor(color);
    }

    public void dismissLoading() {
        hideLoading();
    }

    protected void closePage() {
        finish();
    }

    public void showDialogWithListeners(View.OnClickListener confirmListener, View.OnClickListener cancelListener,
                                        String message, String title, boolean cancelable) {
        showConfirmDialog(confirmListener, cancelListener, message, title, cancelable);
    }

    protected void setTitleBar(int leftResid, Object middleObj, int rightResid) {
        initViewStubs(leftResid, middleObj, rightResid);
    }

    protected void setupTitleBar(int leftResid, Object middleObj, int rightResid) {
        initViewStubs(leftResid, middleObj, rightResid);
    }

    /**
     * Puts contentLayout in the content area, in place of the layout from getLayoutId, binds its
     * views, then sets up the title bar with the back arrow, the title and the right part.
     */
    protected void initContentAndTitle(int contentLayout, String title, int rightResid) {
        ViewGroup frame = (ViewGroup) findViewById(R.id.ll_title_root).getParent();
        int index = frame.getChildCount() - 1;
        frame.removeViewAt(index);
        frame.addView(getLayoutInflater().inflate(contentLayout, frame, false), index);
        ButterKnife.bind(this);
        initViewStubs(1, title, rightResid);
    }

    /**
     * A title bar whose middle is the icon iconResid instead of a text.
     */
    protected void initTitleWithIcon(int leftResid, int iconResid, int rightResid) {
        initViewStubs(leftResid, "", rightResid);
        TextView title = findViewById(R.id.title_txt);
        if (title != null) {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResid, 0);
        }
    }

    public View getTitleRightView() {
        return rightView;
    }

    protected void setTitleRes(int resId) {
        setTitleText(getString(resId));
    }

    /**
     * 1 shows the right part of the title bar, anything else hides it.
     */
    protected void setRightStubVisible(int visible) {
        if (rightView != null) {
            rightView.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
        }
    }

    protected void setupTitleRight(int resId, boolean isIconVisible, int resTextId, int textColor, boolean isTextVisible) {
        setTitleRightView(resId, isIconVisible, resTextId, textColor, isTextVisible);
    }

    protected void setRightText(String text) {
        setTitleRightText(text);
    }

    protected void setTitleName(String title) {
        setTitleText(title);
    }

    protected void setTitleRightText(String text) {
        TextView tvRight = findViewById(R.id.tv_titlebar_right);
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(text);
        }
    }

    protected void setRightIcon(int resId) {
        setTitleRightView(resId, true, 0, 0, false);
    }

    protected void setRightImage(int resId) {
        setRightIcon(resId);
    }

    protected void setActionBarRightIcon(int resId) {
        setRightIcon(resId);
    }

    protected void setLeftIcon(int resId) {
        setTitleLeftIcon(resId, true);
    }

    protected void setBackIcon(int resId) {
        setTitleLeftIcon(resId, true);
    }

    /**
     * Also sets the image of a left title layout that holds iv_header_person_icon.
     */
    protected void setHeaderIcon(int resId) {
        setTitleLeftIcon(resId, true);
        ImageView headerIcon = findViewById(R.id.iv_header_person_icon);
        if (headerIcon != null && resId != 0) {
            headerIcon.setImageResource(resId);
        }
    }

    /**
     * color is a color value, not a resource id.
     */
    protected void setTitleBarColor(int color) {
        View root = findViewById(R.id.ll_title_root);
        if (root != null) {
            root.setBackgroundColor(color);
        }
    }

    protected void setHeaderBackgroundColor(int color) {
        setTitleBarColor(color);
    }

    protected void setTitleBarBackgroundColor(int color) {
        setTitleBarColor(color);
    }

    protected void setTitleTextColor(int color) {
        setTitleColor(color);
    }

    protected void setHeaderTextColor(int color) {
        setTitleColor(color);
    }

    protected void setTitleBarTextColor(int color) {
        setTitleColor(color);
    }

    protected void setHeaderVisible(boolean hide) {
        setTitleBarVisible(hide);
    }

    protected void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    protected void finishPage() {
        finish();
    }

    protected void setOnLoginPage(boolean onLoginPage) {
        this.onLoginPage = onLoginPage;
    }

    public Intent getTargetIntent(int activityId) {
        return getIntentForPage(activityId);
    }

    public void showKeyboard(EditText editText) {
        focusAndShowSoftInput(editText);
    }

    public void focusEditText(EditText editText) {
        focusAndShowSoftInput(editText);
    }

    public void showSoftInput(EditText editText) {
        focusAndShowSoftInput(editText);
    }

    public void showSoftKeyboard(EditText editText) {
        focusAndShowSoftInput(editText);
    }

    public void hideKeyboardIfShown() {
        hideKeyboard();
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void showProgress(boolean blockTouchOutside) {
        showLoading(blockTouchOutside);
    }

    public void dismissPopupWindow() {
        dismissPopup();
    }

    protected void initStatusBar() {
        StatusBarHelper.with(this).fitsSystemWindows(true).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    protected void destroyStatusBar() {
        StatusBarHelper.with(this).destroy();
    }

    /**
     * Shows the loading dialog; true keeps touches outside it from closing it.
     */
    public void showLoading(boolean blockTouchOutside) {
        showLoadingDialog(blockTouchOutside);
    }

    public void hideSoftKeyboard() {
        hideKeyboard();
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * True while this app's process is the one the user sees.
     */
    public boolean isAppForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(getPackageName())) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * Shows layoutId in a popup at the bottom of the window, dimming the screen until it closes.
     */
    public void showPopupLayout(int layoutId, PopupCallback callback) {
        dismissPopup();
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
        if (callback != null) {
            callback.onPopupCreated(contentView, popupWindow);
        }
        dimWindow();
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void showPopupWindow(int layoutId, PopupCallback callback) {
        showPopupLayout(layoutId, callback);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    public void dismissDialog() {
        dismissPopup();
    }

    /**
     * A popup with the message, an optional title and two buttons; each listener belongs to the
     * button with the label in the same place. cancelable lets a touch outside close it.
     */
    public void showConfirmDialog(final View.OnClickListener firstListener, final View.OnClickListener secondListener,
                                  final String message, final String title, final boolean cancelable,
                                  final String firstLabel, final String secondLabel) {
        showPopupLayout(R.layout.popup_confirm_dialog, new PopupCallback() {
            @Override
            public void onPopupCreated(View contentView, PopupWindow popup) {
                popup.setOutsideTouchable(cancelable);
                popup.setFocusable(cancelable);
                TextView titleView = contentView.findViewById(R.id.confirm_title);
                titleView.setText(title);
                titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
                ((TextView) contentView.findViewById(R.id.confirm_message)).setText(message);
                TextView first = contentView.findViewById(R.id.confirm_first);
                TextView second = contentView.findViewById(R.id.confirm_second);
                first.setText(firstLabel);
                first.setOnClickListener(firstListener);
                if (secondListener == null && secondLabel == null) {
                    second.setVisibility(View.GONE);
                } else {
                    second.setText(secondLabel);
                    second.setOnClickListener(secondListener != null ? secondListener : new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissPopup();
                        }
                    });
                }
            }
        });
    }

    public void showConfirmDialog(View.OnClickListener confirmListener, View.OnClickListener cancelListener,
                                  String message, String title, boolean cancelable) {
        showConfirmDialog(confirmListener, cancelListener, message, title, cancelable,
                getString(R.string.confirm), getString(R.string.cancel));
    }

    public void showSingleButtonDialog(View.OnClickListener listener, String message, String title, boolean cancelable) {
        showConfirmDialog(listener, null, message, title, cancelable, getString(R.string.confirm), null);
    }
}
