/*
 * Builds fragments that place a subclass layout inside a shared frame and share one loading dialog
 * that is created when first needed. onCreateView inflates the frame once and fills its content
 * stub from getContentLayoutId. It then binds that content with ButterKnife and calls
 * restoreState, initContentView and initAfterViews in that order; later calls hand back the same
 * view. Lifecycle callbacks set and clear context, arguments and the bindings, and forward to
 * empty hooks such as initData, onResumeVisible and onPauseVisible. The dialog methods all work on
 * the single progressDialog field, and creating it needs the context stored in onAttach.
 */
package com.lorlerex.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.smartpension.R;

import java.util.List;

import util.ToastUtils;

import dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment {

    protected Bundle arguments;
    /**
     * 客户端类型
     **/
    public String clientType="11";
    /**
     * Created by createProgressDialog and then kept; nothing here resets it to null, so its key
     * listener keeps the cancel flag it was built with.
     */
    private LoadingDialog progressDialog;

    /**
     * Set in onAttach and cleared in onDetach, so createProgressDialog and subclasses reading it
     * must run while the fragment is attached.
     */
    protected Context context;
    /**
     * Root of the inflated frame, kept when the view is destroyed so onCreateView can return the
     * same tree; setTitleBarText searches inside it, so it needs onCreateView to have run first.
     */
    protected View contentView;
    /**
     * Stored only on the first inflation, together with contentView.
     */
    protected LayoutInflater layoutInflater;
    /**
     * butterKnife框架绑定解绑控件
     */
    protected Unbinder unbinder = null;

    /**
     * 设置标题
     *
     * @param title
     */
    protected void setTitleBarText(String title) {
        // The frame must contain a title_txt view; a null title leaves the current text unchanged.
        if (title != null) {
            ((TextView) contentView.findViewById(R.id.title_txt)).setText(title);
        }
    }

    /**
     * 返回与文本框内容相同的选项下标，未找到时返回 0
     */
    protected int findOptionIndex(TextView view, List<String> authors) {
        // Compares the current text exactly with each option and returns the first match, e.g.
        // text "B" with options [A, B, B] gives 1; because a miss also gives 0, a caller cannot
        // tell a miss from a match on the first option.
        for (int i = 0; i < authors.size(); i++) {
            if (view.getText().toString().equals(authors.get(i))) {
                return i;
            }
        }
        return 0;
    }

    public void showProgress(boolean cancelVable) {
        // The flag reaches the key listener only when this call creates the dialog; later calls
        // with another value change only the touch-outside setting below.
        if (progressDialog == null) {
            createProgressDialog(cancelVable);
        }
        if (progressDialog != null) {
            // Inverted on purpose: true keeps taps outside from closing the dialog, false lets
            // them close it.
            progressDialog.setCanceledOnTouchOutside(!cancelVable);
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
                // The progress layout is set after show, and only when the dialog was not already
                // showing, so a repeat call while showing changes nothing but the touch-outside
                // setting.
                progressDialog.setContentView(R.layout.dialog_progress_view);
            }
        }
    }

    /**
     * 关闭正在显示的进度框
     */
    public void showLoading() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示进度框
     */
    public void hideLoading() {
        // Passes false, so a tap outside closes the dialog and, if this call creates it, the back
        // key goes through onDialogKey and then dismisses it.
        showProgress(false);
    }

    /**
     * Builds a new dialog from context and stores it in progressDialog, replacing any earlier one;
     * the fragment must be attached so context is not null.
     */
    public void createProgressDialog(final boolean cancelVable) {
        progressDialog = LoadingDialog.create(context);
        if (cancelVable) {
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                            @Override
                                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                // With the flag true, every key is left to the
                                                // dialog's default handling.
                                                if (cancelVable) {
                                                    return false;//默认返回 false
                                                }

                                                // Subclasses see the key first; returning true
                                                // consumes it and skips the back-key dismissal
                                                // below.
                                                if (onDialogKey(dialog, keyCode, event)) {
                                                    return true;
                                                }


                                                // Back dismisses and is consumed, so it does not
                                                // also reach the dialog's default handling; any
                                                // other key returns false and goes on as usual.
                                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                    dialog.dismiss();
                                                    return true;
                                                } else {
                                                    return false;//默认返回 false
                                                }
                                            }
                                        }
        );
    }

    /**
     * Hook for subclasses, consulted only by dialogs created with the flag false; the default
     * false lets back close the dialog.
     */
    protected boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 提示信息弹窗
     *
     * @param msg
     */
    public void showMessage(String msg) {
        // Toasts only while attached to an activity; ToastUtils is given no context here.
        if (getActivity() != null) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when no arguments were set; the same bundle is passed to initData and
        // cleared in onDestroy.
        arguments = getArguments();
        initData(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept contentView is returned again instead of inflating anew, and it must be removed
        // from its old parent first because a view can have only one parent.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView = inflater.inflate(R.layout.activity_base, container, false);
            this.layoutInflater = inflater;
            //添加内容
            ViewStub mContentStub = contentView.findViewById(R.id.lay_content);
            // Subclasses must return a real layout; with the default 0 the stub has nothing to
            // inflate and ViewStub.inflate throws.
            mContentStub.setLayoutResource(getContentLayoutId());
            // Annotated fields are bound against the inflated content only, so bound views must
            // live in the subclass layout, not in the frame.
            unbinder = ButterKnife.bind(this, mContentStub.inflate());

            // Runs before the init hooks so restored values are in place while views are set up,
            // and only on the first inflation.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }
            initContentView(contentView);
            initAfterViews();
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        arguments = null;
        // unbinder is null if the view was never created; unbinding sets the bound view fields to
        // null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Any dialog creation after this point would get a null context.
        this.context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // getUserVisibleHint stays true unless a caller set it to false, so by default the visible
        // hooks run on every pause and resume.
        if (getUserVisibleHint()) {
            onPauseVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onResumeVisible();
        }
    }

    /**
     * 请求结束
     */
    public void onRequestDone() {

    }

    public void showToast(String msg) {
        showMessage(msg);
    }

    /**
     * A request has started: shows the progress dialog, from any thread, while attached.
     */
    public void onNetworkError() {
        // The activity check runs on the calling thread; the dialog work is queued on the UI
        // thread, and runOnUiThread runs it at once if the call is already on that thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showProgress(false);
                }
            });
        }
    }

    /**
     * The request has ended: closes the progress dialog, from any thread.
     */
    public void onSessionExpired() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the queued task, so a dialog shown between the call and the
                    // task is still closed.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 选择不同状态码的失败处理
     *
     * @param code
     */

    public void onErrorCode(int code) {

    }

    /**
     * 返回被Butterknife注解的布局ID
     *
     * @return
     */
    protected int getContentLayoutId() {
        // Must be overridden; see onCreateView for what 0 does.
        return 0;
    }

    /**
     * 初始化数据, , 使用{@link #getArguments()}
     */
    protected void initData(Bundle arguments) {
    }

    /**
     * 恢复保存的状态
     */
    protected void restoreState(Bundle savedInstanceState) {
    }


    /**
     * 初始化View和监听
     */
    protected void initAfterViews() {
    }

    /**
     * 初始化View和监听
     */
    protected void initContentView(View contentView) {
    }

    /**
     * Called from onResume only while getUserVisibleHint is true.
     */
    protected void onResumeVisible() {
    }

    protected void onPauseVisible() {
    }

}
