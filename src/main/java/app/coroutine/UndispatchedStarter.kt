/*
 * Runs a suspend block at once on the calling thread, without dispatching, up to its first
 * suspension, then hands any synchronous outcome to a completion. The four start functions differ
 * only in two ways: whether the block takes a receiver, and whether the completion's
 * thread-context elements are installed for the synchronous part. The two scope functions use the
 * scope itself as the completion. They return the outcome as a value, as COROUTINE_SUSPENDED or as
 * a throw.
 */
@file:JvmName("UndispatchedStarter")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.z_2
import kotlinx.coroutines.o1_2
import kotlinx.coroutines.w_2

fun <T> startUndispatched(
    block: suspend () -> T,
    completion: Continuation<T>
) {
    // The probe can return a continuation other than completion, so every later resume goes
    // through the returned one.
    val probeCoroutineCreatedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Context elements are installed only for the synchronous run, and the finally restores
        // the previous values even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(probeCoroutineCreatedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension goes to the completion instead of the caller. The
        // early return keeps the completion from being resumed a second time.
        probeCoroutineCreatedCompletion.resumeWithException(e)
        return
    }

    // COROUTINE_SUSPENDED means the block will resume the completion itself later. Any other value
    // is its finished result, delivered here.
    if (result != COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCoroutineCreatedCompletion.resume(result as T)
    }
}

fun <R, T> startUndispatched(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val probeCoroutineCreatedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, probeCoroutineCreatedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        probeCoroutineCreatedCompletion.resumeWithException(e)
        return
    }

    if (result != COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCoroutineCreatedCompletion.resume(result as T)
    }
}

fun <T> startUndispatchedNoContext(
    block: suspend () -> T,
    completion: Continuation<T>
) {
    val probeCoroutineCreatedCompletion = probeCoroutineCreated(completion)
    val result = try {
        block.startCoroutineUninterceptedOrReturn(probeCoroutineCreatedCompletion)
    } catch (e: Throwable) {
        probeCoroutineCreatedCompletion.resumeWithException(e)
        return
    }

    if (result != COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCoroutineCreatedCompletion.resume(result as T)
    }
}

fun <R, T> startUndispatchedNoContext(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val probeCoroutineCreatedCompletion = probeCoroutineCreated(completion)
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, probeCoroutineCreatedCompletion)
    } catch (e: Throwable) {
        probeCoroutineCreatedCompletion.resumeWithException(e)
        return
    }

    if (result != COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCoroutineCreatedCompletion.resume(result as T)
    }
}

fun <T, R> startInScope(
    scope: z_2<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        // A throw becomes w_2(e), so it passes through scope.n0 as the block's result rather than
        // escaping directly.
        w_2(e)
    }

    // The Any? return follows the suspend-function convention: COROUTINE_SUSPENDED tells the
    // caller to suspend, and anything else is the value to return.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scope.n0(result)
    if (state === o1_2.b) return COROUTINE_SUSPENDED
    if (state is w_2) throw state.a
    return o1_2.h(state)
}

fun <T, R> startInScopeCatchTimeout(
    scope: z_2<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        w_2(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scope.n0(result)
    if (state === o1_2.b) return COROUTINE_SUSPENDED
    if (state is w_2) {
        // A timeout counts as handled only when its coroutine is this very scope. In that case the
        // block's own outcome wins: its throw is rethrown, or its raw result is returned. A
        // timeout from any other coroutine is rethrown below.
        val e = state.a
        // 只忽略由本作用域自身触发的超时
        if (e is TimeoutCancellationException && e.coroutine === scope) {
            if (result is w_2) {
                throw result.a
            } else {
                return result
            }
        }
        throw e
    }
    return o1_2.h(state)
}
