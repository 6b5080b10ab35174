package com.welvenor.android.common.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * The BackgroundRunner is the implementation of the [CoroutineRunner] which takes
 * care of executing wrapped functions in a background context.
 *
 * Note that only suspending functions can be run in the background. Below is sample of how to wrap
 * a blocking functions into a suspending one:
 * <pre>
 * <code>
 * fun someBlockingFn1(input: Int): String {
 *     return input.toString()
 * }
 *
 * // A suspending function is needed to run the function in the background
 * suspend fun someSuspend1(input: Int): String {
 *     // Could also be added as a dependency and injected as well
 *     // ContextWrapper(Dispatchers.IO).get()
 *     return GlobalScope.async(Dispatchers.IO) {
 *          someBlockingFn1(input)
 *     }.await()
 * }
 * </code>
 * </pre>
 */
open class BackgroundRunner(
    private val backgroundContext: BackgroundContext
) : CoroutineRunner {
    /**
     * Runs the single block on the background context without any concurrency. The result or
     * exception goes straight back to the caller, who resumes on its own context.
     */
    override suspend fun <T> runInBackground(block: suspend () -> T): T =
        withContext(backgroundContext.get()) {
            block()
        }

    override suspend fun <A, B> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B
    ): NTuple2<A, B> =
        withContext(backgroundContext.get()) {
            // Both blocks start as children of this withContext scope and run concurrently. The
            // call returns only after both finish. If one throws, the other is cancelled and the
            // exception is rethrown here.
            awaitForAll(
                this,
                listOf(
                    f1,
                    f2
                )
            ).let { NTuple2(it[0] as A, it[1] as B) }
        }

    /**
     * List position must match tuple position: f1 at index 0 becomes result1. The casts are
     * unchecked, so a reordered list would put values in the wrong fields without failing at this
     * point.
     */
    override suspend fun <A, B, C> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C
    ): NTuple3<A, B, C> =
        withContext(backgroundContext.get()) {
            // Same concurrency and failure rules as the two-block overload, with indexes 0 to 2
            // mapped to result1 to result3.
            awaitForAll(
                this,
                listOf(
                    f1,
                    f2,
                    f3
                )
            ).let { NTuple3(it[0] as A, it[1] as B, it[2] as C) }
        }

    override suspend fun <A, B, C, D> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D
    ): NTuple4<A, B, C, D> =
        withContext(backgroundContext.get()) {
            awaitForAll(
                this,
                listOf(
                    f1,
                    f2,
                    f3,
                    f4
                )
            ).let { NTuple4(it[0] as A, it[1] as B, it[2] as C, it[3] as D) }
        }

    override suspend fun <A, B, C, D, E> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E
    ): NTuple5<A, B, C, D, E> =
        withContext(backgroundContext.get()) {
            awaitForAll(
                this,
                listOf(
                    f1,
                    f2,
                    f3,
                    f4,
                    f5
                )
            ).let { NTuple5(it[0] as A, it[1] as B, it[2] as C, it[3] as D, it[4] as E) }
        }

    override suspend fun <A, B, C, D, E, F> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F
    ): NTuple6<A, B, C, D, E, F> =
        withContext(backgroundContext.get()) {
            awaitForAll(
                this,
                listOf(
                    f1,
                    f2,
                    f3,
                    f4,
                    f5,
                    f6
                )
            ).let { NTuple6(it[0] as A, it[1] as B, it[2] as C, it[3] as D, it[4] as E, it[5] as F) }
        }

    override suspend fun <A, B, C, D, E, F, G> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G
    ): NTuple7<A, B, C, D, E, F, G> =
        withContext(backgroundContext.get()) {
            awaitForAll(
                this,
                listOf(
                    f1,
                    f2,
                    f3,
                    f4,
                    f5,
                    f6,
                    f7
                )
            ).let { NTuple7(
                it[0] as A,
                it[1] as B,
                it[2] as C,
                it[3] as D,
                it[4] as E,
                it[5] as F,
                it[6] as G
            ) }
        }

    override suspend fun <A, B, C, D, E, F, G, H> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G,
        f8: suspend () -> H
    ): NTuple8<A, B, C, D, E, F, G, H> =
        withContext(backgroundContext.get()) {
            // Index 7 fills result8, so appending a block means extending both the
            // list and the constructor call in the same order.
            awaitForAll(
                this,
                listOf(
                    f1,
                    f2,
                    f3,
                    f4,
                    f5,
                    f6,
                    f7,
                    f8
                )
            ).let { NTuple8(
                it[0] as A,
                it[1] as B,
                it[2] as C,
                it[3] as D,
                it[4] as E,
                it[5] as F,
                it[6] as G,
                it[7] as H
            ) }
        }

    /**
     * Executes the multiple blocks async and returns the final result once all blocks have
     * finished executed.
     *
     * Basically, this helper async trigger the execution of the blocks and awaits results
     * in the same order as the order of the blocks
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun awaitForAll(
        scope: CoroutineScope,
        blocks: List<suspend () -> Any?>
    ) = blocks
        .mapIndexed { index, fn ->
            scope.async {
                // Pairing each result with its block's index keeps the returned list in block
                // order. The index-based casts in every overload depend on this. Each block runs
                // in the scope passed in, so a failure here cancels its sibling blocks.
                index to fn.invoke()
            }
        }
        .awaitAll()
        .sortedBy { it.first }
        .map { (_, result) -> result }
}
