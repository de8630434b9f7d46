/*
 * Runs a paged people search for health reports inside a RecycleAutoEmptyViewFragment. search
 * stores the key in a shared request and triggers the fragment's refresh. loadPage writes the page
 * index into that same request and sends a Load intent carrying the request string to
 * HealthReportViewModel. initData subscribes to the view model's loading flow and its UI state
 * flow, and passes results to the fragment with onDataLoaded. initData must run before loadPage,
 * because it assigns the view model.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorlerex.ktbase.LoadUiState
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalsatec.android.swipe.nurseing.App
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.adapter.HealthReportSearchPeoAdapter
import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow
import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HeathReportReq
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HealthReportHistoryActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import base.AutoLoadPresenter
import util.ToastUtils
import app.util.Logger

class HealthReportPeoSearchBiz(fragment: RecycleAutoEmptyViewFragment) :
    AutoLoadPresenter(fragment, App.getContext()) {
    /**
     * Assigned only in initData; any access before that throws, since the property is lateinit.
     */
    private lateinit var mViewModel: HealthReportViewModel
    private val searchAdapter = HealthReportSearchPeoAdapter()
    /**
     * Gates onAutoLoad, and in initView also hides the empty layout, so it must be set before
     * initView to affect the first display.
     */
    private var autoLoad: Boolean = true
    /**
     * A single request object is reused for every load: search sets userKey and loadPage sets the
     * page index, then toString() serializes both into the intent.
     */
    private val request: HeathReportReq = HeathReportReq("11", "1")

    override fun loadPage(page: Int) {
        // The page number is passed as text, e.g. page 2 becomes "2".
        request.setPageIndex(page.toString())
        mViewModel.sendLoadUiState(LoadUiState.Loading(true))
        mViewModel.sendUiIntent(HealthReportIntent.Load(request.toString()))
    }

    override fun getFirstPage(): Int {
        return super.getFirstPage()
    }

    fun resetList() {
        searchAdapter.setNewData(arrayListOf())
        // The `!!` needs initView to have set an empty view first.
        searchAdapter.emptyLayout!!.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        recycleAutoEmptyViewFragment.recyclerView.setHasFixedSize(true)
        mViewModel = ViewModelProvider(recycleAutoEmptyViewFragment)[HealthReportViewModel::class.java]
        // repeatOnLifecycle cancels this collector when the fragment drops below STARTED and
        // relaunches it when the fragment is started again.
        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                //监听网络状态 订阅操作
                mViewModel.loadFlow.collect {
                    when (it) {
                        is LoadUiState.Error -> {
                            ToastUtils.showToast(it.message)
                        }
                        is LoadUiState.Loading -> {
                            if (it.isShow) {
                                recycleAutoEmptyViewFragment.hideLoading()
                            } else {
                                recycleAutoEmptyViewFragment.showLoading()
                            }
                        }
                    }
                }
            }
        }
        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            // Collecting while CREATED keeps results flowing while the fragment is stopped.
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.uiState
                    .map {
                        it.healthReportUiState
                    }
                    .distinctUntilChanged()
                    .collect {
                        when (it) {
                            is HealthReportPeoState.PeoSuccess -> {
                                // hasMore is the inverse of lastPage: a state with lastPage true
                                // stops further paging.
                                recycleAutoEmptyViewFragment.onDataLoaded(!it.lastPage, it.data)
                                val adapter = recycleAutoEmptyViewFragment.recyclerView.adapter
                                Logger.log("msg","${adapter?.itemCount}")
                                if (searchAdapter.hasEmptyView()) {
                                    // Reveals the empty layout again after it was hidden by
                                    // resetList or initView.
                                    searchAdapter.emptyLayout!!.visibility = View.VISIBLE
                                }
                                recycleAutoEmptyViewFragment.showLoading()
                            }
                            else -> {}
                        }
                    }
            }
        }
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        searchAdapter.setOnItemClickListener { adapter, _, position ->
            var model = adapter.getItem(position) as HealthReportPeoShow
            context.startActivity(
                Intent(context, HealthReportHistoryActivity::class.java).putExtra(
                    "userId",
                    model.data.userId
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun initView(root: View) {
        super.initView(root)
        // Inflated with no parent, so the adapter decides the layout parameters.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty_pager, null)
        searchAdapter.setEmptyView(emptyView)
        // When the empty view shows, its retry view is made visible as well.
        setEmptyViewAction { showEmptyView(it) }
        if (!autoLoad) {
            searchAdapter.emptyLayout!!.visibility = View.GONE
        }
        val refreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refreshLayout!!.isRefreshing = false
        // Pull-to-refresh is disabled, so new loads come from search or paging.
        refreshLayout.isEnabled = false
    }

    private fun showEmptyView(view: View?) {
        view!!.findViewById<View>(R.id.rl_empty_retry_view)?.visibility = View.VISIBLE
    }

    fun search(key: String) {
        // An empty key is rejected with a toast and leaves the request unchanged.
        if (key.isEmpty()) {
            ToastUtils.showToast("搜索内容不能为空！")
            return
        }
        request.userKey = key
        recycleAutoEmptyViewFragment.onRefresh()
    }


    override fun onAutoLoad() {
        // When autoLoad is false, the base auto-load is skipped entirely.
        if (autoLoad) {
            super.onAutoLoad()
        }
    }

    fun setAutoLoad(value: Boolean) {
        this.autoLoad = value
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // The fragment's list is backed by this adapter, which also supplies the click handling
        // and the empty view.
        return searchAdapter
    }
}
