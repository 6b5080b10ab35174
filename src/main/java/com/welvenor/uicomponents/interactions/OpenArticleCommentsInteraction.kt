/*
 * Data-class MoleculeInteraction carrying article details; only articleId and showKeyboard must be
 * passed, and the rest default to empty strings or null.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.utils.models.Date
import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class OpenArticleCommentsInteraction(
    val articleId: String,
    val articleTitle: String = "",
    val sectionSlug: String = "",
    val subsectionSlug: String? = null,
    val author: String = "",
    val publishDate: Date? = null,
    val showKeyboard: Boolean,
    val articleLink: String? = null
) : MoleculeInteraction
