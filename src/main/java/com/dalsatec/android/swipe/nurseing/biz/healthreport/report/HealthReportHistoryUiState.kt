package com.dalsatec.android.swipe.nurseing.biz.healthreport.report

import com.lorlerex.ktbase.IUiState

/**
 * Holds only the report history state, replaced whole on every update.
 */
data class HealthReportHistoryUiState(val state: HealthReportHistoryState) : IUiState
