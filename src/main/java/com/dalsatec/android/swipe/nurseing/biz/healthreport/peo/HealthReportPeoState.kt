package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow

/**
 * PeoSuccess holds one loaded page, and lastPage marks whether that page is the final one.
 */
sealed class HealthReportPeoState {
    object PeoIdle : HealthReportPeoState()
    data class PeoSuccess(val lastPage: Boolean, val data: List<HealthReportPeoShow>) : HealthReportPeoState()

    data class PeoCreateReport(val content: String, val btText: String,
                            val time: Long, ) : HealthReportPeoState()
}
