// Stand-in for Piano Composer (not served): the meter event (never sent by the stand-in).
package io.piano.android.composer.model.events

class Meter : EventType()
