// Stand-in for Piano Composer (not served): told to show the login (never, as the stand-in answers unpaid).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowLogin;

public interface ShowLoginListener extends EventTypeListener {
  void onExecuted(Event<ShowLogin> event);
}
