/*
 * Pairs the results of two suspend functions, whose types may differ, into an NTuple2 by
 * delegating to a BackgroundRunner built from the given context.
 */
package com.welvenor.android.common.coroutines

class CombineDifferent<ResponseOne, ResponseTwo>(
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        f1: suspend () -> ResponseOne,
        f2: suspend () -> ResponseTwo
    ): NTuple2<ResponseOne, ResponseTwo> {
        return runInBackground({ f1() }, { f2() })
    }
}
