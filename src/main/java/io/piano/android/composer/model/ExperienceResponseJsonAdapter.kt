/*
 * Converts between a JSON object and ExperienceResponse, reading the keys tbc, xbc, tac,
 * timezone_offset, visit_timeout and result into six fields. fromJson matches each key against a
 * fixed option table and passes the value to an adapter for its type, built once from the Moshi
 * instance. Each value is held in a local until the object closes. Only timezone_offset and result
 * are required, and toJson writes all six keys back in the same order.
 */
package io.piano.android.composer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperienceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperienceResponse>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches in
     * fromJson must stay in step with it; moving a key without moving its branch would send values
     * into the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tbc",
            "xbc",
            "tac",
            "timezone_offset",
            "visit_timeout",
            "result"
        )

    private val cookieObjectAdapter: JsonAdapter<CookieObject?> =
        moshi.adapter(CookieObject::class.java, emptySet(), "tbCookie")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "timeZoneOffsetMillis")

    /**
     * The boxed Long type is used so that a JSON null or a missing visit_timeout leaves the field
     * null.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "visitTimeoutMinutes")

    private val eventsContainerAdapter: JsonAdapter<EventsContainer> =
        moshi.adapter(EventsContainer::class.java, emptySet(), "result")

    override fun toString(): String {
        // A capacity of 40 is the exact length of the text built here: 20 + 1 + 18 + 1.
        return StringBuilder(40)
            .append("GeneratedJsonAdapter").append('(').append("ExperienceResponse").append(')')
            .toString()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ExperienceResponse {
        var tbCookie: CookieObject? = null
        var xbCookie: CookieObject? = null
        var taCookie: CookieObject? = null
        var timeZoneOffsetMillis: Int? = null
        var visitTimeoutMinutes: Long? = null
        var result: EventsContainer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. The cookie keys and visit_timeout
            // accept null, but a null for timezone_offset or result throws at once.
            when (reader.selectName(options)) {
                0 -> tbCookie = cookieObjectAdapter.fromJson(reader)
                1 -> xbCookie = cookieObjectAdapter.fromJson(reader)
                2 -> taCookie = cookieObjectAdapter.fromJson(reader)
                3 -> timeZoneOffsetMillis =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timeZoneOffsetMillis",
                            "timezone_offset",
                            reader
                        )
                4 -> visitTimeoutMinutes = longAdapter.fromJson(reader)
                5 -> result = eventsContainerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "result",
                    "result",
                    reader
                )
                -1 -> {
                    // Both the unknown name and its whole value are consumed, so the next hasNext
                    // and selectName calls start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null; for the two required fields this raises
        // a missing-property error that gives both the Kotlin name and the JSON name.
        return ExperienceResponse(
            tbCookie,
            xbCookie,
            taCookie,
            timeZoneOffsetMillis ?: throw Util.missingProperty(
                "timeZoneOffsetMillis",
                "timezone_offset",
                reader
            ),
            visitTimeoutMinutes,
            result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExperienceResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tbc")
        cookieObjectAdapter.toJson(writer, value.tbCookie)
        writer.name("xbc")
        cookieObjectAdapter.toJson(writer, value.xbCookie)
        writer.name("tac")
        cookieObjectAdapter.toJson(writer, value.taCookie)
        writer.name("timezone_offset")
        intAdapter.toJson(writer, value.timeZoneOffsetMillis)
        writer.name("visit_timeout")
        longAdapter.toJson(writer, value.visitTimeoutMinutes)
        writer.name("result")
        eventsContainerAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
