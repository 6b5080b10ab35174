// Stand-in for Piano Composer (not served): a listener for one kind of Composer event; each kind declares its own
// onExecuted.
package io.piano.android.composer.listeners;

public interface EventTypeListener {}
