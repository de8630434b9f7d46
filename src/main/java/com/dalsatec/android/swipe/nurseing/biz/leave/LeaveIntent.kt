/*
 * GetPeo, the only intent, carries the request string LeaveViewModel sends.
 */
package com.dalsatec.android.swipe.nurseing.biz.leave

import com.lorlerex.ktbase.IUiIntent

sealed class LeaveIntent : IUiIntent {
    data class GetPeo(val req:String) : LeaveIntent()
}
