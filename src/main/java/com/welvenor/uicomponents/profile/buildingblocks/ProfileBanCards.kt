/*
 * Draws a user's yellow and red card tally. Each bind rebuilds two rows, yellow then red, through
 * fillCardRow: one rounded rectangle per slot, coloured for each received card and grey otherwise,
 * followed by the primary text. The secondary messages go into two text views from the layout.
 * Slot counts are fixed in the companion (3 yellow, 2 red) and do not come from the view model.
 */
package com.welvenor.uicomponents.profile.buildingblocks

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.ProfileBanCardsBinding

/**
 * The user's yellow and red cards: a row per colour with one card shape per possible card (filled
 * for each card received) and the count, then a message per colour.
 */
class ProfileBanCards(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : FrameLayout(context), CardMolecule<ProfileBanCards.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    /**
     * Matches the view model's itemType, so reused views are always of this layout.
     */
    override val viewId: Int
        get() = R.layout.profile_ban_cards
    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    private var _binding: ProfileBanCardsBinding? = null
    /**
     * Set in init, so it is available for the life of the view.
     */
    private val binding get() = _binding!!

    init {
        _binding = ProfileBanCardsBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
    }

    /**
     * Every row and text depends on the view model, so all of them are rewritten on each bind.
     */
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        with(binding) {
            // For example, a yellowCardCount of 1 fills the first of 3 slots with the yellow card
            // colour and leaves two in black12.
            fillCardRow(
                banYellowCardsContainer,
                viewModel.yellowCardCount,
                YELLOW_CARD_SLOTS,
                colors.notificationYellowCard,
                viewModel.yellowCardPrimaryText
            )
            fillCardRow(
                banRedCardsContainer,
                viewModel.redCardCount,
                RED_CARD_SLOTS,
                colors.notificationRedCard,
                viewModel.redCardPrimaryText
            )
            // The messages sit in fixed views from the layout, unlike the primary texts, which are
            // added in code.
            banYellowCardsMsgTextView.futureFor(viewModel.yellowCardSecondaryText.formattedValue)
            banRedCardsMsgTextView.futureFor(viewModel.redCardSecondaryText.formattedValue)
        }
    }

    /**
     * The row is rebuilt on every bind, so a reused view shows only the bound counts. Counts above
     * the number of slots fill every slot.
     */
    private fun fillCardRow(
        container: LinearLayout,
        count: Int,
        slots: Int,
        color: Int,
        primaryText: PreFormattedText,
    ) {
        container.removeAllViews()
        // Read here: inside GradientDrawable.apply, `colors` would be the drawable's own colours.
        val emptySlotColor = colors.black12
        // A slot is filled when index < count, so a count of 0 or less leaves every slot in the
        // empty colour.
        repeat(slots) { index ->
            container.addView(
                View(context).apply {
                    background = GradientDrawable().apply {
                        // Each shape is a new drawable, so changing one slot's colour never
                        // affects another slot.
                        cornerRadius = CARD_CORNER.toPixelFloat()
                        setColor(if (index < count) color else emptySlotColor)
                    }
                },
                LinearLayout.LayoutParams(CARD_WIDTH.toPixelInt(), CARD_HEIGHT.toPixelInt()).apply {
                    // Every slot, the last one included, keeps tinyPadding at its end. The text's
                    // own start padding adds to that gap.
                    marginEnd = tinyPadding.toPixelInt()
                }
            )
        }
        // Added after the slots, so the count text always closes the row.
        container.addView(
            AppCompatTextView(context).apply {
                text = primaryText.formattedValue
                setPadding(mediumPadding.toPixelInt(), 0, 0, 0)
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * A data class, so two view models with the same counts and texts compare equal.
     */
    data class ViewModel(
        val yellowCardCount: Int,
        val yellowCardPrimaryText: PreFormattedText,
        val yellowCardSecondaryText: PreFormattedText,
        val redCardCount: Int,
        val redCardPrimaryText: PreFormattedText,
        val redCardSecondaryText: PreFormattedText,
        val interaction: MoleculeInteraction,
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int
            get() = R.layout.profile_ban_cards

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {
            // The cast is unchecked. It holds as long as this molecule is only bound to this
            // ViewModel type.
            @Suppress("UNCHECKED_CAST")
            return ProfileBanCards(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }

    private companion object {
        // Three yellow cards or two red ones bring a ban.
        const val YELLOW_CARD_SLOTS = 3
        const val RED_CARD_SLOTS = 2
        /**
         * Each card shape is 14 × 20 dp with 2 dp corners.
         */
        val CARD_WIDTH = 14.dp
        val CARD_HEIGHT = 20.dp
        val CARD_CORNER = 2.dp
    }
}
