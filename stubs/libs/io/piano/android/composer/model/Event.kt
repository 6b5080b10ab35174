// Stand-in for Piano Composer (not served): a Composer event handed to its listener, read by the callers as the
// triple (module params, execution context, data).
package io.piano.android.composer.model

import io.piano.android.composer.model.events.EventType

data class Event<T : EventType>(
    val eventModuleParams: EventModuleParams,
    val eventExecutionContext: EventExecutionContext,
    val eventData: T,
)
