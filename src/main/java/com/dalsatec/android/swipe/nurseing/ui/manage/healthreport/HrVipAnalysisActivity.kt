/*
 * Web view screen for a member's health analysis whose title-bar action opens HealthDataActivity
 * for the same person. The person's id comes in with the launching intent and is forwarded
 * unchanged.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthreport

import android.os.Bundle
import android.view.View
import com.dalsatec.android.swipe.nurseing.R
import com.dalsatec.android.swipe.nurseing.ui.WebViewActivity
import com.dalsatec.android.swipe.nurseing.ui.manage.health.HealthDataActivity
import android.content.Intent

class HrVipAnalysisActivity : WebViewActivity() {
    private var oldPeopleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBarRightIcon(0, false, R.string.health_analysis, true)
        titleBarDivider.visibility = View.GONE
        // Holds null if the launching intent has no "oldpeopleid" extra, and that null is then
        // forwarded as is.
        oldPeopleId = intent.getStringExtra("oldpeopleid")
    }

    override fun onTitleRightClicked() {
        super.onTitleRightClicked()
        val bundle = Bundle()
        // The same key is reused so HealthDataActivity can read the id the way this screen did.
        bundle.putString("oldpeopleid", oldPeopleId)
        val mintent = Intent(
            this,
            HealthDataActivity::class.java
        ).putExtras(bundle)
        startActivity(mintent)
    }

    /**
     * Ignores the title and icon passed in and always uses the health report title and the health
     * history icon, keeping only titleType.
     */
    override fun initTitleBar(titleType: Int, titleText: Any?, iconRes: Int) {
        super.initTitleBar(titleType, getString(R.string.health_report), R.mipmap.icon_health_history)
    }

}
