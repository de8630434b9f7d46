package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow

/**
 * SUCCESS holds one loaded page, and lastPage marks whether that page is the final one.
 */
sealed class HealthReportPeoState {
    object PeoIdle : HealthReportPeoState()
    data class SUCCESS(val lastPage: Boolean, val data: List<HealthReportPeoShow>) : HealthReportPeoState()

    data class CREATEREPORT(val content: String, val btText: String,
                            val time: Long, ) : HealthReportPeoState()
}
