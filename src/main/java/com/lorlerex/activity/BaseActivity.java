/*
 * Base screen for the app's activities. onCreate calls initContentView, which inflates the
 * subclass layout from the getLayoutResId chain into the content ViewStub of activity_base, binds
 * ButterKnife and pushes the activity onto ActivityStack; onDestroy passes it to
 * ActivityStack.finishActivity. Subclasses then call initTitleBar once to inflate the title bar
 * stubs, and several setTitle helpers return early while the stub fields are still null. One
 * lazily created loadingDialog is shared by all loading methods, and onNetworkError and
 * onSessionExpired post showing and hiding of it to the UI thread.
 */
package com.lorlerex.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;

import com.lorlerex.activity.fragment.BaseFragment;
import com.smartpension.R;

import java.util.List;

import session.ActivityStack;
import util.ToastUtils;
import dialog.MessageDialog;

public class BaseActivity extends FragmentActivity {

    /**
     * Receives the inflated view and the dialog before setContentView and show, so implementations
     * can find child views and attach listeners before the dialog appears.
     */
    public interface DialogViewListener {
        void onDialogReady(View dialogView, Dialog dialog);
    }

    /**
     * Backing list for FragmentAdapter, read at each call; a null list gives a count of zero.
     */
    protected List<BaseFragment> fragments;
    /**
     * Holds only the dialog from the latest showAnyWhereDialog call, which closeAnyWhereDialag and
     * isAnyWhereDialogShowing act on.
     */
    protected Dialog anyWhereDialog = null;
    /**
     * The stub fields stay null until initTitleBar looks them up; setTitleLeftIcon,
     * setTitleRightView and setTitleRightTextSize skip their work while they are null.
     */
    protected ViewStub titleBarRight;
    protected ViewStub titleBarLeft;
    protected ViewStub titleBarMiddle;
    protected ViewStub titleBarDivider;
    protected RelativeLayout titleBarRoot;
    /**
     * Set only when leftResid names a custom layout, so it stays null for the default left layout.
     */
    protected View leftView;
    protected View middleView;
    protected View middleIcon;
    /**
     * The divider under the title bar once initTitleBar has inflated it, under each name the
     * screens use for it.
     */
    protected View baseStub;
    protected View titleExtraView;
    protected View headerExtraView;

    /**
     * Created on first show and reused afterwards, so its key listener keeps the blockTouchOutside
     * value of that first call while later calls change only touch-outside cancelling.
     */
    protected MessageDialog loadingDialog;

