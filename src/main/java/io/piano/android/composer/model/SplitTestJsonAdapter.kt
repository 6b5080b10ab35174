/*
 * Converts between SplitTest and a JSON object with the keys variantId and variantName, using one
 * String adapter for both. fromJson collects the values in nullable locals while it scans the
 * object and builds the result only after endObject, so both keys are required and must be
 * non-null. toJson writes them back in the same order.
 */
package io.piano.android.composer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SplitTestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SplitTest>() {
    /**
     * Index 0 is variantId and index 1 is variantName, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "variantId",
            "variantName"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "variantId")

    override fun toString(): String {
        // A capacity of 31 equals the length of the output: 20 + 1 + 9 + 1.
        return StringBuilder(31)
            .append("GeneratedJsonAdapter").append('(').append("SplitTest").append(')')
            .toString()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SplitTest {
        var variantId: String? = null
        var variantName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent key is caught only when the
                // result is built. If a key is repeated, its last value is kept.
                0 -> variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "variantId",
                    "variantId",
                    reader
                )
                1 -> variantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "variantName",
                    "variantName",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // input cause no error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SplitTest(
            variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            variantName ?: throw Util.missingProperty("variantName", "variantName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SplitTest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variantId")
        stringAdapter.toJson(writer, value.variantId)
        writer.name("variantName")
        stringAdapter.toJson(writer, value.variantName)
        writer.endObject()
    }
}
