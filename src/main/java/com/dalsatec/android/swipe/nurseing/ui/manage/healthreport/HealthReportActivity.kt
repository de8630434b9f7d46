/*
 * List screen for health reports that places a recycler fragment driven by HealthReportBiz into
 * its container. The title bar's right-hand action opens HealthReportPeoSearchActivity for
 * searching, and the divider under the title is hidden.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthreport

import android.view.View
import androidx.core.os.bundleOf
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.biz.healthreport.peo.HealthReportBiz
import com.dalsatec.android.swipe.nurseing.databinding.ActivityContainerBinding
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity
import android.content.Intent

class HealthReportActivity : MyBaseBindActivity<ActivityContainerBinding>() {

    /**
     * Opens the search screen with an empty bundle, so it receives no extras from here.
     */
    override fun onTitleRightClicked() {
        super.onTitleRightClicked()
        val intent = Intent(
            this,
            HealthReportPeoSearchActivity::class.java
        ).putExtras(bundleOf())
        startActivity(intent)
    }

    override fun initListeners() {
        super.initListeners()


    }


    override fun initData() {
        super.initData()
        initTitleBar(1, getString(R.string.health_report), R.mipmap.icon_search)
        titleBarDivider.visibility = View.GONE
        // Replaces the right-hand title view with a drawable and the search string; the flag
        // meanings follow the base class.
        setTitleRightView(R.drawable.icon_offline_download_black, false, R.string.search, 0, true)

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = RecycleAutoEmptyViewFragment()
        // The biz receives the fragment it presents for, so it can push loaded data back into that
        // list.
        fragment.setPresenter(HealthReportBiz(fragment))
        transaction.replace(R.id.recycle_container, fragment)
        transaction.commit()
    }

    override fun getLayoutResId() = R.layout.activity_container
}
