// Stand-in for Piano Composer (not served): told of a non-site action (never sent by the stand-in).
package io.piano.android.composer.listeners;

import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.NonSite;

public interface NonSiteListener extends EventTypeListener {
  void onExecuted(Event<NonSite> event);
}
