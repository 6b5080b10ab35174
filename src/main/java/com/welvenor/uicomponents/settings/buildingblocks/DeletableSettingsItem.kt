/*
 * A settings row view that shows a title, an optional subtitle and an action icon. It inflates
 * DefaultSettingsItemBinding into itself and pads itself vertically in init. The nested ViewModel
 * carries the row's data and builds the view through createView, and bind then copies that data
 * into the child views. The icon's click listener reads attachedViewModel only when a click
 * happens, so the flags from the latest bind decide whether the icon's interaction is sent.
 */
package com.welvenor.uicomponents.settings.buildingblocks

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.DefaultSettingsItemBinding

@SuppressLint("ViewConstructor")
class DeletableSettingsItem(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : ConstraintLayout(context), CardMolecule<DeletableSettingsItem.ViewModel> {
    override var attachedViewModel: ViewModel? = null

    private var _binding: DefaultSettingsItemBinding? = null
    /**
     * Throws if read before init assigns _binding, which is why inflation is the first step of
     * init.
     */
    private val binding get() = _binding!!

    private val verticalPadding: DensityPixel = 14.getDp()
    /**
     * Used only when a subtitle exists, to space it below the title.
     */
    private val subtitleTopPadding: DensityPixel = 2.getDp()

    init {
        LayoutInflater.from(context).also { layoutInflater ->
            _binding = DefaultSettingsItemBinding.inflate(layoutInflater, this)
        }
        initGlobalInteraction(onMoleculeInteraction)

        LayoutPadding.Builder()
            .setVertical(verticalPadding)
            .build()
            .also { setPadding(it) }

        // The action is only forwarded while the item is editable.
        binding.actionIconView.setOnEffectClickListener({
            // The !! throws if the icon is clicked before any view model is attached.
            attachedViewModel!!.let { viewModel ->
                if (viewModel.editable) {
                    onMoleculeInteraction?.invoke(viewModel.actionIconInteraction)
                }
            }
        })
    }

    override val viewId: Int
        get() = R.layout.default_settings_item

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.titleView.futureFor(viewModel.title.formattedValue)
        // Visibility is set on every bind, even when the subtitle is null, so a reused view hides
        // a subtitle left over from an earlier bind.
        binding.subtitleView.visible(viewModel.subtitle != null)
        viewModel.subtitle?.let {
            binding.subtitleView.setPadding(top = subtitleTopPadding)
            binding.subtitleView.futureFor(it.formattedValue)
        }

        // The icon is hidden whenever editable is false, which matches the click guard above.
        // Because editable is a var, changing it takes effect for the click only, until bind runs
        // again to update visibility.
        binding.actionIconView.visible(viewModel.editable)
        binding.actionIconView.setImageResource(viewModel.actionIconResource)
    }

    override val spec: Molecule.Spec get() = Molecule.Spec()

    data class ViewModel(
        val title: PreFormattedText,
        val subtitle: PreFormattedText? = null,
        @DrawableRes val actionIconResource: Int,
        val actionIconInteraction: MoleculeInteraction,
        var editable: Boolean,
    ) : LayoutMoleculeViewModel() {
        // Returns the same layout id as viewId, so every row of this type shares one item type.
        override val itemType: Int get() = R.layout.default_settings_item

        // The unchecked cast to Molecule<MoleculeViewModel> assumes callers pass this view only
        // its own ViewModel when binding.
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<
            MoleculeViewModel,
            > = DeletableSettingsItem(
            context = context,
            onMoleculeInteraction = onMoleculeInteraction,
        ) as Molecule<MoleculeViewModel>
    }
}
