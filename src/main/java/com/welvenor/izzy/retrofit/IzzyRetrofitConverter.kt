package com.welvenor.izzy.retrofit

import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.izzy.parser.Izzy
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

private val JSON_API: MediaType? = MediaType.parse("application/vnd.api+json")

/**
 * Retrofit converters through Izzy: a JsonDocument<T> response is parsed with T as its data type,
 * any other response type gets the body as text, and a request body resource is written as a
 * JSON:API document.
 */
class IzzyRetrofitConverter(private val izzy: Izzy) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *> {
        val dataType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == JsonDocument::class.java }
            ?.actualTypeArguments?.get(0)
        return if (dataType != null) {
            Converter<ResponseBody, JsonDocument<Any>> { body ->
                body.use { izzy.deserializeDocument(it.string(), dataType) }
            }
        } else {
            Converter<ResponseBody, String> { body -> body.use { it.string() } }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit?
    ): Converter<*, RequestBody> =
        Converter<IzzyResource, RequestBody> { resource ->
            RequestBody.create(JSON_API, izzy.serializeDocument(resource))
        }
}
