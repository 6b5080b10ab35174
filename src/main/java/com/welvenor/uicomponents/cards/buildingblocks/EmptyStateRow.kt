/*
 * Shows a centred empty-state block in a card: an icon above a title and a message, stacked
 * vertically. bind pushes the view model's drawable and two pre-formatted texts into these fixed
 * child views. All sizing and padding is set once at construction. The view model opts out of the
 * default horizontal margin. One file-level generated id serves as both the view id and the item
 * type.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

/**
 * Generated once when this file's top-level class initialises, so every EmptyStateRow and every
 * such view model share one id and therefore one recycled view type.
 */
private val generatedId = generateViewId()

class EmptyStateRow(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context),
        CardMolecule<EmptyStateRow.ViewModel> {

    // 80 dp converted to whole pixels, used for both sides of the icon's square layout params.
    private val iconSize = 80.dp.toPixelInt()

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override val viewId: Int
        get() = generatedId

    override var attachedViewModel: EmptyStateRow.ViewModel? = null

    // The icon's extra-large top padding, together with the title's and message's padding below,
    // spaces the block vertically inside its 80 dp box and around the text.
    private val iconView: ImageView = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }

        setPadding(LayoutPadding {
            top = extraLargePadding
        })
    }

    private val titleView: AppCompatTextView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER_HORIZONTAL

        setPadding(LayoutPadding {
            top = extraLargePadding
            bottom = largePadding
        })
    }

    private val messageView: AppCompatTextView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER_HORIZONTAL

        setPadding(LayoutPadding {
            bottom = extraLargePadding
        })

    }

    // Children are added as icon, title, message, which is their top-to-bottom order in the
    // vertical layout.
    init {
        initGlobalInteraction(onMoleculeInteraction)
        orientation = VERTICAL
        addView(iconView)
        addView(titleView)
        addView(messageView)
    }

    // Only content changes per bind; since layout and padding were fixed in the constructor, a
    // recycled row needs just these three calls.
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        iconView.setImageResource(viewModel.iconResource)
        titleView.futureFor(viewModel.title.formattedValue)
        messageView.futureFor(viewModel.message.formattedValue)
    }

    override fun unBind() {
        super.unBind()
    }

    data class ViewModel(
        @DrawableRes
        val iconResource: Int,
        val title: PreFormattedText,
        val message: PreFormattedText
    ) : LayoutMoleculeViewModel() {

        /**
         * Returning false drops the default horizontal margin for this row, so it can span the
         * card's width.
         */
        override fun useDefaultHorizontalMargin() = false

        override fun createView(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?): Molecule<MoleculeViewModel> =
                EmptyStateRow(context, onMoleculeInteraction) as Molecule<MoleculeViewModel> as Molecule<MoleculeViewModel>

        /**
         * Same file-level id as viewId, shared by all empty-state view models.
         */
        override val itemType: Int
            get() = generatedId
    }
}
