package com.welvenor.base.core.networking

import com.welvenor.izzy.models.Errors

/**
 * Outcome of a request: either the data or the API errors.
 * @param <T>
 */
sealed class Result<out T> {
    /**
     * Failure is a Result<Nothing>, so one instance fits a Result of any type.
     */
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val error: Errors) : Result<Nothing>()
}
