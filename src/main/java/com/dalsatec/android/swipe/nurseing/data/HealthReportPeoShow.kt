/*
 * Immutable display row pairing a HealthReportPeo with its name, addr and three label strings.
 */
package com.dalsatec.android.swipe.nurseing.data

import com.dalsatec.android.swipe.nurseing.entity.healthreport.HealthReportPeo

data class HealthReportPeoShow(
    val name:String,
    val addr:String,
    val labelb:String,
    val labelp:String,
    val labelh:String,
    val data: HealthReportPeo
)
