/*
 * Chooses the label for a video play button: the given duration when it has text, otherwise a
 * translated default.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import javax.inject.Inject

class VideoPlayButtonTextMapper @Inject constructor(
    private val dictionary: Dictionary,
) {
    /**
     * isNullOrBlank also smart-casts duration to String, so the result is never null. Null, "" and
     * " " all get the default text.
     */
    fun map(duration: String?) =
        if (!duration.isNullOrBlank()) {
            duration
        } else {
            dictionary.getString(R.string.video_play_action_default_text)
        }
}
