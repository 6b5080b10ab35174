/*
 * Lets Gson read a privacy signal that may be either one object or an array of objects, giving one
 * PrivacySignal in both cases.
 */
package io.didomi.sdk.config.app

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.didomi.sdk.PrivacySignalItem
import io.didomi.sdk.PrivacySignalList
import java.lang.reflect.Type

internal interface PrivacySignal {

    class Deserializer : JsonDeserializer<PrivacySignal> {

        override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): PrivacySignal =
            if (json is JsonArray) {
                // An array becomes a PrivacySignalList of its items in order; any other element is
                // read as a single PrivacySignalItem.
                context.deserialize<Array<PrivacySignalItem>>(json, Array<PrivacySignalItem>::class.java).let {
                    PrivacySignalList(*it)
                }
            } else {
                context.deserialize<PrivacySignalItem>(json, PrivacySignalItem::class.java)
            }
    }
}
