/*
 * Holds one CoroutineContext, given at construction, and returns it unchanged from get().
 */
package com.welvenor.android.common.coroutines

import kotlin.coroutines.CoroutineContext

class BackgroundContext(private val coroutineContext: CoroutineContext) {

    fun get(): CoroutineContext {
        return coroutineContext
    }
}
