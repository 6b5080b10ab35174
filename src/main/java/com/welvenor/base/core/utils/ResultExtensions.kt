/*
 * Unwraps network Result values: a single Result gives its data when it is a Result.Success and
 * null otherwise, and each NTuple2 to NTuple6 overload does the same for every slot at once. The
 * tuple overloads are all-or-nothing: one slot that is not a Success makes the whole call return
 * null, so callers never get a partly unwrapped tuple. On success they build a new tuple of the
 * same arity whose slots hold the plain data. Those slots are typed Any?, so callers must cast
 * each one back to its own type.
 */
package com.welvenor.base.core.utils

import com.welvenor.android.common.coroutines.NTuple2
import com.welvenor.android.common.coroutines.NTuple3
import com.welvenor.android.common.coroutines.NTuple4
import com.welvenor.android.common.coroutines.NTuple5
import com.welvenor.android.common.coroutines.NTuple6
import com.welvenor.base.core.networking.Result

/**
 * The safe cast turns any Result that is not a Success into null, with no exception.
 */
fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success<T>)?.data

/**
 * Example: (Success(1), Success("a")) becomes NTuple2(1, "a"), while (Success(1), any other
 * Result) becomes null.
 */
fun NTuple2<*, *>.getOrNull(): NTuple2<*, *>? {
    if (result1 !is Result.Success<*> || result2 !is Result.Success<*>)
        return null

    // The type arguments are Any? because the source slots are star-projected, so the element
    // types are not kept in the returned tuple.
    return NTuple2<Any?, Any?>(
        result1 = (result1 as Result.Success<*>).data,
        result2 = (result2 as Result.Success<*>).data
    )
}

fun NTuple3<*, *, *>.getOrNull(): NTuple3<*, *, *>? {
    if (result1 !is Result.Success<*> || result2 !is Result.Success<*> || result3 !is Result.Success<*>)
        return null

    return NTuple3<Any?, Any?, Any?>(
        result1 = (result1 as Result.Success<*>).data,
        result2 = (result2 as Result.Success<*>).data,
        result3 = (result3 as Result.Success<*>).data
    )
}

fun NTuple4<*, *, *, *>.getOrNull(): NTuple4<*, *, *, *>? {
    if (result1 !is Result.Success<*> || result2 !is Result.Success<*> || result3 !is Result.Success<*> || result4 !is Result.Success<*>)
        return null

    return NTuple4<Any?, Any?, Any?, Any?>(
        result1 = (result1 as Result.Success<*>).data,
        result2 = (result2 as Result.Success<*>).data,
        result3 = (result3 as Result.Success<*>).data,
        result4 = (result4 as Result.Success<*>).data
    )
}

fun NTuple5<*, *, *, *, *>.getOrNull(): NTuple5<*, *, *, *, *>? {
    if (result1 !is Result.Success<*> || result2 !is Result.Success<*> || result3 !is Result.Success<*> || result4 !is Result.Success<*> || result5 !is Result.Success<*>)
        return null

    return NTuple5<Any?, Any?, Any?, Any?, Any?>(
        result1 = (result1 as Result.Success<*>).data,
        result2 = (result2 as Result.Success<*>).data,
        result3 = (result3 as Result.Success<*>).data,
        result4 = (result4 as Result.Success<*>).data,
        result5 = (result5 as Result.Success<*>).data
    )
}

fun NTuple6<*, *, *, *, *, *>.getOrNull(): NTuple6<*, *, *, *, *, *>? {
    if (result1 !is Result.Success<*> || result2 !is Result.Success<*> || result3 !is Result.Success<*> || result4 !is Result.Success<*> || result5 !is Result.Success<*> || result6 !is Result.Success<*>)
        return null

    return NTuple6<Any?, Any?, Any?, Any?, Any?, Any?>(
        result1 = (result1 as Result.Success<*>).data,
        result2 = (result2 as Result.Success<*>).data,
        result3 = (result3 as Result.Success<*>).data,
        result4 = (result4 as Result.Success<*>).data,
        result5 = (result5 as Result.Success<*>).data,
        result6 = (result6 as Result.Success<*>).data
    )
}
