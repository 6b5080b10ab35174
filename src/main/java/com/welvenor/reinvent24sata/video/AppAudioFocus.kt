/*
 * Requests or abandons transient audio focus from the system AudioManager, depending on a boolean.
 * On API 26 and above it builds an AudioFocusRequest and keeps it in a field, because abandoning
 * needs that same request object. Older versions use the deprecated calls with a null listener. On
 * newer versions a release with no prior request does nothing.
 */
package com.welvenor.reinvent24sata.video

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

class AppAudioFocus(private val context: Context) : AudioFocus {
    private var audioFocusRequest: AudioFocusRequest? = null

    override fun handleAudioFocus(inFocus: Boolean) {
        if (inFocus)
            requestAudioFocus()
        else
            releaseAudioFocus()
    }

    private fun requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
            getAudioManager().requestAudioFocus(audioFocusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            getAudioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }

    private fun releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                getAudioManager().abandonAudioFocusRequest(audioFocusRequest!!)
                // Clearing the field makes a second release a no-op.
                audioFocusRequest = null
            }
        } else {
            @Suppress("DEPRECATION")
            getAudioManager().abandonAudioFocus(null)
        }
    }

    private fun getAudioManager() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
