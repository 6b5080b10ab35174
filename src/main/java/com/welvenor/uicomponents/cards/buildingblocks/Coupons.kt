/*
 * Builds a coupons card whose layout is inflated once at construction and refilled from a
 * ViewModel on every bind. The ViewModel holds the texts, flags, container height and the two
 * button interactions, and its createView builds the card. Button handlers are wired once and read
 * the attached ViewModel at click time. Without an interaction callback the buttons get no
 * handlers.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardCouponsBinding

class Coupons(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<Coupons.ViewModel> {

    override val spec: Molecule.Spec = Molecule.Spec()

    private var _binding: CardCouponsBinding? = null
    /**
     * Non-null view of the binding, valid from the first line of init onward.
     */
    private val binding: CardCouponsBinding get() = _binding!!

    init {
        _binding = CardCouponsBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)

        // The handlers look up attachedViewModel when clicked, so a rebound card sends the new
        // model's interactions without rewiring: the first button sends subscriptionInteraction
        // and the second sends couponsInteraction.
        onMoleculeInteraction?.let { onInteraction ->
            binding.firstButton.setOnEffectClickListener({ onInteraction(attachedViewModel?.subscriptionInteraction!!) })
            binding.secondButton.setOnEffectClickListener({ onInteraction(attachedViewModel?.couponsInteraction!!) })
        }
    }

    /**
     * Holds the model that the click handlers in init read.
     */
    override var attachedViewModel: ViewModel? = null

    override val viewId: Int
        get() = R.layout.card_coupons

    data class ViewModel(
        val title: PreFormattedText,
        val subtitle: PreFormattedText,
        val secondButtonTitle: String,
        val isUserLoggedIn: Boolean,
        val username: String,
        val userStatus: PreFormattedText,
        val isYearSubscription: Boolean,
        val isProfileScreen: Boolean,
        val containerHeight: DensityPixel,
        val subscriptionInteraction: MoleculeInteraction,
        val couponsInteraction: MoleculeInteraction,
        val interactionCallback: () -> Unit
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int
            get() = R.layout.card_coupons

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The unchecked cast widens the typed card to the generic molecule type that the
            // caller expects.
            return Coupons(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }

        override fun useDefaultHorizontalMargin(): Boolean = false
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        binding.couponsTitle.setText(viewModel.title.formattedValue)
        binding.couponsSubtitle.setText(viewModel.subtitle.formattedValue)
        // Changes the existing layout params in place, converting the density-pixel height to
        // whole pixels.
        binding.mainContainer.layoutParams.height = viewModel.containerHeight.toPixelInt()
        binding.secondButton.setText(viewModel.secondButtonTitle)
        binding.helloTextView.setText(getUsername(viewModel))
        binding.userType.setText(viewModel.userStatus.formattedValue)
        // Year subscribers never see the first button, so the label set below only shows for the
        // others.
        binding.firstButton.setVisibility(if (viewModel.isYearSubscription) View.GONE else View.VISIBLE)

        // Login state picks both the first button's label and whether the status line shows.
        if (viewModel.isUserLoggedIn) {
            binding.firstButton.setText(context.getString(R.string.buy))
            binding.userType.setVisibility(View.VISIBLE)
        } else {
            binding.firstButton.setText(context.getString(R.string.go))
            binding.userType.setVisibility(View.GONE)
        }
    }

    // Greeting text; an empty username falls back to the unknown-user label
    private fun getUsername(viewModel: ViewModel): String {
        val username = viewModel.username.ifEmpty { context.getString(R.string.unknown_user) }
        // On the profile screen the fixed greeting drops the name. Elsewhere the name goes on a
        // second line, so an empty name shows the unknown-user label there.
        return if (viewModel.isProfileScreen) {
            "Hej!"
        } else {
            "Bok \n${username}!"
        }
    }
}
