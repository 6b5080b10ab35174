// Stand-in for Piano Composer (not served): told of a meter event (never sent by the stand-in).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.Meter;

public interface MeterListener extends EventTypeListener {
  void onExecuted(Event<Meter> event);
}
