/*
 * Shows a user's health report history in a list fragment and lets the user submit a report
 * request from a bottom-button picker. The fragment gets a HealthReportHistoyBiz as its presenter,
 * built with the user id from the launching intent. The title-bar right action is passed to that
 * biz to open its time picker. Two lifecycle-bound collectors follow the view model: one drives
 * the loading indicator and error toasts, the other shows a centered dialog when the report state
 * becomes PeoCreateReport.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthreport

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.lorlerex.ktbase.LoadUiState
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.dalsatec.android.swipe.nurseing.biz.healthreport.peo.HealthReportIntent
import com.dalsatec.android.swipe.nurseing.biz.healthreport.peo.HealthReportPeoState
import com.dalsatec.android.swipe.nurseing.biz.healthreport.peo.HealthReportViewModel
import com.dalsatec.android.swipe.nurseing.biz.healthreport.report.HealthReportHistoyBiz
import com.dalsatec.android.swipe.nurseing.data.UserIdReq
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerWithBottomBtBinding
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity

import app.dialog.AnyWhereDialogProxy
import app.dialog.DialogButtonListener
import util.ToastUtils

import com.bigkoo.pickerview.view.OptionsPickerView

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import com.bigkoo.pickerview.builder.OptionsPickerBuilder

@SuppressLint("NewApi")
class HealthReportHistoryActivity : MyBaseBindActivity<ActivityContainerWithBottomBtBinding>() {
    private val tabTitles = listOf("健康筛查报告")
    /**
     * Built on the first bottom-button click and reused afterwards, so later clicks only call
     * show().
     */
    private var optionPicker: OptionsPickerView<Any>? = null
    /**
     * Stays null until initData creates it, so the title-right action does nothing before then.
     */
    private var healthReportBiz: HealthReportHistoyBiz? = null
    private val viewModelDelegate by viewModels<HealthReportViewModel>()
    private var userId : String?= null
    override fun getLayoutResId(): Int {
        return R.layout.activity_container_with_bottom_bt
    }
    private fun obtainViewModel(): HealthReportViewModel = viewModelDelegate
    private fun onSelectClick(view: View?) {
        if (optionPicker != null) {
            optionPicker!!.show()
            return
        }
        // The first click builds a picker over tabTitles; options1 is the chosen index into that
        // list, and the choice submits a request built from userId.
        optionPicker = OptionsPickerBuilder(this@HealthReportHistoryActivity) { options1: Int, option2: Int, options3: Int, v: View ->
            //返回的分别是三个级别的选中位置
            var tx = tabTitles[options1]
            if (tx != null) {
                // The submitted payload is the string form of UserIdReq built from userId, not the
                // chosen title, so every pick sends the same request; if userId was never set it
                // is built from null.
                obtainViewModel().sendUiIntent(HealthReportIntent.Submit(UserIdReq(userId).toString()))
            }
        }
            .setTitleText("")
            .build()
        // A single list gives a one-column wheel over tabTitles, so options1 is always a valid
        // index into it.
        optionPicker?.setPicker(tabTitles)
        optionPicker?.show()
    }
    override fun onTitleRightClicked() {
        super.onTitleRightClicked()
        healthReportBiz?.showTimePicker()
    }
    override fun initListeners() {
        super.initListeners()
        dataBinding.bottomButton.setOnClickListener { view: View -> onSelectClick(view) }
        // 订阅loadFlow，处理loading状态
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, so loading and error
            // events are not handled while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                obtainViewModel().loadFlow.collect { state ->
                    when (state) {
                        is LoadUiState.Loading -> {
                            // The same Loading type both shows and hides the indicator, depending
                            // on isShow.
                            if (state.isShow) {
                                showLoading()
                            } else {
                                hideLoading()
                            }
                        }
                        is LoadUiState.Error -> {
                            ToastUtils.showToast(state.message)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // With CREATED the collector keeps running while stopped, and distinctUntilChanged
            // stops an equal report state from reopening the dialog whenever uiState emits again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                obtainViewModel().uiState.map { state ->
                    state.healthReportUiState
                }.distinctUntilChanged().collect { state ->
                    when (state) {
                        is HealthReportPeoState.PeoCreateReport -> {
                            AnyWhereDialogProxy.bind(this@HealthReportHistoryActivity).showDialog(
                                Gravity.CENTER, R.layout.layout_joindevice_failed,
                                object : DialogButtonListener(state.content,"",state.btText) {
                                    override fun onRightClick() {
                                        // Only the right button closes the dialog; the left button
                                        // has no action.
                                        AnyWhereDialogProxy.bind(this@HealthReportHistoryActivity).closeDialog()
                                    }

                                    override fun onLeftClick() {

                                    }
                                })
                        }

                        else -> {}
                    }
                }
            }

        }
    }
    override fun initData() {
        super.initData()
        initTitleBar(1, getString(R.string.name_health_report), R.layout.layout_title_right_view)
        titleBarDivider.visibility = View.GONE
        // userId is null if the launching intent has no "userId" extra.
        userId = intent.getStringExtra("userId")
        setTitleRightView(0,false, R.string.select,ContextCompat.getColor(this, R.color.text_blue),true)
        val transaction = supportFragmentManager.beginTransaction()
        val bizFragment = RecycleAutoEmptyViewFragment()
        healthReportBiz = HealthReportHistoyBiz(bizFragment)
        // The user id goes to the biz before the fragment is given it as presenter and added.
        healthReportBiz?.setUserId(userId)
        bizFragment.setPresenter(healthReportBiz)
        // Replacing puts this fragment in place of whatever the container already holds.
        transaction.replace(R.id.container, bizFragment)
        transaction.commit()
    }
}
