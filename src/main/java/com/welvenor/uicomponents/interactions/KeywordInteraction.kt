/*
 * Interaction that asks to follow or unfollow a keyword. Its tracking event mirrors the requested
 * state.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.trackables.articledetails.ArticleKeywordInteraction

data class KeywordInteraction(
    val id: String,
    val keywordName: String,
    val slug: String,
    val subscribe: Boolean,
    val showSubscribedFeedback: Boolean = true
) : MoleculeInteraction {
    /**
     * subscribe is passed straight through as following. For example, subscribe=false is tracked
     * as following=false.
     */
    override fun trackable(): ArticleKeywordInteraction =
        ArticleKeywordInteraction(following = subscribe, keywordName = keywordName)
}
