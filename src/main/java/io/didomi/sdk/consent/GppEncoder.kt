/*
 * Produces GPP values by running a bundled JavaScript module through the JavaScript engine:
 * buildScript wraps the asset source around a fixed call sequence, and encode evaluates it and
 * parses the returned JSON string into a map of GppValue by key. Engine failures and exceptions
 * raised while evaluating or parsing both come back as a failed ApiResult.
 */
package io.didomi.sdk.consent

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.didomi.sdk.ApiResult
import io.didomi.sdk.AssetLoader
import io.didomi.sdk.GppValue
import io.didomi.sdk.JavaScriptEngine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal open class GppEncoder @Inject constructor(
    context: Context,
    private val javaScriptEngine: JavaScriptEngine
) {

    /**
     * Loaded from assets on first use, so construction does not read the file.
     */
    private val jsSource by lazy { AssetLoader.loadAsset(context, "js/gpp.js") }
    private val gson = Gson()
    private val listType = object : TypeToken<Map<String, GppValue>>() {}.type

    open suspend fun encode(gppConfig: String, currentUserStatus: String): ApiResult<Map<String, GppValue>> {
        return try {
            val jsResult = javaScriptEngine.evaluate(buildScript(gppConfig, currentUserStatus))
            if (jsResult.isFailure()) {
                ApiResult.ApiResultFactory.failure(jsResult.exception())
            } else {
                val gppValues: Map<String, GppValue> = gson.fromJson(jsResult.value() as String, listType)
                ApiResult.ApiResultFactory.success(gppValues)
            }
        } catch (exception: Exception) {
            ApiResult.ApiResultFactory.failure(exception)
        }
    }

    private val gppScript: String
        get() = jsSource

    /**
     * gppConfig and currentUserStatus are spliced in as raw script text, so both must already be
     * valid JSON; the last expression, a JSON string, is the value encode parses.
     */
    private fun buildScript(gppConfig: String, currentUserStatus: String): String {
        return """
        $gppScript
        var initGPPParameters = {
            "gppConfig": $gppConfig,
            "cmpID": 7,
            "cmpVersion": 1
        };
        GppModule.initGPPCmpApi(initGPPParameters);
        GppModule.updateGPP($currentUserStatus);
        var gppValues = GppModule.getGPPVariables();
        if (error) {
            JSON.stringify({ error: error });
        } else {
            JSON.stringify(gppValues);
        }
    """.trimIndent()
    }
}
