/*
 * Pairs two results of one shared type into an NTuple2 through a BackgroundRunner built from the
 * given context.
 */
package com.welvenor.android.common.coroutines

class CombineSame<Response>(
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        f1: () -> Response,
        f2: () -> Response
    ): NTuple2<Response, Response> {
        // f1 and f2 are plain functions, so each is wrapped in a suspend lambda to fit
        // runInBackground's parameter types.
        return runInBackground({ f1() }, { f2() })
    }
}
