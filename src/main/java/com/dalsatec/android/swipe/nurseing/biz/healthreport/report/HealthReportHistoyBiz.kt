/*
 * Drives a paged, filterable list of health-report history inside a RecycleAutoEmptyViewFragment.
 * Each page load writes the page index into one shared HrHistoryReq and sends its string form to
 * an activity-scoped view model. Two flows from that view model are collected: one shows errors
 * and the loading indicator, the other hands successful pages to the fragment. A three-column
 * options picker rewrites the request's type and search fields and then refreshes. Tapping an
 * item's report-type view opens the report page and, for unread reports, asks the view model to
 * mark it read; initData must run first, since it assigns viewModel.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.report

import android.annotation.SuppressLint
import android.content.Intent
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
import com.dalsatec.android.swipe.nurseing.adapter.HealthReportHistotyAdapter
import com.dalsatec.android.swipe.nurseing.data.HealthReportHistotyShow
import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HrHistoryReq
import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HrReadReq
import com.dalsatec.android.swipe.nurseing.ui.manage.healthreport.HrVipAnalysisActivity
import app.util.DensityUtil
import ext.PickerToggle
import java.time.Year
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import base.AutoLoadPresenter
import util.ToastUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

@SuppressLint("NewApi")
class HealthReportHistoyBiz(fragment: RecycleAutoEmptyViewFragment) :
    AutoLoadPresenter(fragment, App.getContext()) {

    /**
     * Assigned only in initData, from the host activity's ViewModelProvider, so it is shared with
     * anything else using that activity.
     */
    private lateinit var viewModel: HealthReportHistoryViewModel
    /**
     * Built on the first showTimePicker call and reused afterwards, so its year and month columns
     * reflect when it was first built.
     */
    private var pickerView: OptionsPickerView<Any>? = null
    private val adapter: HealthReportHistotyAdapter = HealthReportHistotyAdapter()

    /**
     * One request object mutated in place by loadPage, setUserId and the picker callback; every
     * load sends its current string form.
     */
    private var historyReq = HrHistoryReq("11", "1")

    /**
     * Index-aligned with reportTypeCodes: the picker's first-column index selects both the shown
     * name and the code sent.
     */
    val reportTypeNames = listOf("健康筛查报告", "深度解读报告")
    val reportTypeCodes = listOf("VIP_ANALYSIS_REPORT", "DEEP_ANALYSIS_REPORT")

    // 动态计算年份（2017年至今）
    val yearOptions: List<List<String>> by lazy {
        // Second picker column, indexed by the first: index 0 lists three indicators, index 1
        // lists one entry per year from 2017 through the current year.
        val currentYear = Year.now().value
        val yearList = (2017..currentYear).map { "${it}年" }
        listOf(
            listOf("呼吸功能", "心脏功能", "精神压力"),
            yearList
        )
    }

    // 动态计算日期（适应每年的月份范围）
    val dateOptions: List<List<List<String>>> by lazy {
        // 生成完整的月份列表（1月-12月）
        val fullMonths = (1..12).map { "${it}月" }
        // Third picker column, indexed as [first][second]: each indicator gets its four grades,
        // and each year gets its months.
        val currentYear = Year.now().value
        val currentMonth = java.time.YearMonth.now().monthValue
        // 生成当前年份下的月份列表（1月-当前月）
        val currentYearMonths = (1..currentMonth).map { "${it}月" }
        // 构建二级选项列表：对每个年份生成对应的月份选项
        val twoLevelOptions = mutableListOf<List<String>>()
        // Years run in the same order as yearList, so a second-column index points at the same
        // year in both option sets.
        for (year in 2017..currentYear) {
            // 如果是当前年份，使用截至当前月的月份列表；否则使用完整的12个月
            val months = if (year == currentYear) currentYearMonths else fullMonths
            twoLevelOptions.add(months)
        }
        listOf(
            listOf(
                listOf("健康", "轻度", "中度", "重度"),
                listOf("健康", "轻度", "中度", "重度"),
                listOf("优秀", "良好", "略差", "很差")
            ),
            twoLevelOptions
        )
    }

    fun getHistoryReq(): HrHistoryReq = historyReq

    override fun loadPage(pageId: Int) {
        // The page index is written before toString so the sent request carries it.
        historyReq.setPageIndex(pageId.toString())
        viewModel.sendLoadUiState(LoadUiState.Loading(true))
        val action = HealthReportHistoryIntent.LoadReports(historyReq.toString())
        viewModel.sendUiIntent(action)
    }

    fun setUserId(id: String?) {
        historyReq.setUserId(id)
    }

    override fun initData() {
        super.initData()
        fragment.recyclerView.setHasFixedSize(true)

        // Activity scope lets the view model outlive this fragment's view and be shared with the
        // host activity.
        fragment.activity?.let { viewModel = ViewModelProvider(it)[HealthReportHistoryViewModel::class.java] }
        fragment.lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns.
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadFlow.collect {
                    when (it) {
                        is LoadUiState.Error -> ToastUtils.showToast(it.message)
                        is LoadUiState.Loading -> if (it.isShow) {
                            fragment.hideLoading()
                        } else {
                            fragment.showLoading()
                        }
                    }
                }
            }
        }

        fragment.lifecycleScope.launch {
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only state changes pass distinctUntilChanged, so re-collecting after recreation
                // does not deliver an equal page twice; non-success states are ignored.
                viewModel.uiState.map { it -> it.state }.distinctUntilChanged()
                    .collect {
                        when (it) {
                            is HealthReportHistoryState.SUCCESS -> {
                                // The first argument tells the fragment whether more pages follow.
                                fragment.onDataLoaded(!it.lastPage, it.data)
                                // The empty view is set on the first successful load only, so it
                                // cannot appear before any data has arrived.
                                if (!adapter.hasEmptyView()) {
                                    val view = View.inflate(context, R.layout.common_empty_house, null)
                                    adapter.setEmptyView(view)
                                }
                                fragment.showLoading()
                            }

                            else -> {
                            }
                        }
                    }

            }
        }
    }

    fun showTimePicker() {
        val currentYear = Year.now().value
        // A year before 2017 would make the year range empty and leave the picker's second and
        // third columns without entries.
        if (currentYear <= 2017) {
            ToastUtils.showToast("设备时间异常，请调整到2017年之后")
            return
        }
        // 选择器已存在时直接显示，否则新建后再显示
        val hasPicker = pickerView != null
        // An existing picker is shown at once; the build branch below is passed to the outcome's
        // otherwise.
        val outcome: PickerToggle.Outcome = if (hasPicker) {
            pickerView?.show()
            PickerToggle.Yes(hasPicker)
        } else {
            PickerToggle.No(hasPicker)
        }
        outcome.otherwise {
            // Type 0 example: options2 = 2, options3 = 1 gives searchOne "3" and searchTwo "2";
            // options2 = 0, options3 = 1 gives searchOne "1" and searchTwo "1".
            pickerView = OptionsPickerBuilder(fragment.activity) { options1, options2, options3, v ->
                historyReq.setType(reportTypeCodes[options1])
                val yearNow = Year.now().value
                if (options1 == 1) {
                    // Rebuilt at selection time from the current year, so options2 maps to the
                    // same year as in yearOptions while the year is unchanged.
                    val yearList = (2017..yearNow).map { "${it}" }
                    historyReq.setSearchOne(yearList[options2])
                } else {
                    historyReq.setSearchOne((options2 + 1).toString())
                }
                if (options1 == 1) {
                    // Month index 0 maps to "1"; the current year's shorter month list still
                    // starts at index 0, so the mapping holds.
                    val fullMonths = (1..12).map { "${it}" }
                    historyReq.setSearchTwo(fullMonths[options3])
                } else if (options2 == 2) {
                    historyReq.setSearchTwo((options3 + 1).toString())
                } else {
                    historyReq.setSearchTwo((options3).toString())
                }
                fragment.onRefresh()
            }.setTitleText("").build()
            // Three linked levels: the first selection picks a list in yearOptions, and the first
            // two pick a list in dateOptions.
            pickerView?.setPicker(reportTypeNames, yearOptions, dateOptions)
            pickerView?.show()
        }
    }

    fun getHistoryAdapter(): HealthReportHistotyAdapter = adapter

    override fun initView(contentView: View) {
        super.initView(contentView)
        // The layout must contain rl_swiperefresh, or the non-null assertion throws.
        val container = contentView.findViewById<RelativeLayout>(R.id.rl_swiperefresh)!!
        container.setPadding(DensityUtil.dpToPx(16f).toInt(), DensityUtil.dpToPx(12f).toInt(), DensityUtil.dpToPx(16f).toInt(), 0)
        container.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f6fa))
        // Only clicks on the registered report_type view reach the listener below.
        adapter.addChildClickViewIds(R.id.report_type)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.report_type) {
                val reportData = adapter.getItem(position) as HealthReportHistotyShow
                val req = HrReadReq("", reportData.data.reportId, reportData.data.userId)
                val reportType = reportData.data.type
                // Only the two known type codes get a report type; any other type returns before
                // opening or marking read.
                if ("DEEP_ANALYSIS_REPORT" == reportType) {
                    req.setReportType("DEEP")
                } else if ("VIP_ANALYSIS_REPORT" == reportType) {
                    req.setReportType("BREATH")
                } else {
                    // An unknown type is not opened and is never marked read.
                    ToastUtils.showToast("暂不支持打开该类型报告")
                    return@setOnItemChildClickListener
                }
                val webViewUrl = reportData.data.url
                if (webViewUrl != null && webViewUrl.isNotEmpty()) {
                    // Chooses the separator so the parameter joins the query: "a?x=1" becomes
                    // "a?x=1&applySource=NURSE", "a" becomes "a?applySource=NURSE"; only VIP
                    // reports get it.
                    val subReur =
                        if (reportData.data.url.contains("?")) "&" else "?"
                    val reportUrl = if ("VIP_ANALYSIS_REPORT" == reportData.data.type) {
                        subReur + "applySource=NURSE"
                    } else {
                        ""
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                    // activity.
                    context.startActivity(
                        Intent(
                            context,
                            HrVipAnalysisActivity::class.java
                        )
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("oldpeopleid", reportData.data.userId)
                            .putExtra("webview_url", reportData.data.url + reportUrl)
                    )
                } else {
                    ToastUtils.showToast("报告地址为空，不能打开")
                }
                // Marking read depends only on the UNREAD flag, so it is sent even when the URL
                // was empty and nothing opened.
                if ("UNREAD" == reportData.data.isNurseRead) {
                    if (!req.getReportType().isNullOrEmpty()) {
                        viewModel.sendUiIntent(HealthReportHistoryIntent.MarkRead(req.toString()))
                    }
                }
            }
        }
    }

    /**
     * Returns the same instance as getHistoryAdapter, so the base presenter and callers share one
     * list.
     */
    override fun getAdapter(): BaseQuickAdapter<*, *> = adapter
}
