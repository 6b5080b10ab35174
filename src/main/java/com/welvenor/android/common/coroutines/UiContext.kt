package com.welvenor.android.common.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * Wraps the main-thread CoroutineContext in its own type, so it is injected apart from
 * BackgroundContext.
 */
class UiContext(private val coroutineContext: CoroutineContext) {

    /**
     * Returns the same context instance given at construction.
     */
    fun get(): CoroutineContext {
        return coroutineContext
    }
}
