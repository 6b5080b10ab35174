/*
 * Carries subscription topic strings, and equality compares the lists element by element.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class NewsletterInteraction(val subscriptionTopics: List<String>) : MoleculeInteraction
