package base;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;

import java.util.HashMap;

/**
 * The list behind a RecycleAutoEmptyViewFragment: its layout, its adapter and how a page is
 * loaded. The fragment calls getLayoutId, initView, initAdapter, getAdapter, loadPage (page 1 on
 * refresh, then 2, 3 ... on load-more), onRequestData and onResume. Results go back through
 * fragment.onDataLoaded.
 *
 * initView runs the set-up hooks a subclass may override (onAttach, initViewModel, onInit,
 * initContentView, onViewCreated, initViews, initData) and then onAutoLoad, which loads the first
 * page.
 */
public abstract class AutoLoadPresenter {

    /**
     * Receives a view of the list (the empty view, or the loading view) to set it up.
     */
    public interface ViewInitializer {
        void onView(View view);
    }

    protected RecycleAutoEmptyViewFragment fragment;
    /** The same fragment and context, under the other names the lists use. */
    protected RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment;
    protected RecycleAutoEmptyViewFragment mFragment;
    protected RecycleAutoEmptyViewFragment view;
    protected Context context;
    protected Context mContext;

    private BaseQuickAdapter adapter;
    private View rootView;

    public AutoLoadPresenter(RecycleAutoEmptyViewFragment fragment, Context context) {
        this.fragment = fragment;
        this.recycleAutoEmptyViewFragment = fragment;
        this.mFragment = fragment;
        this.view = fragment;
        this.context = context;
        this.mContext = context;
    }

    public int getLayoutId() {
        return R.layout.fragment_recycle;
    }

    /**
     * The list's adapter; by default the one createAdapter makes, made once.
     */
    public BaseQuickAdapter getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    protected BaseQuickAdapter createAdapter() {
        return getListAdapter();
    }

    protected BaseQuickAdapter getListAdapter() {
        return null;
    }

    public void initAdapter() {
    }

    public void initView(View view) {
        rootView = view;
        onAttach();
        initViewModel();
        onInit();
        initContentView(view);
        onViewCreated(view);
        initViews(view);
        initData();
        onAutoLoad();
    }

    public void onAttach() {
    }

    public void initViewModel() {
    }

    public void onInit() {
    }

    public void initContentView(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void initViews(View view) {
    }

    public void initData() {
    }

    public int getFirstPage() {
        return 1;
    }

    /**
     * Loads the first page once the list is set up.
     */
    public void onAutoLoad() {
        loadPage(getFirstPage());
    }

    /**
     * Loads page (1 is the first); by default through loadData.
     */
    public void loadPage(int page) {
        loadData(page);
    }

    public void loadData(int page) {
    }

    /**
     * Reloads the list from its first page.
     */
    public void refresh() {
        fragment.onRefresh();
    }

    public void refreshData() {
        refresh();
    }

    /**
     * An event of the list's loader (such as "count" or "date"): a subclass takes what it needs
     * from it. It reloads nothing by itself.
     */
    public void onDataChanged(String message, HashMap<String, Object> data) {
    }

    /**
     * An event of the list's loader (a key with its data), handed on to onDataChanged.
     */
    public void onRequestData(String key, HashMap<String, Object> data) {
        onDataChanged(key, data);
    }

    public void onPrepareRequest() {
    }

    public void onResume() {
    }

    public void finishRefresh() {
        fragment.stopRefreshing();
    }

    public void initRefresh() {
    }

    /** Load-more hooks; the fragment itself asks for the next page. */
    public void loadMore() {
    }

    public void onLoadMore() {
    }

    public void loadMoreIfEnabled() {
    }

    public int getHeaderViewCount() {
        BaseQuickAdapter a = getAdapter();
        return a == null ? 0 : a.getHeaderLayoutCount();
    }

    /**
     * Sets up the adapter's empty view now; an adapter without one first gets the lists' "No
     * records" view, as the list's empty_container.
     */
    public void setEmptyViewInitializer(ViewInitializer initializer) {
        BaseQuickAdapter a = getAdapter();
        if (a != null && a.getEmptyLayout() == null) {
            View none = View.inflate(context, R.layout.base_empty_view, null);
            none.setId(R.id.empty_container);
            a.setEmptyView(none);
        }
        View empty = a == null ? null : a.getEmptyLayout();
        if (initializer != null && empty != null) {
            initializer.onView(empty);
        }
    }

    public void setEmptyViewListener(ViewInitializer initializer) {
        setEmptyViewInitializer(initializer);
    }

    public void setViewInitializer(ViewInitializer initializer) {
        setEmptyViewInitializer(initializer);
    }

    public void setEmptyViewAction(ViewInitializer initializer) {
        setEmptyViewInitializer(initializer);
    }

    /**
     * Sets up the list's root view, which holds its loading view.
     */
    public void setLoadingViewHandler(ViewInitializer initializer) {
        if (initializer != null && rootView != null) {
            initializer.onView(rootView);
        }
    }
}
