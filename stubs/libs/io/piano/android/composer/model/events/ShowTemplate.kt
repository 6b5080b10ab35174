// Stand-in for Piano Composer (not served): the show-template event, in the shape the project's
// ShowTemplateJsonAdapter reads and writes (only url has a default). The stand-in Composer sends it with the
// paywall template's URL.
package io.piano.android.composer.model.events

import com.squareup.moshi.Json
import io.piano.android.composer.model.DelayBy

class ShowTemplate(
    val templateId: String,
    val templateVariantId: String?,
    val displayMode: DisplayMode,
    val containerSelector: String?,
    val delayBy: DelayBy?,
    val showCloseButton: Boolean,
    val url: String? = null,
) : EventType() {
    enum class DisplayMode {
        @Json(name = "modal")
        MODAL,
    }
}
