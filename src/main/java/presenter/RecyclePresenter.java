package presenter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlerex.recycleview.RecycleViewFragment;

import java.util.HashMap;

/**
 * The part of a paged list screen that its kind of list supplies: the adapter, the page loading,
 * the layout and the handling of request events. RecycleViewFragment holds the views and calls
 * these.
 */
public abstract class RecyclePresenter {
    protected RecycleViewFragment fragment;
    protected Context context;

    public RecyclePresenter(RecycleViewFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    public abstract BaseQuickAdapter getAdapter();

    /** Loads page of the list. */
    public abstract void loadData(int page);

    public int getLayoutId() {
        return com.dalsatec.android.swipe.nurseing.R.layout.fragment_recycle;
    }

    public void initAdapter() {
    }

    public void initEmptyView(View emptyView) {
    }

    /** The fragment's content view is ready. */
    public void initView(View contentView) {
        setupView(contentView);
    }

    public void setupView(View view) {
    }

    public void loadPage(int page) {
        loadData(page);
    }

    /** A request of this list reported an event. */
    public void onRequestData(String key, HashMap<String, Object> event) {
        onEvent(key, event);
    }

    public void onEvent(String key, HashMap<String, Object> event) {
    }

    public void onResume() {
    }

    public void onDetach() {
    }

    public void onRelease() {
    }
}
