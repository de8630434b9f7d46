package app.presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

/**
 * The part of a list screen that its kind of list supplies: the adapter, the page loading and
 * the layout. RecycleViewFragment holds the views and calls these.
 */
public abstract class RecycleViewDelegate {
    protected RecycleViewFragment fragment;
    protected Context context;

    public RecycleViewDelegate(RecycleViewFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public abstract BaseQuickAdapter getAdapter();

    /** Loads page index of the list. */
    public abstract void bindItem(int index);

    public int getLayoutId() {
        return com.dalsatec.android.swipe.nurseing.R.layout.fragment_recycle_view;
    }

    public void initData() {
    }

    public void initHeader(View header) {
    }

    public void initFooter(View footer) {
    }

    /** Loads the list from its first page; the fragment calls it on resume. */
    public void refresh() {
        fragment.onRefresh();
    }
}
