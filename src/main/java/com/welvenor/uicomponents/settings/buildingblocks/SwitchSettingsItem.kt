/*
 * A settings row that shows a title, a subtitle and a switch, and is driven by the nested
 * ViewModel. The init block inflates the layout into this view, sets the padding and wires the
 * switch's click listener. bind copies the model's text and flags into the views. A click reads
 * attachedViewModel, flips its enabled flag, updates the switch to match, and sends the model's
 * switchInteraction, carrying the new state, to onMoleculeInteraction.
 */
package com.welvenor.uicomponents.settings.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.SwitchSettingsItemBinding
import com.welvenor.uicomponents.interactions.SwitchSettingsInteraction

class SwitchSettingsItem(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context), CardMolecule<SwitchSettingsItem.ViewModel> {

    private var _binding: SwitchSettingsItemBinding? = null
    /**
     * Throws if read before init assigns _binding; from then on it is non-null.
     */
    private val binding: SwitchSettingsItemBinding get() = _binding!!
    /**
     * Applied to both top and bottom of the row in init.
     */
    private val verticalPadding = 14.dp
    private val subtitleTopPadding = 2.dp

    // Negative end padding applied to the switch
    private val switchRightPadding = (-2).dp

    // Can be null if no view model is attached
    override var attachedViewModel: ViewModel? = null

    /**
     * Same layout id that ViewModel.itemType returns, which pairs the view with its model type.
     */
    override val viewId: Int
        get() = R.layout.switch_settings_item

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    init {
        // Passing this as the parent places the inflated views inside this row.
        _binding = SwitchSettingsItemBinding.inflate(LayoutInflater.from(context), this)

        initGlobalInteraction(onMoleculeInteraction)

        binding.switchView.setOnClickListener {
            // The !! throws if the switch is clicked before a view model is attached.
            attachedViewModel!!.let {
                // Toggle the model
                it.enabled = !it.enabled
                // Sets the switch from the model rather than leaving it to its own toggle.
                // Example: enabled false becomes true, so isChecked is set to true.
                binding.switchView.isChecked = it.enabled

                // Notify the parent about the interaction
                onMoleculeInteraction?.invoke(
                    it.switchInteraction.also { interaction ->
                        interaction.enabled = it.enabled
                    }
                )
            }
        }

        binding.switchView.setPadding(
            LayoutPadding.Builder().apply { end = switchRightPadding }.build()
        )

        setPadding(
            LayoutPadding.Builder().apply { vertical = verticalPadding }.build()
        )
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        binding.titleView.futureFor(viewModel.title.formattedValue)
        binding.subtitleView.visible(viewModel.subtitle != null)
        val subtitle = viewModel.subtitle

        // Reapplied on every bind, which gives a 2dp gap above the subtitle.
        binding.subtitleView.setPadding(top = subtitleTopPadding)
        binding.subtitleView.futureFor(subtitle.formattedValue)

        binding.switchView.isChecked = viewModel.enabled
        // When enabledEditing is false, the switch is disabled and its click listener does not
        // fire, so the model cannot be toggled.
        binding.switchView.isEnabled = viewModel.enabledEditing
    }

    /**
     * Being a data class with var fields, its equals and hashCode change whenever the click
     * handler flips enabled.
     */
    data class ViewModel(
        val title: PreFormattedText,
        val subtitle: PreFormattedText,
        val switchInteraction: SwitchSettingsInteraction,
        var enabled: Boolean,
        var enabledEditing: Boolean
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int
            get() = R.layout.switch_settings_item

        /**
         * The cast is unchecked because this view only accepts its own ViewModel type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> =
            SwitchSettingsItem(
                context = context,
                onMoleculeInteraction = onMoleculeInteraction
            ) as Molecule<MoleculeViewModel>
    }
}
