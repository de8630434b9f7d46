package com.lorlerex.ktbase

/**
 * One-off loading events: show or hide the loading view, or report an error message.
 */
sealed class LoadUiState {
    data class Loading(val isShow: Boolean) : LoadUiState()

    data class Error(val message: String) : LoadUiState()
}
