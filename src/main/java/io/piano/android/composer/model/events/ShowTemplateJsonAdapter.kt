/*
 * Converts ShowTemplate objects to and from JSON objects with seven named fields. Reading walks
 * the object once, keeps each field in a local, then builds the instance through a constructor
 * found by reflection that also takes a bit mask, so url can fall back to its default when the key
 * is absent. Writing emits every field in a fixed order. Both directions share the per-type
 * adapters, which are fetched from Moshi once when the adapter is created.
 */
package io.piano.android.composer.model.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.piano.android.composer.model.DelayBy
import java.lang.reflect.Constructor

class ShowTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<ShowTemplate>() {

    /**
     * Order matters: selectName returns the index into this list, and the branches 0 to 6 in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("templateId", "templateVariantId",
            "displayMode", "containerSelector", "delayBy", "showCloseButton", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "templateId")

    /**
     * Serves templateVariantId, containerSelector and url, and keeps a JSON null as null for them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "templateVariantId")

    private val displayModeAdapter: JsonAdapter<ShowTemplate.DisplayMode> = moshi.adapter(
            ShowTemplate.DisplayMode::class.java, emptySet(), "displayMode")

    private val delayByAdapter: JsonAdapter<DelayBy> = moshi.adapter(DelayBy::class.java, emptySet(),
            "delayBy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "showCloseButton")

    /**
     * Cached after the first fromJson call so the reflective lookup runs once. Volatile makes a
     * stored value visible to other threads, and two threads that race both store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ShowTemplate>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShowTemplate)"
    }

    override fun fromJson(reader: JsonReader): ShowTemplate {
        reader.beginObject()

        var templateId: String? = null
        var templateVariantId: String? = null
        var displayMode: ShowTemplate.DisplayMode? = null
        var containerSelector: String? = null
        var delayBy: DelayBy? = null
        var showCloseButton: Boolean? = null
        var url: String? = null

        // Starts with every bit set. A set bit makes the constructor use that parameter's default
        // instead of the value passed in.
        var mask0 = -1

        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null field fails here. A missing key fails only
                // at construction below.
                0 -> templateId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("templateId", "templateId", reader)
                1 -> templateVariantId = nullableStringAdapter.fromJson(reader)
                2 -> displayMode = displayModeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayMode", "displayMode", reader)
                3 -> containerSelector = nullableStringAdapter.fromJson(reader)
                4 -> delayBy = delayByAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("delayBy", "delayBy", reader)
                5 -> showCloseButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showCloseButton", "showCloseButton", reader)
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Bit 6 (0x40) is url's position, and 0.inv() is -1, so it changes nothing.
                    // With url present, mask0 goes from -1 to -65 and the url that was read is
                    // used, even if it is null. If url is absent, the bit stays set and the
                    // default applies.
                    mask0 = mask0 and 0.inv() and 0x40.inv()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = ShowTemplate::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, ShowTemplate.DisplayMode::class.java, String::class.java, DelayBy::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // Passes the mask and a null marker after the seven values. Each required field that is
        // absent throws missingProperty with its name.
        return localConstructorRef!!.newInstance(
                templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
                templateVariantId,
                displayMode ?: throw Util.missingProperty("displayMode", "displayMode", reader),
                containerSelector,
                delayBy ?: throw Util.missingProperty("delayBy", "delayBy", reader),
                showCloseButton ?: throw Util.missingProperty("showCloseButton", "showCloseButton", reader),
                url,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ShowTemplate?) {
        // Accepts non-null values only. Callers that need null handling must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes names for all seven fields in options order, the nullable ones included.
        writer.beginObject()
        writer.name("templateId")
        stringAdapter.toJson(writer, value.templateId)
        writer.name("templateVariantId")
        nullableStringAdapter.toJson(writer, value.templateVariantId)
        writer.name("displayMode")
        displayModeAdapter.toJson(writer, value.displayMode)
        writer.name("containerSelector")
        nullableStringAdapter.toJson(writer, value.containerSelector)
        writer.name("delayBy")
        delayByAdapter.toJson(writer, value.delayBy)
        writer.name("showCloseButton")
        booleanAdapter.toJson(writer, value.showCloseButton)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
