/*
 * Drives a paged list of people for the leave screen, shown inside a RecycleAutoEmptyViewFragment.
 * initData gets the activity-scoped LeaveViewModel and starts two lifecycle-bound collectors: one
 * reacts to load and error state, the other passes each successful page back to the fragment.
 * loadData and search change the shared req object and send a request intent to the view model,
 * whose answer comes back through uiState. initViews must build oldAdapter before createAdapter
 * runs, because createAdapter force-unwraps it.
 */
package com.dalsatec.android.swipe.nurseing.biz.leave

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import util.ToastUtils
import com.lorlerex.ktbase.LoadUiState
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalsatec.android.swipe.nurseing.App
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.adapter.LeaveOldAdapter
import com.dalsatec.android.swipe.nurseing.data.manage.leave.LeavePeoReq
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.NewInspectionOldRecord
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import base.AutoLoadPresenter

class LeaveBiz(fragment: RecycleAutoEmptyViewFragment) : AutoLoadPresenter(fragment, App.getContext()) {
    /**
     * Assigned only when the fragment is attached to an activity during initData; otherwise the
     * collectors below fail on their first access.
     */
    private lateinit var mViewModel: LeaveViewModel

    var oldAdapter: LeaveOldAdapter?=null
        private set

    var swipeDisabled = false
    /**
     * Shared by search and loadData: name and pageIndex are overwritten in place, so a search term
     * stays in effect for every later page.
     */
    private val req = LeavePeoReq("11", "1")

    var loadMoreEnabled = true

    override fun initData() {
        super.initData()
        recycleAutoEmptyViewFragment.activity?.let { mViewModel = ViewModelProvider(it).get(LeaveViewModel::class.java) }
        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts from
            // scratch when it returns.
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.loadFlow
                    .collect { state ->
                        when (state) {
                            is LoadUiState.Error -> {
                                ToastUtils.showToast(state.message)
                            }

                            is LoadUiState.Loading -> {
                                if (state.isShow) {
                                    recycleAutoEmptyViewFragment.hideLoading()
                                }else recycleAutoEmptyViewFragment.showLoading()
                            }
                        }
                    }
            }
        }

        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            // Uses CREATED rather than STARTED, so list results are still applied while the
            // fragment is stopped.
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // distinctUntilChanged keeps a re-emitted uiState with an equal leaveUiState from
                // delivering the same page twice.
                mViewModel.uiState
                    .map { it.leaveUiState }
                    .distinctUntilChanged()
                    .collect { leaveUiState ->
                        when (leaveUiState) {
                            is LeaveUiState.SUCCESS -> {
                                // Tells the fragment more pages exist unless this one is the last.
                                recycleAutoEmptyViewFragment.onDataLoaded(!leaveUiState.lastPage, leaveUiState.data)
                                oldAdapter?.let {
                                    // The empty view is attached once, after the first successful
                                    // result, and reused afterwards.
                                    if (!it.hasEmptyView()) {
                                        val emptyView = View.inflate(context, R.layout.common_recycle_view_divider_10dp, null)
                                        it.setEmptyView(emptyView)
                                    }
                                }
                                recycleAutoEmptyViewFragment.showLoading()
                            }
                            else -> {}
                        }
                    }
            }
        }

    }

    fun search(key: String) {
        req.name = key
        // The refresh reloads the list with the new name already stored in req.
        recycleAutoEmptyViewFragment.onRefresh()
    }

    override fun loadData(page: Int) {
        req.pageIndex = page.toString()
        mViewModel.sendLoadUiState(LoadUiState.Loading(true))
        // req is turned into a string when the intent is sent, so later changes to req do not
        // affect this request.
        mViewModel.sendUiIntent(LeaveIntent.GetPeo(req.toString()))
    }

    override fun initViews(view: View?) {
        super.initViews(view)

        oldAdapter = LeaveOldAdapter(
            context, R.layout.fragment_leave_item_layout
        ).also {
            it.addChildClickViewIds(R.id.item_rel)
        }

        oldAdapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            val intent = Intent(context, LeaveActivity::class.java).putExtra("oldpeopleid", (baseAdapter.data[position] as? NewInspectionOldRecord)?.userId).apply {
                // Lets the activity start from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        recycleAutoEmptyViewFragment.recyclerView.setHasFixedSize(true)

        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.let {
            // swipeDisabled only has an effect if it is set before initViews runs.
            it.isEnabled = swipeDisabled != true
        }
    }

    override fun onLoadMore() {
        // When loadMoreEnabled is false, load-more requests are dropped and no further page is
        // fetched.
        if (loadMoreEnabled) super.onLoadMore()
    }


    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // Throws if initViews has not yet created the adapter.
        return oldAdapter!!
    }
}
