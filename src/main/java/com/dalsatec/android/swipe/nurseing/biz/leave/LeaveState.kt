package com.dalsatec.android.swipe.nurseing.biz.leave

import com.lorlerex.ktbase.IUiState

/**
 * 总状态  data class子类必须至少有一个参数
 *
 * @param leaveUiState
 */
data class LeaveState(
    val leaveUiState: LeaveUiState,
   ) : IUiState
