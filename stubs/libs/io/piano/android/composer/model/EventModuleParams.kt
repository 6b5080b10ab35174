// Stand-in for Piano Composer (not served): the Composer module an event comes from; the stand-in has one module,
// the paywall, and the callers read nothing of it.
package io.piano.android.composer.model

class EventModuleParams
