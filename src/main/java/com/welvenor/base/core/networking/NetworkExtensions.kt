/*
 * Maps JsonDocument responses to Result, giving Success only for a successful document with data,
 * and otherwise a Failure holding its errors or an empty Errors list.
 */
package com.welvenor.base.core.networking

import com.welvenor.izzy.models.Errors
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.models.JsonDocument

// Extensions to map server JSON responses to Result objects

fun <T : IzzyResource> JsonDocument<out T>.toResult(): Result<T> {
    val data = getData()
    return if (isSuccessful() && data != null) Result.Success(data)
    else asFailure()
}

fun <T : IzzyResource> JsonDocument<out T>.asFailure(): Result.Failure =
    Result.Failure(this.getErrors() ?: Errors(emptyList()))

/**
 * This is false only when errors exist and are either non-empty or paired with null data; null
 * errors count as success.
 */
fun JsonDocument<*>.isSuccessful(): Boolean =
    !(this.getErrors() != null && (this.getErrors()!!.getErrors().any() || this.getData() == null))

fun IzzyResource.id(): Long =
    id?.toLong() ?: throw IllegalStateException("Resource ID cannot be null")
