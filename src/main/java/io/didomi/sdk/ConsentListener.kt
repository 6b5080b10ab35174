/*
 * Callbacks an implementer receives when consent is updated or reset.
 */
package io.didomi.sdk

interface ConsentListener {
    fun onConsentUpdated()

    fun onConsentReset()
}
