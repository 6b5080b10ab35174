/*
 * Declares a Labeled type that also exposes its label as a string.
 */
package io.didomi.sdk

interface LabeledItem : Labeled {

    fun getLabel(): String
}
