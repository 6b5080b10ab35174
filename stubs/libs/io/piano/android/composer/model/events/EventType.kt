// Stand-in for Piano Composer (not served): the base type of every Composer event's data (the project's
// UserSegment and the stand-in's ShowTemplate, ShowLogin, NonSite, Meter).
package io.piano.android.composer.model.events

abstract class EventType
