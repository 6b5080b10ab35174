// Stand-in for Piano Composer (not served): told to show the login (only for a user granted access; the app unlocks).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowLogin;

public interface ShowLoginListener extends EventTypeListener {
  void onExecuted(Event<ShowLogin> event);
}
