/*
 * Builds a card for one live-event entry: a title molecule followed by the flattened molecules of
 * each nested content component, all over one solid background colour. The init block pads the
 * title, then builds the Layout from joinContent, which also rewrites the padding of each
 * component's last molecule so the nested blocks are spaced apart. cardWithDivider adds a divider
 * under the final molecule. LiveEventImage bundles an image with optional caption rows into a list
 * of molecules.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.nanoDivider
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventItemTitle
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import java.util.UUID

class LiveEventItemCard(
    private val title: LiveEventItemTitle.ViewModel,
    private val content: List<LayoutComponent>? = null,
    @ColorInt private val backgroundColor: Int,
    override val layoutInteraction: MoleculeInteraction? = null,
) : LayoutComponent() {

    override var layout: Layout

    init {
        // Extra-large top and large bottom spacing for the title, which always opens the molecule
        // list.
        title.rootPadding =
            LayoutPadding.Builder().apply {
                top = extraLargePadding
                bottom = largePadding
            }
                .build()

        layout = Layout
            .Builder(
                layoutId = UUID.randomUUID().toString(),
                layoutComponent = this,
            )
            .apply {
                molecules = joinContent()
                backgroundRule = { ColorDrawable(backgroundColor) }
                globalInteraction = layoutInteraction
            }
            .build()
    }

    /**
     * The title comes first, then every content molecule in order. A component with no molecules
     * adds nothing and is left untouched. The padding change mutates the component's own molecule
     * and replaces whatever padding it had before.
     */
    private fun joinContent(): List<LayoutMoleculeViewModel> {
        val joinedContent = mutableListOf<LayoutMoleculeViewModel>(title)

        content?.forEach { component ->
            if (component.layout.molecules.isNotEmpty()) {
                component.layout.molecules.last().rootPadding = LayoutPadding.Builder().apply {
                    top = 0.getDp()
                    bottom = extraLargePadding
                }
                    .build()
            }
            joinedContent.addAll(component.layout.molecules)
        }
        return joinedContent
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        // The list is never empty, since the title is always its first entry. The same list is
        // returned after its last molecule is marked.
        with(layout.molecules) {
            last().bottomDivider = nanoDivider
            return this
        }
    }

    data class LiveEventImage(
        private val image: CoverImage.ViewModel,
        private val imageDescription: TextRow.ViewModel?,
        private val imageAuthor: TextRow.ViewModel?,
    ) {

        init {
            image.rootPadding = LayoutPadding.Builder().apply {
                bottom = mediumPadding
            }
                .build()
            imageAuthor?.rootPadding = LayoutPadding.Builder().apply {
                bottom = mediumPadding
            }
                .build()
            imageDescription?.rootPadding = LayoutPadding.Builder().apply {
                bottom = mediumPadding
            }
                .build()
        }

        /**
         * Null rows are dropped, so with no description the result is the image followed by the
         * author.
         */
        fun asList(): List<LayoutMoleculeViewModel> = listOfNotNull(
            image,
            imageDescription,
            imageAuthor,
        )
    }
}
