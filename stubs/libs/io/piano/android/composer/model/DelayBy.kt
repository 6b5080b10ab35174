// Stand-in for Piano Composer (not served): when a template is shown; the project's ShowTemplateJsonAdapter names
// the type, and the stand-in's paywall template has none (it shows at once).
package io.piano.android.composer.model

class DelayBy
