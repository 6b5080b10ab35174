/*
 * Lets video playback gain or release audio focus through one flag.
 */
package com.welvenor.reinvent24sata.video

interface AudioFocus {
    fun handleAudioFocus(inFocus: Boolean)
}
