/*
 * Search screen that pairs a text field with a list fragment whose data comes from
 * AlarmPeoSearchBiz. The view labelled by searchHint doubles as a toggle: its text "取消" marks an
 * active search, so a click cancels it, while any other text makes a click run a search. Searches
 * come from that click or from the keyboard's search action, and both pass through performSearch
 * into biz.search. The biz field is set only in initData, so the callbacks that use it work only
 * after that setup has run.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.alarm

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorlerex.activity.BaseBindKtActivity
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.biz.alarm.AlarmPeoSearchBiz
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerWithSeachNewBinding

class AlarmPeoSearchActivity : BaseBindKtActivity<ActivityContainerWithSeachNewBinding>() {

    lateinit var biz: AlarmPeoSearchBiz

    override fun getLayoutResId() = R.layout.activity_container_with_seach_new

    /**
     * Restores the toggle label, empties the field and asks the biz to clear its search state.
     */
    private fun resetSearch() {
        dataBinding.searchHint.text = "搜索"
        dataBinding.searchInput.text.clear()
        hideKeyboard()
        biz.resetSearch()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Example: with the label at "取消", a click resets; with "搜索", a click searches with the
     * current field text.
     */
    private fun onSearchClicked(view: View) {
        if (!(view as TextView).text.toString()
                .equals("取消")
        ) performSearch() else resetSearch()
    }

    /**
     * Returns true for every action, so the field consumes all editor actions, including ones
     * other than search.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch()
        return true
    }

    /**
     * Regaining focus sets the label back to "搜索", so the next label click searches again instead
     * of cancelling.
     */
    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            dataBinding.searchHint.text = "搜索"
            dataBinding.searchInput.requestFocus()
        }
    }

    /**
     * An empty key still goes to biz.search, but the label stays unchanged because there is no
     * active search to cancel.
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
        // The biz is built around the same fragment it acts as presenter for, and it is configured
        // before being attached.
        biz = AlarmPeoSearchBiz(fragment)
        biz.setShowEmpty(false)
        fragment.setPresenter(biz)
        transaction.replace(R.id.recycle_container, fragment)
        transaction.commit()

        dataBinding.searchInput.hint = getString(R.string.search)
        dataBinding.searchInput.setOnEditorActionListener(::onEditorAction)
        // The method reference is wrapped explicitly because the property expects a
        // View.OnFocusChangeListener.
        dataBinding.searchInput.onFocusChangeListener = View.OnFocusChangeListener(::onSearchFocusChanged)
    }

    companion object {
    }
}
