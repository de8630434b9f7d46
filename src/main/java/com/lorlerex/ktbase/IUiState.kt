package com.lorlerex.ktbase

/**
 * The state a BaseViewModel holds and its screen renders.
 */
interface IUiState
