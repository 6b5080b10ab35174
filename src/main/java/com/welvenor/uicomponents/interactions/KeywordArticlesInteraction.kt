/*
 * Interaction for a keyword whose tracking event carries only the keyword name. The id and slug
 * are never tracked.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.articledetails.ShowKeywordArticlesInteraction

/**
 * This is a plain class, not a data class, so two instances with equal fields are still not equal.
 */
class KeywordArticlesInteraction(val id: String, val keywordName: String, val slug: String) : MoleculeInteraction {
    override fun trackable(): ShowKeywordArticlesInteraction = ShowKeywordArticlesInteraction(keywordName = keywordName)
}
