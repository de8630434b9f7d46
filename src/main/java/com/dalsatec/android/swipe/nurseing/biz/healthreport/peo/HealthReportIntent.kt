package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import com.lorlerex.ktbase.IUiIntent

sealed class HealthReportIntent : IUiIntent {
    /**
     * The query string is passed unchanged to listPeopleAnalysis.
     */
    data class Load(val query: String) : HealthReportIntent()

    /**
     * Applies for a report; reportId is the request string passed unchanged to the API.
     */
    data class Submit(val reportId: String) : HealthReportIntent()
}
