// Stand-in for Piano Composer (not served): the "result" of an experience response, the events it carries.
package io.piano.android.composer.model

import io.piano.android.composer.model.events.EventType

class EventsContainer(
    val events: List<Event<EventType>> = emptyList(),
)
