/*
 * Holds the alarm screen's whole state, a single alarm UI state.
 */
package com.dalsatec.android.swipe.nurseing.biz.alarm

import com.lorlerex.ktbase.IUiState

data class AlarmState(val uiState: AlarmUiState) : IUiState
