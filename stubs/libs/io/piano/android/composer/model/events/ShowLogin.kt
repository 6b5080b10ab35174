// Stand-in for Piano Composer (not served): the show-login event (never sent by the stand-in, which answers unpaid).
package io.piano.android.composer.model.events

class ShowLogin : EventType()
