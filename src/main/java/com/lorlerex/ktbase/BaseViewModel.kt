package com.lorlerex.ktbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorlerex.network.BaseRsp
import com.lzy.okgo.model.Response
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Intent in, state out: a screen sends intents with sendUiIntent, handleIntent turns each into
 * requests, and the answers come back as a new uiState (kept, latest value) or as loadFlow events
 * (loading shown or hidden, error messages; each delivered once).
 */
abstract class BaseViewModel<UiState : IUiState, UiIntent : IUiIntent> : ViewModel() {

    private val uiStateFlow = MutableStateFlow(createInitialState())
    val uiState: StateFlow<UiState> = uiStateFlow

    private val loadChannel = Channel<LoadUiState>(Channel.UNLIMITED)
    val loadFlow: Flow<LoadUiState> = loadChannel.receiveAsFlow()

    private val intentChannel = Channel<UiIntent>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            intentChannel.consumeAsFlow().collect { handleIntent(it) }
        }
    }

    protected abstract fun createInitialState(): UiState

    protected abstract fun handleIntent(intent: IUiIntent)

    fun sendUiIntent(intent: UiIntent) {
        intentChannel.trySend(intent)
    }

    /**
     * The new state is built from the current one, e.g. sendUiState { copy(list = rows) }.
     */
    protected fun sendUiState(reduce: UiState.() -> UiState) {
        uiStateFlow.value = uiStateFlow.value.reduce()
    }

    fun sendLoadUiState(loadUiState: LoadUiState) {
        loadChannel.trySend(loadUiState)
    }

    protected fun setLoading(isShow: Boolean) {
        sendLoadUiState(LoadUiState.Loading(isShow))
    }

    /**
     * Runs a request; one that cannot be started ends as an error event.
     */
    protected fun requestDataWithFlow(request: () -> Unit) {
        try {
            request()
        } catch (e: Exception) {
            setLoading(false)
            sendLoadUiState(LoadUiState.Error(e.message ?: "网络异常"))
        }
    }

    /**
     * A body whose result code is 1000.
     */
    protected fun isResponseValid(response: Response<*>?): Boolean {
        val body = response?.body()
        return body is BaseRsp<*> && body.result == 1000
    }

    /**
     * Hands the server's message of a rejected reply to onMessage, if there is one.
     */
    protected fun handleError(response: Response<*>?, onMessage: (String) -> Unit) {
        val message = (response?.body() as? BaseRsp<*>)?.message
        if (!message.isNullOrEmpty()) {
            onMessage(message)
        }
    }
}
