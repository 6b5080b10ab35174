/*
 * Shows a quote as an icon beside the quote text, with an optional author line, inside a
 * ConstraintLayout. The init block inflates the binding once, attaching its children to this view,
 * and applies fixed paddings; bind then fills the icon and texts from a ViewModel. The nested
 * ViewModel creates this view through createView and uses the same layout id as its item type, so
 * the card system can both build and bind it.
 */
package com.welvenor.uicomponents.commentlist

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.QuoteBlockLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout

class QuoteBlock @JvmOverloads constructor(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context), CardMolecule<QuoteBlock.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    private var _binding: QuoteBlockLayoutBinding? = null

    /**
     * Throws if read before init assigns _binding, so use it only after inflation.
     */
    private val binding get() = _binding!!

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout.
        _binding = QuoteBlockLayoutBinding.inflate(inflater, this)

        initGlobalInteraction(onMoleculeInteraction)

        with(binding) {
            quoteTextView.setPadding(left = largePadding, bottom = mediumPadding)
            quoteAuthorTextView.setPadding(left = largePadding)
            // The parentheses apply getDp to -5 itself, giving the icon a negative top padding.
            sideIconImageView.setPadding(top = (-5).getDp())
        }
    }

    override val viewId get() = R.layout.quote_block_layout

    override fun unBind() {
        super.unBind()
    }

    override val spec get() = Molecule.Spec()

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        with(binding) {
            sideIconImageView.setImageResource(viewModel.sideIcon)
            quoteTextView.futureFor(viewModel.quote.formattedValue)

            // Visibility is set on every bind, so a reused view that once showed an author hides
            // it when quoteAuthor is null. The text is only replaced when an author exists, so a
            // hidden view may keep older text.
            quoteAuthorTextView.visible(viewModel.quoteAuthor != null)
            viewModel.quoteAuthor?.let {
                quoteAuthorTextView.futureFor(it.formattedValue)
            }
        }
    }

    override fun initGlobalInteraction(callback: ((MoleculeInteraction) -> Unit)?) {
        super.initGlobalInteraction(callback)
    }

    data class ViewModel(
        @DrawableRes val sideIcon: Int,
        val quote: PreFormattedText,
        val quoteAuthor: PreFormattedText? = null
    ) : LayoutMoleculeViewModel() {
        /**
         * Same layout id as viewId, linking this ViewModel type to the QuoteBlock view.
         */
        override val itemType = R.layout.quote_block_layout

        /**
         * The unchecked cast lets the factory return the general molecule type; it holds only
         * while callers bind this view with this ViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createView(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?): Molecule<MoleculeViewModel> = QuoteBlock(context, onMoleculeInteraction) as Molecule<MoleculeViewModel> as Molecule<MoleculeViewModel>
    }
}
