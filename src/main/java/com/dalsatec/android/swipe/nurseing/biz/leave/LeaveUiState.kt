/*
 * Either Idle before any result, or SUCCESS holding one page of records and a last-page flag.
 */
package com.dalsatec.android.swipe.nurseing.biz.leave

import com.dalsatec.android.swipe.nurseing.entity.oldPeople.NewInspectionOldRecord

sealed class LeaveUiState {

    /**
     * 空闲/准备中
     */
    object Idle : LeaveUiState()
    data class SUCCESS(
        val lastPage:Boolean,
        val data:List<NewInspectionOldRecord>
    ) : LeaveUiState()
}
