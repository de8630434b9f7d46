/*
 * Lists the states of the report history screen: idle before loading, then one loaded page.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.report

import com.dalsatec.android.swipe.nurseing.data.HealthReportHistotyShow

sealed class HealthReportHistoryState {
    object HistoryIdle : HealthReportHistoryState()

    data class SUCCESS(val lastPage: Boolean, val data: List<HealthReportHistotyShow>) : HealthReportHistoryState()
}
