/*
 * Declares the runner contract that BackgroundRunner supplies to the combiners by delegation. One
 * overload runs a single suspend block and returns its value. The others take two to eight suspend
 * blocks and return an NTuple of matching arity.
 */
package com.welvenor.android.common.coroutines

interface CoroutineRunner {

    /**
     * Where and how the block runs is left to each implementation; its value is returned as is.
     */
    suspend fun <T> runInBackground(block: suspend () -> T): T

    /**
     * The types of result1 and result2 follow f1 and f2, so the two blocks may produce unrelated
     * types.
     */
    suspend fun <A, B> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B
    ): NTuple2<A, B>

    suspend fun <A, B, C> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C
    ): NTuple3<A, B, C>

    suspend fun <A, B, C, D> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D
    ): NTuple4<A, B, C, D>

    suspend fun <A, B, C, D, E> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E
    ): NTuple5<A, B, C, D, E>

    suspend fun <A, B, C, D, E, F> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F
    ): NTuple6<A, B, C, D, E, F>

    suspend fun <A, B, C, D, E, F, G> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G
    ): NTuple7<A, B, C, D, E, F, G>

    /**
     * Eight blocks is the largest count this interface declares.
     */
    suspend fun <A, B, C, D, E, F, G, H> runInBackground(
        f1: suspend () -> A,
        f2: suspend () -> B,
        f3: suspend () -> C,
        f4: suspend () -> D,
        f5: suspend () -> E,
        f6: suspend () -> F,
        f7: suspend () -> G,
        f8: suspend () -> H
    ): NTuple8<A, B, C, D, E, F, G, H>
}
