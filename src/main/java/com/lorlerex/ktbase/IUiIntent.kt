package com.lorlerex.ktbase

/**
 * A request a screen sends to its BaseViewModel.
 */
interface IUiIntent
