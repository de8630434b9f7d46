package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import com.lorlerex.ktbase.IUiState

/**
 * 健康安全报告
 */
data class HealthReportState(
    /** 健康安全报告人群列表 **/
    val healthReportUiState: HealthReportPeoState
) : IUiState
