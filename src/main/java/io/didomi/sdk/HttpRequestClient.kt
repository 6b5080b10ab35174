/*
 * Sends GET and POST requests through HttpURLConnection and hands the result to a
 * ResponseListener. Both public methods call doCall, which sets timeouts and headers, writes any
 * POST body, reads the whole response as UTF-8 text, and then calls notifyListener for status
 * 200–399 or notifyError otherwise. The listener's runtime type picks the callback:
 * StringResponseListener gets raw text, and JsonObjectsCallback gets parsed JSONObjects. Caught
 * exceptions are logged and end in an error callback with no body.
 */
package io.didomi.sdk

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

internal open class HttpRequestClient(
    private val userAgentRepository: UserAgentRepository
) {

    companion object {
        /**
         * Default in milliseconds, used for both the connect and the read timeout when a caller
         * passes none.
         */
        private const val TIMEOUT_MS = 30_000
    }

    open fun get(
        urlString: String,
        listener: ResponseListener,
        timeout: Int,
        ifModifiedSinceTimestamp: Long
    ) {
        // A timestamp of zero or less sends no If-Modified-Since header.
        doCall("GET", urlString, null, listener, timeout, ifModifiedSinceTimestamp)
    }

    open fun doPostCall(
        urlString: String,
        content: String,
        listener: ResponseListener,
        timeout: Int = TIMEOUT_MS
    ) {
        doCall("POST", urlString, content.toByteArray(Charsets.UTF_8), listener, timeout)
    }

    private fun doCall(
        method: String,
        url: String,
        body: ByteArray?,
        listener: ResponseListener,
        timeout: Int = TIMEOUT_MS,
        ifModifiedSinceTimestamp: Long = 0
    ) {
        try {
            // A non-HTTP URL scheme such as file: yields another connection type, which the else
            // branch handles.
            val connection = URL(url).openConnection()
            if (connection is HttpURLConnection) {
                connection.connectTimeout = timeout
                connection.readTimeout = timeout
                connection.requestMethod = method
                connection.setRequestProperty("User-agent", userAgentRepository.getUserAgent())
                connection.setRequestProperty("Content-Type", "application/json")
                if (ifModifiedSinceTimestamp > 0) {
                    connection.setRequestProperty(
                        "If-Modified-Since",
                        DateFormatProvider.formatHttpDate(ifModifiedSinceTimestamp)
                    )
                }

                if (method == "POST" && body != null) {
                    // doOutput must be set before outputStream is requested. The stream is closed
                    // before the response is read, and a POST with a null body sends nothing.
                    connection.doOutput = true
                    connection.outputStream.apply {
                        write(body)
                        flush()
                        close()
                    }
                }

                // Reading responseCode inside openResponseReader sends the request. use closes the
                // reader after the full body is read, and null means no stream could be opened.
                val response = openResponseReader(connection)?.use { it.readText() }

                // Example: a 304 with an empty body passes as success with "", while a 404 with a
                // JSON body goes to notifyError with that text.
                if (response == null || connection.responseCode >= HttpURLConnection.HTTP_BAD_REQUEST || connection.responseCode < HttpURLConnection.HTTP_OK) {
                    notifyError(listener, response)
                    return
                }

                notifyListener(listener, response)
                return
            } else {
                Log.e("Invalid connection type: $connection")
            }
        } catch (e: MalformedURLException) {
            Log.e("URL is malformed", e)
        } catch (e: IOException) {
            Log.e("Error opening HTTP connection", e)
        } catch (e: Exception) {
            Log.e("Error sending the HTTP request", e)
        }
        // Reached only after a non-HTTP connection or a caught exception, so the listener gets no
        // body.
        notifyError(listener, null)
    }

    private fun notifyListener(listener: ResponseListener, response: String) {
        // Listeners of any other type receive no callback.
        when (listener) {
            is StringResponseListener -> listener.onSuccess(response)
            is JsonObjectsCallback -> parseJsonResponse(listener, response)
        }
    }

    private fun notifyError(listener: ResponseListener, response: String?) {
        when (listener) {
            is StringResponseListener -> listener.onError(response ?: "Unknown error")
            is JsonObjectsCallback -> parseErrorResponse(listener, response)
        }
    }

    private fun parseJsonResponse(listener: JsonObjectsCallback, response: String) {
        try {
            when {
                response.isBlank() -> listener.onSuccess(JSONObject())
                // A body wrapped in brackets is read as an array; JsonArrayUtils converts it, and
                // the elements are spread into onSuccess as varargs.
                response.startsWith("[") && response.endsWith("]") -> {
                    listener.onSuccess(*JsonArrayUtils.toJsonObjects(JSONArray(response)))
                }
                else -> listener.onSuccess(JSONObject(response))
            }
        } catch (e: Exception) {
            // So a malformed success body reaches onSuccess and never onError.
            Log.e("Cannot parse JSON response", e)
            // Return empty JSON object as no-op
            listener.onSuccess(JSONObject())
        }
    }

    private fun parseErrorResponse(listener: JsonObjectsCallback, response: String?) {
        try {
            // A non-object error body, such as HTML, makes JSONObject throw, and that also ends in
            // onError(null).
            if (response == null || response.isBlank()) {
                listener.onError(null)
            } else {
                listener.onError(JSONObject(response))
            }
        } catch (e: Exception) {
            Log.e("Cannot parse JSON error response", e)
            listener.onError(null)
        }
    }

    private fun openResponseReader(
        connection: HttpURLConnection
    ): BufferedReader? = try {
        // Uses the same status split as doCall. If errorStream is null, the reader constructor
        // throws a NullPointerException that this catch does not take, so doCall's generic catch
        // reports it.
        val inputStream = if (connection.responseCode >= HttpURLConnection.HTTP_BAD_REQUEST
            || connection.responseCode < HttpURLConnection.HTTP_OK
        ) {
            connection.errorStream
        } else {
            connection.inputStream
        }

        BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
    } catch (e: IOException) {
        Log.e("Error opening HTTP connection", e)
        null
    }
}
