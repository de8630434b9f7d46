/*
 * Lists the alarm list states: nothing loaded yet, or a loaded page.
 */
package com.dalsatec.android.swipe.nurseing.biz.alarm

import com.dalsatec.android.swipe.nurseing.entity.alarm.Alarm

sealed class AlarmUiState {
    object Idle : AlarmUiState()
    data class Success(val lastPage: Boolean, val data: List<Alarm>) : AlarmUiState()
}
