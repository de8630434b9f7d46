/*
 * Lists products page by page, 11 per request, with a keyword search box, pull-to-refresh and
 * load-more. Three paths lead into loadPage. onResume and pull-to-refresh reload page 1. The
 * keyboard search action stores a keyword and then reloads page 1. The load-more listener advances
 * pageIndex. ProductListLoader replies through showProducts, which uses isRefresh to choose
 * between replacing and appending rows and to toggle the empty-result view. pageIndex and
 * isRefresh must be set before each request, because showProducts reads isRefresh when the answer
 * arrives.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.smartnurseing.adapter.HomeRecommendAdapter;
import com.dalsatec.android.swipe.smartnurseing.entity.ProductsData;

import app.view.ProductListView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import app.ble.control.ProductListLoader;

public class SmartServiceOrderActivity extends Base1Activity implements ProductListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.recommend_service)
    RecyclerView mRecommendService;
    @BindView(R.id.rl_search_empty)
	RelativeLayout rlSearchEmpty;
    @BindView(R.id.tv_search_empty)
	TextView mTvSearchEmpty;
	@BindView(R.id.order_list_refresh)
	SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 * The page requested last, starting at 1. Only load-more advances it, and loadPage(1) resets
	 * it.
	 */
	private int pageIndex = 1;
	/**
	 * True when the pending response should replace the list, false when it should be appended.
	 */
	private boolean isRefresh = true;

	private HomeRecommendAdapter adapter;
	private ProductListLoader presenter;
	/**
	 * The search term sent with every request. It stays empty until a search action stores one.
	 */
	private String keyword = "";

	@Override
	public String getPageName() {
		return "NJProductList";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.smart_activity_service_order;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initTitleBar(1, getResources().getString(R.string.smart_search_service),
				0);
		titleBarDivider.setVisibility(View.GONE);

		mTvSearchEmpty.setText(getResources().getString(R.string.smart_search_no_service));
		mEtSearch.setOnEditorActionListener(new SearchEditorListener());


		presenter = new ProductListLoader(this, this);
		// The adapter starts with no data. Rows come from setNewData or addData in showProducts.
		adapter = new HomeRecommendAdapter(this, R.layout.smart_item_recommend_service, null);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		mRecommendService.setLayoutManager(layoutManager);
		mRecommendService.setAdapter(adapter);


		adapter.getLoadMoreModule().setOnLoadMoreListener(
				new OnLoadMoreListener() {
					@Override
					public void onLoadMore() {
						pageIndex++;
						// Set before the request so that the response is appended rather than
						// swapped in.
						isRefresh = false;
						loadPage(pageIndex);
					}
				});

		mSwipeRefreshLayout.setEnabled(true);
		mSwipeRefreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		// Posts the reload to the main looper about a millisecond later, instead of running it
		// inside the refresh callback.
		new Handler().postDelayed(
				new Runnable() {
					@Override
					public void run() {
						isRefresh = true;
						loadPage(1);
					}
				},
				1);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Every resume reloads page 1 with the current keyword, replacing the rows on screen.
		loadPage(1);
	}

	@Override
	public void onLoadFinished() {
		// The null check covers the field being unset, which it is after the view binding has been
		// cleared.
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void showProducts(ArrayList<ProductsData> productsData) {
		// The spinner is stopped first, so it also stops when the early return below is taken.
		onLoadFinished();
		if (mRecommendService == null || adapter == null) {
			return;
		}

		if (productsData == null || productsData.size() == 0) {
			// An empty refresh hides the list and shows the no-result view. An empty load-more
			// page only ends load-more and leaves the earlier rows on screen.
			if (isRefresh) {
				mRecommendService.setVisibility(View.GONE);
				rlSearchEmpty.setVisibility(View.VISIBLE);
			}
			adapter.getLoadMoreModule().loadMoreEnd();
		} else {
			mRecommendService.setVisibility(View.VISIBLE);
			rlSearchEmpty.setVisibility(View.GONE);
			if (isRefresh) {
				adapter.setNewData(productsData);
			} else {
				adapter.addData(productsData);
			}
			// A page shorter than the 11 asked for is the last one.
			if (productsData.size() < 11) {
				adapter.getLoadMoreModule().loadMoreEnd();
			} else {
				adapter.getLoadMoreModule().loadMoreComplete();
			}
		}
	}

	/**
	 * Only the value 1 is examined: it resets paging and marks the call as a refresh. Any other
	 * value is ignored, and pageIndex is sent as it stands. For example, after two load-more calls
	 * pageIndex is 3 and page "3" is requested.
	 */
	public void loadPage(int loadPage) {
		if (loadPage == 1) {
			isRefresh = true;
			pageIndex = 1;
		}

		presenter.loadProducts(pageIndex + "", "11", keyword);
	}

	class SearchEditorListener implements TextView.OnEditorActionListener {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				//从EditText中获取string
				String strSearchContent = mEtSearch.getText().toString();
				if (strSearchContent !=null) {
                    // Storing the keyword and starting a fresh page-1 search run inside the try.
                    // An exception is then printed instead of being thrown out of the editor
                    // callback.
                    try {
						keyword = strSearchContent;

                        restoreWindowAlpha();
						loadPage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
			}
			// Returning false leaves the action unconsumed, so the editor's default handling still
			// runs.
			return false;
		}

	}
}
