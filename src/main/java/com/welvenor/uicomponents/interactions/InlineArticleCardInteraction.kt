/*
 * Data-only MoleculeInteraction that carries the id of an inline article card.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.view.molecules.MoleculeInteraction

data class InlineArticleCardInteraction(val articleId: String) : MoleculeInteraction
