package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import com.lorlerex.ktbase.IUiState

/**
 * Holds only the search result state, replaced whole on every update.
 */
data class HealthReportSearchUiState(val healthReportSearchState: HealthReportSearchState) : IUiState
