// Stand-in for Piano Composer (not served): the experience run an event belongs to; the callers read nothing of it.
package io.piano.android.composer.model

class EventExecutionContext
