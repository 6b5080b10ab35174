// Stand-in for Piano Composer (not served): told to show a template (the stand-in always shows the paywall).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowTemplate;

public interface ShowTemplateListener extends EventTypeListener {
  void onExecuted(Event<ShowTemplate> event);
}
