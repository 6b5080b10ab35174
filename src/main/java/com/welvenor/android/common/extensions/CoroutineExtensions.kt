package com.welvenor.android.common.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

/**
 * Runs block in the calling coroutine and hands any exception it throws to onError instead of
 * letting it propagate. Cancellation is rethrown, so a cancelled caller stays cancelled.
 */
@Suppress("TooGenericExceptionCaught")
suspend fun launch(
    block: suspend () -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        onError(throwable)
    }
}

/**
 * Starts block as a new coroutine of this scope, so it ends when the scope is cancelled.
 */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block = block)
