/*
 * Piano template states: hidden, empty, or shown with a url.
 */
package com.welvenor.reinvent24sata.brainTeasers.view.models

sealed class PianoTemplate {
    object Hidden : PianoTemplate()
    object Empty : PianoTemplate()
    data class Shown(val url: String) : PianoTemplate()
}