    /**
     * The decor view's window token hides the keyboard whichever view holds focus.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    /**
     * 错误码，子类可实现该方法统一处理
     */
    public void onErrorCode(int code) {
        ToastUtils.showRes(this, code);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    public void initLoadingDialog(final boolean blockTouchOutside) {
        loadingDialog = MessageDialog.create(this);
        if (blockTouchOutside) {
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // With blockTouchOutside true, every key returns false and is left to the dialog;
        // otherwise onInterceptKey goes first, then back dismisses the dialog and is consumed, and
        // other keys fall through.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (blockTouchOutside) {
                    return false;
                } else if (onInterceptKey(dialog, keyCode, event)) {
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * A ViewStub leaves its parent once inflated, so a null parent marks the stubs initTitleBar
     * inflated, and only those get a click listener. Each inflated layout must contain the
     * matching titlebar view id, because the found view is used directly, and the stub fields must
     * already be assigned.
     */
    protected void bindTitleBarListeners() {
        if(titleBarLeft.getParent() == null) {
            findViewById(R.id.titlebar_left_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleLeftClicked();
                }
            });
        }
        if(titleBarRight.getParent() == null) {
            findViewById(R.id.titlebar_right_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleRightClicked();
                }
            });
        }
        if(titleBarMiddle.getParent() == null) {
            findViewById(R.id.titlebar_middle_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleMiddleClicked();
                }
            });
        }
    }

    public boolean isAnyWhereDialogShowing() {
        return anyWhereDialog == null ? false : anyWhereDialog.isShowing();
    }

    public void hideLoading() {
        // Does nothing while finishing, or when the dialog was never created or is not showing.
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 如果加载布局使用了ViewStub. 可以在这里处理ViewStub.inflate.
     */
    protected void initContentView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int layoutId = getLayoutResId();

        // Only a positive id is inflated; with the default chain returning 0 no content view is
        // set here and the subclass must set its own. ButterKnife is bound after inflation so the
        // bound views exist.
        if (layoutId > 0) {
            setContentView(R.layout.activity_base);
            ViewStub layout = findViewById(R.id.lay_content);
            layout.setLayoutResource(layoutId);
            layout.inflate();
            ButterKnife.bind(this);
        }

        // 加入容器管理
        ActivityStack.getInstance().push(this);
    }

    public void closeAnyWhereDialag() {
        if (isAnyWhereDialogShowing()) {
            anyWhereDialog.dismiss();
        }
    }

    public void showLoading() {
        // false lets the dialog be dismissed by touching outside or pressing back.
        showLoadingDialog(false);
    }

    protected void onTitleLeftClicked() {
        finish();
    }

    public void onNetworkError() {
        // Posting to the UI thread lets network callbacks on other threads call this; the dialog
        // shown here is the one onSessionExpired hides.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    /**
     * 恢复窗口透明度
     */
    public void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 1f is fully opaque and undoes dimWindow's 0.6f; the attributes only take effect once set
        // back on the window.
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }


    /**
     * 窗口透明度调整
     */
    public void dimWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 0.6f leaves the whole window 60 percent opaque until restoreWindowAlpha runs.
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
    }

    /**
     * 子类可重载改变layout
     */
    protected int getLayoutResId() {
        // The lookup runs getLayoutResId, then getLayoutId, then getContentLayoutId, then 0. A
        // subclass that overrides only getContentLayoutId still reaches initContentView through
        // the other two, while overriding an earlier method bypasses the later ones.
        return getLayoutId();
    }

    /**
     * The content layout under the name the newer screens override; see getLayoutResId.
     */
    protected int getLayoutId() {
        return getContentLayoutId();
    }

    /**
     * The content layout under the name some screens override; see getLayoutResId.
     */
    protected int getContentLayoutId() {
        return 0;
    }

    /**
     * leftResid: 0 shows no left view, 1 inflates the stub's default layout, and any other value
     * is used as the layout to inflate. rightResid: 0 or 1 inflates nothing, a layout is inflated,
     * and an icon is shown in the default right layout. middleObj: a String
     * inflates the default middle layout and sets it as the title text, an Integer is taken as a
     * layout resource, and anything else inflates nothing. Call this only once, because a ViewStub
     * cannot be inflated twice.
     */
    protected void initTitleBar(int leftResid, Object middleObj, int rightResid) {

        titleBarLeft = (ViewStub) findViewById(R.id.titlebar_left);
        titleBarRight = (ViewStub) findViewById(R.id.titlebar_right);
        titleBarMiddle = (ViewStub) findViewById(R.id.titlebar_middle);

        titleBarDivider = (ViewStub) findViewById(R.id.titlebar_divider);

        // The divider is always inflated first, and all three fields point at that one view.
        baseStub = titleExtraView = headerExtraView = titleBarDivider.inflate();

        // Value 1 inflates the default left layout without keeping the view.
        if(leftResid == 1) {
            titleBarLeft.inflate();
        } else if(leftResid != 0) {
            titleBarLeft.setLayoutResource(leftResid);
            leftView = titleBarLeft.inflate();
        }

        if(rightResid != 1 && rightResid!=0) {
            // getResourceTypeName separates layout ids from other ids: a layout replaces the
            // default right layout, while a drawable id, for example, inflates the default layout
            // and is set on iv_titlebar_right. An id that does not exist throws
            // Resources.NotFoundException.
            if ("layout".equals(getResources().getResourceTypeName(rightResid))) {
                titleBarRight.setLayoutResource(rightResid);
                titleBarRight.inflate();
            } else {
                titleBarRight.inflate();
                ((ImageView) findViewById(R.id.iv_titlebar_right)).setImageResource(rightResid);
            }
        }
        // A String needs the default middle layout to contain title_txt; null or any type other
        // than String or Integer leaves the middle stub uninflated.
        if(middleObj != null && middleObj instanceof String) {
            middleView = titleBarMiddle.inflate();
            TextView tvTitle = findViewById(R.id.title_txt);
            tvTitle.setText((String)middleObj);
        } else if(middleObj != null && middleObj instanceof Integer) {
            titleBarMiddle.setLayoutResource((Integer)middleObj);
            middleView = middleIcon = titleBarMiddle.inflate();
        }

        // Must run after all inflation, since it tells inflated stubs by their missing parent.
        bindTitleBarListeners();
    }

    protected void initTitle(int leftResid, Object middleObj, int rightResid) {
        initTitleBar(leftResid, middleObj, rightResid);
    }

    public void setTitleLeftIcon(int resId, boolean isVisible) {
        // Returns early before initTitleBar; resId 0 shows the icon with its current image.
        if (titleBarLeft == null) {
            return;
        }
        ImageView imgLeft = findViewById(R.id.iv_title_left);
        if (imgLeft != null) {
            if (isVisible) {
                imgLeft.setVisibility(View.VISIBLE);
                if (resId != 0) {
                    imgLeft.setImageResource(resId);
                }
            } else {
                imgLeft.setVisibility(View.GONE);
            }
        }
    }

    protected  void setTitleText(String content) {
        // Null is ignored; title_txt must exist, because the found view is used directly.
        if (content != null) {
            TextView tvTitle = findViewById(R.id.title_txt);
            tvTitle.setText(content);
        }
    }

    public void setTitleColor(int color) {
        // 0 means no change, so a color value of 0 cannot be applied here; the argument is a color
        // value, not a resource id.
        if (color != 0) {
            TextView tvTitle = findViewById(R.id.title_txt);
            tvTitle.setTextColor(color);
        }
    }

    public void setTitleRightView(int resId, boolean isIconVisible, int resTextId, int textColor, boolean isTextVisible) {
        // initTitleBar assigns this field even when it leaves the right stub uninflated. The icon
        // and text are then found and changed independently, and 0 for resId, resTextId or
        // textColor keeps the current value.
        if (titleBarRight == null) {
            return;
        }
        ImageView imgRight = findViewById(R.id.iv_titlebar_right);
        if (imgRight != null) {
            if (isIconVisible) {
                imgRight.setVisibility(View.VISIBLE);
                if (resId != 0) {
                    imgRight.setImageResource(resId);
                }
            } else {
                imgRight.setVisibility(View.GONE);
            }
        }

        TextView tvRight = findViewById(R.id.tv_titlebar_right);
        if (tvRight != null) {
            if (isTextVisible) {
                tvRight.setVisibility(View.VISIBLE);
                if (resTextId != 0) {
                    tvRight.setText(resTextId);
                }

                if (textColor != 0) {
                    tvRight.setTextColor(textColor);
                }
            } else {
                tvRight.setVisibility(View.GONE);
            }
        }
    }

    protected void setTitleRightButton(int resId, boolean isIconVisible, int resTextId, int textColor, boolean isTextVisible) {
        setTitleRightView(resId, isIconVisible, resTextId, textColor, isTextVisible);
    }

    public void setTitleRightTextSize(int size) {
        if (titleBarRight == null) {
            return;
        }
        TextView tvRight = findViewById(R.id.tv_titlebar_right);
        if (tvRight != null) {
            // The size is in scaled pixels, so it follows the user's font scale.
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * titlebar右侧按钮点击事件
     **/
    protected void onTitleRightClicked() {

    }

    /**
     * titlebar中间按钮点击事件
     **/
    public void onTitleMiddleClicked() {
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the keyboard and the loading dialog are hidden.
        super.onBackPressed();
        hideSoftKeyboard();
        hideLoading();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftKeyboard();
        // Counterpart of the push in initContentView.
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int key = event.getKeyCode();
        // Any back key-down finishes the activity here; the event still goes to super, and its
        // result is returned.
        if (key == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置子类的titlebar背景颜色
     **/
    protected void setTitleBarBackground(int colorId) {
        titleBarRoot = findViewById(R.id.ll_title_root);
        // colorId is passed to setBackgroundResource, so it must be a resource id; ll_title_root
        // must exist.
        titleBarRoot.setBackgroundResource(colorId);
    }

    /**
     * 设置titlebar是否隐藏
     **/
    protected void setTitleBarVisible(boolean hide) {
        titleBarRoot = findViewById(R.id.ll_title_root);
        // true hides the bar with GONE so it takes no space, false shows it, and a layout without
        // ll_title_root is left unchanged.
        if (titleBarRoot != null) {
            if (hide) {
                titleBarRoot.setVisibility(View.GONE);
            } else if (!hide) {
                titleBarRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    public void focusAndShowSoftInput(EditText editText) {
        // Focus comes first because showSoftInput acts on the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The pager only asks getItem for positions below this count, so a null list is never
            // indexed; changes to the list need notifyDataSetChanged.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    public void showLoadingDialog(final boolean blockTouchOutside) {
        if (!isFinishing()) {
            if (loadingDialog == null && !isFinishing()) {
                initLoadingDialog(blockTouchOutside);
            }

            // Touch-outside cancelling is updated even on an existing dialog. The content is reset
            // to dialog_progress_view only when the dialog is not showing, which replaces any
            // message layout showLoadingDialogWithMessage set on the same dialog.
            if (loadingDialog != null) {
                loadingDialog.setCanceledOnTouchOutside(!blockTouchOutside);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.setContentView(R.layout.dialog_progress_view);
                    loadingDialog.show();
                }
            }
        }
    }

    public void showAnyWhereDialog(Context context, int gravity, int layoutResID,
                                      DialogViewListener dialogViewListener) {
        // Each call builds a new dialog and overwrites the field, so only the newest one can be
        // closed through closeAnyWhereDialag.
        anyWhereDialog = new Dialog(context, R.style.DialogTheme);
        anyWhereDialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(context, layoutResID, null);
        if (dialogViewListener != null) {
            dialogViewListener.onDialogReady(dialogView, anyWhereDialog);
        }

        anyWhereDialog.setContentView(dialogView);
        Window dialogWindow = anyWhereDialog.getWindow();
        // Width fills the screen and height wraps the content; a gravity such as Gravity.BOTTOM
        // pins the dialog to that edge.
        dialogWindow.setGravity(gravity);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        anyWhereDialog.show();
    }

    public void onRequestDone() {
        finish();
    }

    /**
     * The request has ended: closes the loading dialog that onNetworkError opened, from any thread.
     */
    public void onSessionExpired() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
    }

    /** 子类处理返回键 */
    protected boolean onInterceptKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only consulted when the loading dialog was created with blockTouchOutside false;
        // returning true consumes the key before back handling.
        return false;
    }

    public void showLoadingDialogWithMessage(final boolean blockTouchOutside, final String message) {
        if (!isFinishing()) {
            if (loadingDialog == null && !isFinishing()) {
                initLoadingDialog(blockTouchOutside);
            }

            if (loadingDialog != null) {
                loadingDialog.setCanceledOnTouchOutside(!blockTouchOutside);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    // The second progress layout must contain a message view; if the dialog is
                    // already showing, the new message is not applied.
                    loadingDialog.setContentView(R.layout.dialog_progress_view1);
                    TextView messageView = loadingDialog.findViewById(R.id.message);
                    messageView.setText(message);
                    messageView.setVisibility(View.VISIBLE);
                    loadingDialog.show();
                }
            }
        }
    }
}
