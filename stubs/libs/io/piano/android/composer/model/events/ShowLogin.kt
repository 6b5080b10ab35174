// Stand-in for Piano Composer (not served): the show-login event (sent by the stand-in only for a user granted access).
package io.piano.android.composer.model.events

class ShowLogin : EventType()
