package io.didomi.sdk

/**
 * Marker interface.
 */
internal interface Marker
