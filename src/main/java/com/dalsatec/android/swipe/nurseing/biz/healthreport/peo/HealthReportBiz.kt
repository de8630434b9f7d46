/*
 * Shows a paged list of people's health reports in a recycler fragment, sending load and submit
 * intents to an activity-scoped view model and drawing the states it emits. initData must run
 * before loadPage, since it gets the view model and starts the collectors. One collector handles
 * loading and error signals while the fragment is started, the other handles list and dialog
 * states while it exists. Row buttons open a person's history or a one-entry picker whose choice
 * submits a report request.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorlerex.ktbase.LoadUiState
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalsatec.android.swipe.nurseing.App
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.adapter.HealthReportAdapter
import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow
import com.dalsatec.android.swipe.nurseing.data.UserIdReq
import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HeathReportReq
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HealthReportHistoryActivity
import app.util.DensityUtil
import condition.BoolJudge
import app.dialog.AnyWhereDialogProxy
import app.dialog.DialogButtonListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import base.AutoLoadPresenter
import util.ToastUtils

class HealthReportBiz(fragment: RecycleAutoEmptyViewFragment) : AutoLoadPresenter(fragment, App.getContext()) {
    /**
     * Taken from the hosting activity's ViewModelProvider, so it is shared with that activity's
     * other fragments.
     */
    private lateinit var mViewModel: HealthReportViewModel
    /**
     * Built on the first create tap and reused, so its callback reads peoShow when an option is
     * chosen.
     */
    private var picker: OptionsPickerView<Any>? = null
    private var peoShow: HealthReportPeoShow? = null
    private val adapter = HealthReportAdapter()
    /**
     * One request object is reused for every page, and loadPage changes only its page index.
     */
    private var req = HeathReportReq("11", "1")
    private val titles: List<String> = listOf("健康筛查报告")
    fun getHealthAdapter(): HealthReportAdapter = adapter
    /**
     * For pageIndex 2, the page index becomes "2", loading is signalled, and the serialised
     * request is sent as a Load intent.
     */
    override fun loadPage(pageIndex: Int) {
        req.setPageIndex(pageIndex.toString())
        mViewModel.sendLoadUiState(LoadUiState.Loading(true))
        mViewModel.sendUiIntent(HealthReportIntent.Load(req.toString()))
    }

    override fun initData() {
        super.initData()
        recycleAutoEmptyViewFragment.recyclerView.setHasFixedSize(true)

        recycleAutoEmptyViewFragment.activity?.let {
            mViewModel = ViewModelProvider(it).get(HealthReportViewModel::class.java)
        }

        // repeatOnLifecycle stops collecting below STARTED and restarts on return, so no toasts
        // appear in the background.
        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.loadFlow.collect { loadUiState ->
                    if (loadUiState is LoadUiState.Error) {
                        ToastUtils.showToast(loadUiState.message)
                    } else if (loadUiState is LoadUiState.Loading) {
                        if (loadUiState.isShow) {
                            recycleAutoEmptyViewFragment.hideLoading()
                        } else {
                            recycleAutoEmptyViewFragment.showLoading()
                        }
                    }
                }
            }
        }

        recycleAutoEmptyViewFragment.lifecycleScope.launch {
            recycleAutoEmptyViewFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only the health report part of the state is watched, and distinctUntilChanged
                // drops repeats, so an unchanged state neither reloads the list nor reopens the
                // dialog.
                mViewModel.uiState.map {
                    it.healthReportUiState
                }.distinctUntilChanged().collect { healthReportVisitState ->
                    when (healthReportVisitState) {
                        is HealthReportPeoState.PeoSuccess -> {
                            // A page that is not the last tells the fragment that more can be
                            // loaded.
                            recycleAutoEmptyViewFragment.onDataLoaded(!healthReportVisitState.lastPage, healthReportVisitState.data)

                            // The empty view is inflated on the first successful load and then
                            // kept on the adapter.
                            if (!getHealthAdapter().hasEmptyView()) {
                                val emptyView = View.inflate(context, R.layout.recycler_list_empty_layout, null)
                                getHealthAdapter().setEmptyView(emptyView)
                            }

                            recycleAutoEmptyViewFragment.showLoading()
                        }

                        is HealthReportPeoState.PeoCreateReport -> {
                            // Shows a centred dialog with the state's message and button text, and
                            // only the right button acts, closing it.
                            AnyWhereDialogProxy.bind(recycleAutoEmptyViewFragment.activity).showDialog(
                                Gravity.CENTER,
                                R.layout.me_submit_dialog,
                                object : DialogButtonListener(healthReportVisitState.content, "", healthReportVisitState.btText) {
                                    override fun onLeftClick() {}
                                    override fun onRightClick() {
                                        AnyWhereDialogProxy.bind(recycleAutoEmptyViewFragment.activity).closeDialog()
                                    }
                                }
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun initView(v: View) {
        super.initView(v)
        val relativeLayout: RelativeLayout = v.findViewById<RelativeLayout>(R.id.recycler_layout)!!
        // Pads the list 16dp left and right and 12dp at the top, with none at the bottom.
        relativeLayout.setPadding(DensityUtil.dpToPx(16f).toInt(), DensityUtil.dpToPx(12f).toInt(), DensityUtil.dpToPx(16f).toInt(), 0)
        relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fragment_bg_color))
        adapter.addChildClickViewIds(R.id.tv_create_next, R.id.tv_look_history)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            peoShow = adapter.getItem(position) as HealthReportPeoShow
            when (view.id) {
                R.id.tv_look_history -> {
                    // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a
                    // non-Activity context, such as the App.getContext() passed to the base class.
                    context.startActivity(Intent(context, HealthReportHistoryActivity::class.java)
                        .putExtra("userId", peoShow!!.data.userId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }

                R.id.tv_create_next -> {
                    // Show the existing picker, or build it on first use
                    BoolJudge.yes(picker != null) {
                        picker?.show()
                    }.otherwise {
                        // The callback gets the chosen index into titles and sends a Submit intent
                        // with the userId of the row held in peoShow at that moment.
                        picker = OptionsPickerBuilder(recycleAutoEmptyViewFragment.context) { id, _, _, _ ->
                            if (titles[id] != null) {
                                mViewModel.sendUiIntent(HealthReportIntent.Submit(UserIdReq(peoShow!!.data.userId).toString()))
                            }
                        }
                            .setTitleText("")
                            .build()
                        // titles holds one entry, so the picker offers a single option.
                        picker?.setPicker(titles)
                        picker?.show()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the same instance as getHealthAdapter, so the base class and the success handler
     * work on one list.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> = adapter
}
