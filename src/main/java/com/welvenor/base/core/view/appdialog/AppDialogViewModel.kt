/*
 * Holds the styled texts and interactions that Context.appDialog reads; a text with no value
 * leaves its view untouched, and a null cancelInteraction stops outside touches from cancelling.
 */
package com.welvenor.base.core.view.appdialog

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class AppDialogViewModel(
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val positiveButtonLabel: CharSequence? = null,
    val positiveInteraction: MoleculeInteraction? = null,
    val negativeButtonLabel: CharSequence? = null,
    val negativeInteraction: MoleculeInteraction? = null,
    val cancelInteraction: MoleculeInteraction? = null,
)
