// Stand-in for Piano Composer (not served): the non-site event (never sent by the stand-in).
package io.piano.android.composer.model.events

class NonSite : EventType()
