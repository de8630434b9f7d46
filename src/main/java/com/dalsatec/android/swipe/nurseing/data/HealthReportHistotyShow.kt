/*
 * Mutable display row pairing a HealthReportHistory with its name, date and three label strings.
 */
package com.dalsatec.android.swipe.nurseing.data

import com.dalsatec.android.swipe.nurseing.entity.healthreport.HealthReportHistory

data class HealthReportHistotyShow(
    var name:String,
    var date:String,
    var labelb:String,
    var labelp:String,
    var labelh:String,
    var data: HealthReportHistory
)
