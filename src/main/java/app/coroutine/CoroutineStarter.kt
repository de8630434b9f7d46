/*
 * Starts or resumes coroutines through the context's interceptor in cancellable mode, with Unit as
 * the first resume value. Each entry point catches any throw from creating, intercepting or
 * resuming. resumeWithFailure then fails the given completion and also rethrows, so both the
 * coroutine's owner and the caller see the error.
 */
@file:JvmName("CoroutineStarter")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// 协程的启动函数

private fun resumeWithFailure(continuation: Continuation<*>, exception: Throwable) {
    // The failure is delivered before the rethrow, so the completion receives it even when the
    // caller does not catch the exception.
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(completion)
            .intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailure(completion, e)
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion)
            .intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithFailure(completion, e)
    }
}

fun Continuation<Unit>.resumeUnit(
    exceptionCompletion: Continuation<*>
) {
    try {
        // Errors go to exceptionCompletion, not to this continuation.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailure(exceptionCompletion, e)
    }
}
