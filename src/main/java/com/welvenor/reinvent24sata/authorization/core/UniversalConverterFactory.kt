/*
 * Chooses a Retrofit body converter for each call by looking only at the first annotation.
 * Requests marked AuthRequest or SimpleRequestBody, and responses marked AuthRequest or
 * SimpleResponseBody, go to a Jackson converter. Every other call, including one with no
 * annotations, goes to an IzzyRetrofitConverter built on the injected Izzy. Both delegates are
 * created on first use and then reused for every later call.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.welvenor.base.core.networking.AuthRequest
import com.welvenor.base.core.networking.SimpleRequestBody
import com.welvenor.base.core.networking.SimpleResponseBody
import com.welvenor.izzy.parser.Izzy
import com.welvenor.izzy.retrofit.IzzyRetrofitConverter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.lang.reflect.Type

@Suppress("TooManyFunctions")
class UniversalConverterFactory(
    val izzy: Izzy,
) : Converter.Factory() {
    /**
     * The mapper registers KotlinModule so Jackson can build Kotlin classes through their
     * constructors; this factory is only created the first time a Jackson-routed call needs it.
     */
    private val jacksonConverter by lazy {
        JacksonConverterFactory.create(

            ObjectMapper().registerModule(KotlinModule())
        )
    }

    private val izzyConverter by lazy { IzzyRetrofitConverter(izzy) }

    override fun requestBodyConverter(
        type: Type,
        parameter: Array<Annotation>,
        method: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // Only method[0] is checked, so an AuthRequest that follows another annotation still sends
        // the body to Izzy.
        if (method.isNotEmpty()) {
            return when (method[0].annotationClass) {
                AuthRequest::class -> {
                    convertToSimpleRequest(type, parameter, method, retrofit)
                }
                SimpleRequestBody::class -> {
                    convertToSimpleRequest(type, parameter, method, retrofit)
                }
                else -> {
                    convertToIzzyRequest(type, parameter, method, retrofit)
                }
            }
        }
        return convertToIzzyRequest(type, parameter, method, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit?,
    ): Converter<ResponseBody, *> {
        // AuthRequest sends both the request and the response body to Jackson, so an authenticated
        // call reads and writes plain JSON in both directions.
        if (annotations.isNotEmpty()) {
            when (annotations[0].annotationClass) {
                AuthRequest::class -> {
                    return convertToSimpleResponse(type, annotations, retrofit)
                }
                SimpleResponseBody::class -> {
                    return convertToSimpleResponse(type, annotations, retrofit)
                }
                else -> {
                    return convertToIzzyResponse(type, annotations, retrofit)
                }
            }
        }
        return convertToIzzyResponse(type, annotations, retrofit)
    }

    private fun convertToIzzyRequest(
        type: Type,
        parameter: Array<Annotation>,
        method: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        return izzyConverter.requestBodyConverter(
            type,
            parameter,
            method,
            retrofit
        )
    }

    private fun convertToSimpleRequest(
        type: Type,
        parameter: Array<Annotation>,
        method: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // Converter.Factory declares a nullable return; the !! turns it into the non-null type
        // this method promises, and throws NullPointerException if Jackson returns null.
        return jacksonConverter.requestBodyConverter(
            type,
            parameter,
            method,
            retrofit
        )!!
    }

    private fun convertToIzzyResponse(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit?,
    ): Converter<ResponseBody, *> {
        return izzyConverter.responseBodyConverter(
            type,
            annotations,
            retrofit
        )
    }

    private fun convertToSimpleResponse(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit?,
    ): Converter<ResponseBody, *> {
        return jacksonConverter.responseBodyConverter(
            type,
            annotations,
            retrofit
        )!!
    }
}
