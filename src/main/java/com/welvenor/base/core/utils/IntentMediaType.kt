/*
 * Pairs each pickable media kind with the MIME wildcard that mediaPickerIntent sets.
 */
package com.welvenor.base.core.utils

sealed class IntentMediaType {
    object Image : IntentMediaType() {
        override val path: String = "image/*"
    }

    object Video : IntentMediaType() {
        override val path: String = "video/*"
    }

    abstract val path: String
}
