/*
 * A read-only settings row that pairs a title with an info text. It inflates
 * InfoSettingsItemBinding into itself, applies vertical padding, and registers the shared
 * interaction callback through initGlobalInteraction. Unlike the deletable row, it sets no click
 * listener on its own child views. The nested ViewModel creates the view through createView, and
 * bind copies both texts into their views.
 */
package com.welvenor.uicomponents.settings.buildingblocks

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setPadding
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
import com.welvenor.uicomponents.databinding.InfoSettingsItemBinding

@SuppressLint("ViewConstructor")
class InfoSettingsItem(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : ConstraintLayout(context), CardMolecule<InfoSettingsItem.ViewModel> {

    override var attachedViewModel: ViewModel? = null

    private var _binding: InfoSettingsItemBinding? = null
    /**
     * Throws if read before init assigns _binding, so inflation must stay the first step of init.
     */
    private val binding get() = _binding!!

    private val verticalPadding: DensityPixel = 14.getDp()

    init {
        LayoutInflater.from(context).also { layoutInflater ->
            _binding = InfoSettingsItemBinding.inflate(layoutInflater, this)
        }
        initGlobalInteraction(onMoleculeInteraction)

        LayoutPadding.Builder()
            .setVertical(verticalPadding)
            .build()
            .also { setPadding(it) }
    }

    override val viewId: Int
        get() = R.layout.info_settings_item

    /**
     * super.bind runs before the texts are set. Both texts are required, so no visibility toggling
     * is needed when the view is reused.
     */
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.titleView.futureFor(viewModel.title.formattedValue)
        binding.infoView.futureFor(viewModel.info.formattedValue)
    }

    override val spec: Molecule.Spec get() = Molecule.Spec()

    data class ViewModel(
        val title: PreFormattedText,
        val info: PreFormattedText,
    ) : LayoutMoleculeViewModel() {
        // Returns the same id as viewId, so every info row shares one item type.
        override val itemType: Int get() = R.layout.info_settings_item

        // The unchecked cast to Molecule<MoleculeViewModel> assumes callers bind this view only
        // with its own ViewModel.
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> = InfoSettingsItem(
            context = context,
            onMoleculeInteraction = onMoleculeInteraction,
        ) as Molecule<MoleculeViewModel>
    }
}
