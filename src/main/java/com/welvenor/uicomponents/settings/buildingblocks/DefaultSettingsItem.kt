/*
 * Defines a settings row view with a title, an optional subtitle and an action icon, plus the view
 * model that creates it. The view inflates its layout into itself on construction and applies 14dp
 * vertical padding. bind then copies a ViewModel's texts and icon into the inflated children.
 * ViewModel.itemType and the view's viewId name the same layout resource, and createView is how
 * the list side obtains a fresh view for that type.
 */
package com.welvenor.uicomponents.settings.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.DefaultSettingsItemBinding

class DefaultSettingsItem(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context),
    CardMolecule<DefaultSettingsItem.ViewModel> {

    override var attachedViewModel: ViewModel? = null

    override val viewId: Int
        get() = R.layout.default_settings_item

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    @Suppress("VariableNaming")
    private var _binding: DefaultSettingsItemBinding? = null
    /**
     * _binding is assigned in init and never cleared in this class, so this getter is non-null
     * once the view is constructed.
     */
    private val binding get() = _binding!!
    private val verticalPadding: DensityPixel = 14.dp
    private val subtitleTopPadding = 2.dp

    init {
        _binding = DefaultSettingsItemBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)

        setPadding(
            LayoutPadding.Builder().apply {
                vertical = verticalPadding
            }.build()
        )
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.titleView.futureFor(viewModel.title.formattedValue)
        // Visibility is reset on every bind, so a reused view that showed a subtitle hides it for
        // a model without one; the old text stays but is not shown.
        binding.subtitleView.visible(viewModel.subtitle != null)
        viewModel.subtitle?.let { subtitle ->
            binding.subtitleView.setPadding(top = subtitleTopPadding)
            binding.subtitleView.futureFor(subtitle.formattedValue)
        }
        binding.actionIconView.setImageResource(viewModel.actionIconResource)
    }

    data class ViewModel(
        val title: PreFormattedText,
        val subtitle: PreFormattedText? = null,
        @DrawableRes val actionIconResource: Int
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int
            get() = R.layout.default_settings_item

        /**
         * Returns a new view on each call; the cast widens its type to the generic Molecule the
         * caller expects.
         */
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> = DefaultSettingsItem(
            context = context,
            onMoleculeInteraction = onMoleculeInteraction
        ) as Molecule<MoleculeViewModel> as Molecule<MoleculeViewModel>
    }
}
