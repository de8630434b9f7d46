/*
 * Defines the user actions the alarm screen can send to its view model.
 */
package com.dalsatec.android.swipe.nurseing.biz.alarm

import com.lorlerex.ktbase.IUiIntent

sealed class AlarmIntent : IUiIntent {
    data class GetPeo(val req: String) : AlarmIntent()
}
