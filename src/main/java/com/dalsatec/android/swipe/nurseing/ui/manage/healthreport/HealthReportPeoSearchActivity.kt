/*
 * Search screen for health report entries, built like the alarm search screen: a text field, a
 * "搜索"/"取消" toggle label and a list fragment presented by HealthReportPeoSearchBiz. It turns off
 * the biz's automatic loading, so the list fills only when performSearch calls biz.search.
 * Cancelling calls resetList on the biz. The lateinit biz is assigned in initData, and every
 * callback that touches it depends on that assignment having run.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthreport

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorlerex.activity.BaseBindKtActivity
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.biz.healthreport.peo.HealthReportPeoSearchBiz
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerWithSeachNewBinding

class HealthReportPeoSearchActivity : BaseBindKtActivity<ActivityContainerWithSeachNewBinding>() {

    lateinit var biz: HealthReportPeoSearchBiz

    override fun getLayoutResId() = R.layout.activity_container_with_seach_new

    /**
     * Label, field and keyboard are reset before the list so the screen returns to its pre-search
     * state.
     */
    private fun resetSearch() {
        dataBinding.searchHint.text = "搜索"
        dataBinding.searchInput.text.clear()
        hideKeyboard()
        biz.resetList()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The label text is the only record of whether a search is active, so changing these strings
     * changes this branch.
     */
    private fun onSearchClicked(view: View) {
        if (!(view as TextView).text.toString()
                .equals("取消")
        ) performSearch() else resetSearch()
    }

    /**
     * Consumes every editor action but searches only on IME_ACTION_SEARCH.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch()
        return true
    }

    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            dataBinding.searchHint.text = "搜索"
            dataBinding.searchInput.requestFocus()
        }
    }

    /**
     * With a non-empty key, the label switches to "取消" and focus leaves the field; the search runs
     * even when the key is empty.
     */
    private fun performSearch() {
        val key = dataBinding.searchInput.text.toString()
        if (key.isNotEmpty()) {
            dataBinding.searchHint.text = "取消"
            dataBinding.searchInput.clearFocus()
        }
        hideKeyboard()
        biz.search(key)
    }

    override fun initListeners() {
        dataBinding.backIcon.apply {
            setOnClickListener(::onBackClicked)
        }
        dataBinding.searchHint.apply {
            setOnClickListener(::onSearchClicked)
        }
    }

    override fun initData() {
        dataBinding.divider.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = RecycleAutoEmptyViewFragment()
        biz = HealthReportPeoSearchBiz(fragment)
        // Auto load is disabled before the fragment gets its presenter, so nothing loads until the
        // user searches.
        biz.setAutoLoad(false)
        fragment.setPresenter(biz)
        transaction.replace(R.id.recycle_container, fragment)
        transaction.commit()

        dataBinding.searchInput.hint = getString(R.string.search)
        dataBinding.searchInput.setOnEditorActionListener(::onEditorAction)
        dataBinding.searchInput.onFocusChangeListener = View.OnFocusChangeListener(::onSearchFocusChanged)
    }

    companion object {
    }
}
