/*
 * Declares a single nullable integer property, num, for implementers to provide.
 */
package io.didomi.sdk

internal interface Namespace {
    val num: Int?
}
