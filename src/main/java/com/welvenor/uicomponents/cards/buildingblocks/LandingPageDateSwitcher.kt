/*
 * Renders a date row with a calendar icon, the formatted date, and previous and next arrow
 * buttons. A ViewModel holds the icons, the date text, and each arrow's enabled flag and
 * interaction. Its createView builds the switcher, and bind copies each value onto the inflated
 * views. Both arrows go through one setup path, and a tap passes that arrow's interaction to the
 * callback given at construction. The layout resource id serves as both the view id and the item
 * type.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowLandingPageDateBinding

class LandingPageDateSwitcher(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context), CardMolecule<LandingPageDateSwitcher.ViewModel> {
    /**
     * Inflated with this LinearLayout as parent when the switcher is constructed, so the child
     * views exist before bind is called.
     */
    private var _binding: CardRowLandingPageDateBinding? =
        CardRowLandingPageDateBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Throws if _binding is null; in the shown code it is only assigned once, at construction.
     */
    private val binding get() = _binding!!

    init {
        initGlobalInteraction(onMoleculeInteraction)
    }

    override val spec: Molecule.Spec get() = Molecule.Spec()
    override val viewId: Int get() = R.layout.card_row_landing_page_date
    override var attachedViewModel: ViewModel? = null

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.calendarImageView.setImageResource(viewModel.calendarIcon)
        binding.dateTextView.text = viewModel.date.formattedValue
        setArrowButton(
            binding.getPreviousButton,
            viewModel.previousArrowIcon,
            viewModel.previousArrowIsEnabled,
            viewModel.previousInteraction
        )
        setArrowButton(
            binding.getNextButton,
            viewModel.nextArrowIcon,
            viewModel.nextArrowIsEnabled,
            viewModel.nextInteraction
        )
    }

    private fun setArrowButton(
        arrow: AppCompatImageView,
        resource: Int,
        isEnabled: Boolean,
        interaction: MoleculeInteraction?
    ) {
        arrow.isEnabled = isEnabled
        arrow.setImageResource(resource)
        arrow.setRippleEffectBackground(
            borderless = false
        )
        // Replaces any earlier listener on each bind. A tap does nothing when either the arrow's
        // interaction or the molecule callback is null, and a disabled arrow does not fire the
        // listener.
        arrow.setOnClickListener { interaction?.let { onMoleculeInteraction?.invoke(it) } }
    }

    data class ViewModel(
        var calendarIcon: Int,
        val date: PreFormattedText,
        val previousArrowIcon: Int,
        val previousArrowIsEnabled: Boolean,
        val previousInteraction: MoleculeInteraction?,
        val nextArrowIcon: Int,
        val nextArrowIsEnabled: Boolean,
        val nextInteraction: MoleculeInteraction?
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int get() = R.layout.card_row_landing_page_date

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // Each call creates a new switcher wired to the given callback.
            return LandingPageDateSwitcher(context, onMoleculeInteraction) as
                Molecule<MoleculeViewModel>
        }

        override fun useDefaultHorizontalMargin(): Boolean = false
    }
}
