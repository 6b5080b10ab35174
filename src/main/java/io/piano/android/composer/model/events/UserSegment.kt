/*
 * Event type that holds one boolean, state, and compares by value as a data class.
 */
package io.piano.android.composer.model.events

data class UserSegment(
        val state: Boolean
) : EventType()
