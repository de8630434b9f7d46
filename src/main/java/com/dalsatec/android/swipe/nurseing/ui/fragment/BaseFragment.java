/*
 * Base for fragments that build their view once from fragment_base and place the subclass layout,
 * chosen by getStubLayoutId, into its content stub. ButterKnife binds to that layout, and the same
 * root is reused on later onCreateView calls. Subclasses may fill optional top, middle and bottom
 * stubs through inflateStubs and receive their clicks through hooks. A lazily created loading
 * dialog and a page-count helper are also provided. Setup runs in the order handleArguments,
 * restoreState, onViewCreated, initView, and onVisible and onInvisible follow resume and pause
 * while the user-visible hint is set.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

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

import com.dalsatec.android.swipe.nurseing.R;

import dialog.MessageDialog;

import util.ToastUtils;

public abstract class BaseFragment extends Fragment {

    private static String TAG = BaseFragment.class.getSimpleName();

    protected Bundle arguments;
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected View rootView;
    /**
     * Created lazily by createLoadingDialog on the first showLoading(boolean) call.
     */
    protected MessageDialog loadingDialog = null;

    private View contentView;
    private ViewStub stubTop;
    private ViewStub stubMiddle;
    private ViewStub stubBottom;

    /**
     * Set once in onCreateView and released in onDestroy.
     */
    protected Unbinder unbinder = null;


    /**
     * Must run after inflateStubs has assigned the three stub fields. An inflated ViewStub is
     * removed from its parent, so a null parent marks the stubs that were filled, and only those
     * get click listeners.
     */
    private void bindStubClickListeners() {

        View view;

        if (stubTop.getParent() == null) {
            view = rootView.findViewById(R.id.stubTop);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTopStubClick();
                }
            });
        }

        if (stubBottom.getParent() == null) {
            view = rootView.findViewById(R.id.stubBottom);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBottomStubClick();
                }
            });
        }

        if (stubMiddle.getParent() == null) {
            view = rootView.findViewById(R.id.stubMiddle);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMiddleStubClick();
                }
            });
        }
    }

    /**
     * Touch-outside cancelling is turned on exactly when cancelable is false. The dialog is shown
     * only if it is not already showing.
     */
    public void showLoading(boolean cancelable) {

        if (loadingDialog == null) {
            createLoadingDialog(cancelable);
        }

        if (loadingDialog != null) {
            loadingDialog.setCanceledOnTouchOutside(!cancelable);
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
                loadingDialog.setContentView(R.layout.loading_dialog);
            }
        }
    }

    public View getContentView() {
        return contentView;
    }


    /**
     * Pages hold 11 items, rounded up: a total of 23 gives 2 pages plus a remainder of 1, so 3
     * pages; 22 gives 2, and 0 gives 0.
     */
    public int getPageCount(int total) {

        int pageSize= Integer.valueOf("11");

        int pageCount = total / pageSize;
        int remainder = total % pageSize;
        if (remainder > 0) {
            pageCount += 1;
        }

        return pageCount;
    }


    /**
     * 取消加载圈
     */
    public void showLoading() {

        // Despite its name, this dismisses the dialog, and only if it exists and is showing.
        if (loadingDialog != null && loadingDialog.isShowing())

            loadingDialog.dismiss();
    }

    /**
     * 显示加载圈
     */
    public void hideLoading() {

        // Despite its name, this shows the dialog, passing false, so it closes on an outside touch
        // and its key listener handles back.
        showLoading(false);
    }

    public void showMessage(String message) {

        if (getActivity() != null) {
            ToastUtils.showToast(message);
        }
    }

    public void showToast(String error) {

    }

    public void onErrorCode(int errorCode) {

    }

    /**
     * Uses the context stored in onAttach, which is null after onDetach.
     */
    public void createLoadingDialog(boolean cancelable) {

        loadingDialog = MessageDialog.create(context);

        if (cancelable) {
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // With cancelable set, every key falls through to the dialog's own handling.
                // Otherwise the subclass hook gets the key first, and back then dismisses the
                // dialog.
                if (cancelable) {
                    return false;
                }

                if (onDialogKeyDown(dialog, keyCode, event)) {
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Returning true consumes the key before the dialog's back handling sees it.
     */
    protected boolean onDialogKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        handleArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewStub stub;
        // The root view is kept between view recreations and detached from its old parent, since a
        // view that still has a parent cannot be returned again. Binding and initView run only on
        // the first creation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();

            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_base, container, false);
            layoutInflater = inflater;
            stub = (ViewStub) rootView.findViewById(R.id.stubContent);

            // Subclasses must override getStubLayoutId; with the default 0, ViewStub.inflate
            // throws because the stub has no layout.
            stub.setLayoutResource(getStubLayoutId());
            contentView = stub.inflate();

            // Binding targets the subclass layout, so @BindView fields must refer to views inside
            // it.
            unbinder = ButterKnife.bind(this, contentView);

            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }
            onViewCreated(rootView);
            initView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        arguments = null;
        // Unbinding waits until onDestroy rather than the view being destroyed, matching the root
        // view that is kept and reused while the fragment lives.
        if(unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The visibility hooks fire only while the user-visible hint is true.
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    protected void handleArguments(Bundle arguments) {
    }

    protected void initView() {
    }

    /**
     * For the top and bottom stubs, 1 inflates the default layout, 0 leaves the stub empty and any
     * other value is used as the layout id. A String title fills the default middle layout, an
     * Integer is used as the middle layout id.
     */
    protected void inflateStubs(int topStubLayoutId, Object title, int bottomStubLayoutId) {

        View view;
        TextView textView;

        // Needs rootView from onCreateView, and each stub can be inflated only once. For example,
        // inflateStubs(1, "Title", 0) fills the default top bar with base_title_btn_bg and puts
        // "Title" in the middle stub. It leaves the bottom stub empty with no listener.
        stubTop = (ViewStub) rootView.findViewById(R.id.base_title);
        stubBottom = (ViewStub) rootView.findViewById(R.id.base_bottom);
        stubMiddle = (ViewStub) rootView.findViewById(R.id.baseContent);

        if (topStubLayoutId == 1) {
            stubTop.inflate();

            view = rootView.findViewById(R.id.titleLayout);
            view.setBackgroundResource(R.drawable.base_title_btn_bg);
        } else if (topStubLayoutId != 0) {
            stubTop.setLayoutResource(topStubLayoutId);
            stubTop.inflate();
        }

        if (bottomStubLayoutId == 1) {
            stubBottom.inflate();

            view = rootView.findViewById(R.id.bottomLayout);
            view.setBackgroundResource(R.drawable.base_bottom_btn_bg);
        } else if (bottomStubLayoutId != 0) {
            stubBottom.setLayoutResource(bottomStubLayoutId);
            stubBottom.inflate();
        }

        // A null title or one of any other type leaves the middle stub uninflated.
        if (title != null && title instanceof String) {
            stubMiddle.inflate();
            textView = (TextView) rootView.findViewById(R.id.titleView);
            textView.setText((String) title);
        } else if (title != null && title instanceof Integer) {
            stubMiddle.setLayoutResource((Integer) title);
            stubMiddle.inflate();
        }
        bindStubClickListeners();
    }

    /**
     * Returns 0 here, which does not name a layout.
     */
    protected int getStubLayoutId() {
        return 0;
    }

    protected void restoreState(Bundle state) {
    }

    protected void onBottomStubClick() {
    }

    protected void onMiddleStubClick() {
    }

    protected void onTopStubClick() {
    }

    protected void onInvisible() {
    }

    public void onNetworkError() {
    }


    public void onRequestDone() {
    }

    protected void onViewCreated(View rootView) {
    }

    protected void onVisible() {
    }

    public void onSessionExpired() {
    }
}
