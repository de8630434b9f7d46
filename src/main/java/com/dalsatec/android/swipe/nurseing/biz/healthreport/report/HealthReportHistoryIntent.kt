package com.dalsatec.android.swipe.nurseing.biz.healthreport.report

import com.lorlerex.ktbase.IUiIntent

sealed class HealthReportHistoryIntent : IUiIntent {
    /**
     * The url is the request string passed unchanged to listUserReports.
     */
    data class LoadReports(val url: String) : HealthReportHistoryIntent()

    /**
     * The url is the request string passed unchanged to markReportRead.
     */
    data class MarkRead(val url: String) : HealthReportHistoryIntent()
}
