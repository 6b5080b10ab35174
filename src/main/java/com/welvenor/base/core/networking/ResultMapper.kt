/*
 * Lets a subclass supply single-item and list mapping from Izzy resources to output models, then
 * uses them to turn parsed JSON documents into Result values. Successful documents have their data
 * mapped, with null list data becoming an empty list, and failures become Result.Failure. The
 * pagination variant also turns the href of links.next into PaginationParams.Next, giving null
 * when links, next or href is missing.
 */
package com.welvenor.base.core.networking

import com.welvenor.android.common.pagination.PaginationPage
import com.welvenor.android.common.pagination.PaginationParams
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.izzy.models.Links

abstract class ResultMapper<IN : IzzyResource, OUT> {
    abstract fun map(input: IN): OUT
    abstract fun map(input: List<IN>): List<OUT>

    fun resourceToResult(resource: JsonDocument<out IN>): Result<OUT> =
        when (val result = resource.toResult()) {
            is Result.Success -> Result.Success(map(result.data))
            is Result.Failure -> result
        }

    fun resourceListToResult(resource: JsonDocument<out List<IN>>): Result<List<OUT>> =
        if (resource.isSuccessful()) {
            Result.Success(resource.data?.run { map(this) } ?: emptyList())
        } else {
            Result.Failure(resource.errors!!)
        }

    fun resourceListToPaginationPageResult(resource: JsonDocument<out List<IN>>): Result<PaginationPage<List<OUT>>> {
        return if (resource.isSuccessful()) {
            val data: List<OUT> = resource.data?.run { map(this) } ?: emptyList()
            val nextLinkParams: PaginationParams? = resource.links?.createNextPageParams()
            Result.Success(PaginationPage(data, nextLinkParams))
        } else {
            Result.Failure(resource.errors!!)
        }
    }

    private fun Links.createNextPageParams(): PaginationParams? {
        return next?.href?.run { PaginationParams.Next(this) }
    }
}
