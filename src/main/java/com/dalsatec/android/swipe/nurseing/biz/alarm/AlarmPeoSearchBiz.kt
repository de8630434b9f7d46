/*
 * Drives a paged alarm list that is searched by name. It keeps one mutable request. search and
 * resetSearch change the request's name and ask the fragment to refresh. loadPage writes the page
 * number into the same request and sends it to AlarmViewModel as a GetPeo intent. Results come
 * back on the view model's flows, which initData collects. Success rows are handed to the
 * fragment's onDataLoaded. initData must run before any loadPage call, because the view model is
 * only assigned there.
 */
package com.dalsatec.android.swipe.nurseing.biz.alarm

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.Logger
import com.lorlerex.ktbase.LoadUiState
import base.AutoLoadPresenter
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalsatec.android.swipe.nurseing.App
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.adapter.AlarmAdapter
import com.dalsatec.android.swipe.nurseing.data.manage.alarm.AlarmSearchReq
import com.dalsatec.android.swipe.nurseing.entity.alarm.Alarm
import com.dalsatec.android.swipe.nurseing.ui.manage.alarm.AlarmDetailsActivity
import util.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AlarmPeoSearchBiz(fragment: RecycleAutoEmptyViewFragment) : AutoLoadPresenter(fragment, App.getContext()) {
    /**
     * getListAdapter returns this adapter, so its rows and empty view are what the fragment's list
     * shows.
     */
    private val adapter = AlarmAdapter(R.layout.item_rv_alarm, ArrayList())
    /**
     * This is assigned in initData. Reading it earlier, for example from loadPage, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: AlarmViewModel
    /**
     * When false, initView hides the empty layout and loadMore does nothing.
     */
    private var showEmpty = true
    /**
     * search, resetSearch and loadPage all change this one instance in place. The search name
     * therefore carries over to every later page request.
     */
    private var req = AlarmSearchReq("11", "1")

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val alarm = adapter.getItem(position) as Alarm
        // putExtra only accepts the Alarm here if the type is Parcelable or Serializable. The
        // details screen reads it under the "details" key.
        context.startActivity(Intent(context, AlarmDetailsActivity::class.java)
            .putExtra("details", alarm).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun showEmptyView(view: View) {
        view.findViewById<View>(R.id.iv_wrong)?.visibility = View.VISIBLE
    }

    override fun loadPage(index: Int) {
        // The index is stored as a string, so index 2 becomes "2". The name set by search is left
        // unchanged.
        req.setPageIndex(index.toString())
        mViewModel.sendLoadUiState(LoadUiState.Loading(true))
        // The request is sent as its toString form. The result is not returned here; it arrives
        // through the uiState collector set up in initData.
        mViewModel.sendUiIntent(AlarmIntent.GetPeo(req.toString()))
    }

    override fun getHeaderViewCount(): Int {
        return super.getHeaderViewCount()
    }

    fun resetSearch(){
        // Old rows are cleared first so results for the previous name do not stay on screen during
        // the refresh.
        adapter.setNewData(ArrayList())
        req.setName("")
        recycleAutoEmptyViewFragment.onRefresh()
    }

    override fun initData() {
        super.initData()
        recycleAutoEmptyViewFragment.recyclerView.setHasFixedSize(true)
        mViewModel = ViewModelProvider(recycleAutoEmptyViewFragment)[AlarmViewModel::class.java]

        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            // With STARTED, this collector stops when the fragment stops and starts again when it
            // restarts.
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.loadFlow.collect { loadstate ->
                    when (loadstate) {
                        is LoadUiState.Loading -> {
                            if(loadstate.isShow) recycleAutoEmptyViewFragment.hideLoading() else {
                                recycleAutoEmptyViewFragment.showLoading()
                                adapter.emptyLayout?.visibility = View.VISIBLE
                            }
                        }
                        is LoadUiState.Error -> ToastUtils.showToast(loadstate.message)
                        else -> {}
                    }
                }
            }
        }

        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // distinctUntilChanged skips a re-emitted equal state, so the same page is not
                // passed to onDataLoaded twice.
                mViewModel.uiState.map { it.uiState }.distinctUntilChanged().collect {
                    when (it) {
                        is AlarmUiState.Success -> {
                            // More pages are reported only when lastPage is false.
                            recycleAutoEmptyViewFragment.onDataLoaded(!it.lastPage, it.data)
                            Logger.log("msg", recycleAutoEmptyViewFragment.recyclerView.adapter?.itemCount.toString())
                            if(adapter.hasEmptyView()) adapter.emptyLayout?.visibility = View.VISIBLE
                            recycleAutoEmptyViewFragment.showLoading()
                        }
                        else -> {}
                    }
                }
            }
        }

        adapter.setOnItemClickListener {adapter1, view, position ->
            onItemClick(adapter1,view,position)
        }
    }

    @SuppressLint("NewApi")
    override fun initView(root: View) {
        super.initView(root)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_page, null)
        adapter.setEmptyView(emptyView)
        setEmptyViewAction {
            showEmptyView(it)
        }
        // showEmpty is read only here, so setShowEmpty must be called before initView to have any
        // effect.
        if(!showEmpty) adapter.emptyLayout?.visibility = View.GONE
        val srl = root.findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        val rlContent = root.findViewById<View>(R.id.recycler_layout) as RelativeLayout
        // Pull-to-refresh is switched off. Refreshes happen only through search or resetSearch
        // calling onRefresh.
        srl.isRefreshing = false
        srl.isEnabled = false
        rlContent.setBackgroundColor(context.getColor(R.color.transparent))
    }

    fun search(key:String){
        // An empty key only shows a toast. The request and the list are left as they were.
        if(key.isEmpty()){
            ToastUtils.showToast("\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01")
            return
        }
        req.setName(key)
        recycleAutoEmptyViewFragment.onRefresh()
    }

    override fun loadMore() {
        // While showEmpty is false, no further pages load after the first.
        if(showEmpty) super.loadMore()
    }

    fun setShowEmpty(showEmptyState : Boolean){
        showEmpty = showEmptyState
    }

    override fun getListAdapter(): BaseQuickAdapter<*, *>? {
        return adapter
    }
}
