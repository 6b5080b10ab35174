package com.welvenor.base.core.networking

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Call adapter factory for non-[Call] return types: executes the call synchronously and
 * returns the body, or the error body converted to the same type.
 */

class AdapterFactory private constructor() : CallAdapter.Factory() {
    companion object {

        fun create(): CallAdapter.Factory = AdapterFactory()
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Matched on the type's string form, so any return type mentioning retrofit2.Call is left
        // to other factories.
        return if (!returnType.toString().contains("retrofit2.Call")) {
            object : CallAdapter<Any, Any> {
                override fun responseType() = returnType

                override fun adapt(call: Call<Any>): Any? =
                    try {
                        // Runs synchronously and blocks the calling thread until the response
                        // arrives.
                        val response = call.execute()
                        response.body() ?: run {
                            if (response.errorBody() != null) {
                                // The error body is parsed with the success converter, so error
                                // payloads must fit the declared return type.
                                val converter: Converter<ResponseBody, Any> =
                                    retrofit.responseBodyConverter(returnType, annotations)
                                converter.convert(response.errorBody()!!)
                            } else {
                                // empty response
                                null
                            }
                        }
                    } catch (exception: Exception) {
                        // Failures from execution or conversion are logged here and not rethrown;
                        // null is returned, as for an empty response.
                        Timber.e("AdapterFactory error: $exception")
                        null
                    }
            }
        } else null
    }
}
