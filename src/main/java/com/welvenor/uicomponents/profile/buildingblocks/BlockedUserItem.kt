/*
 * A list row view showing an avatar, a name and an action label, built from the nested ViewModel.
 * A host creates the row through ViewModel.createView, which forwards its interaction callback to
 * the constructor. Construction inflates the layout binding, so bind can only run after it. Each
 * bind fills the avatar and texts and, when a callback exists, wires the action label's click to
 * that callback.
 */
package com.welvenor.uicomponents.profile.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.BannedUserItemBinding

/**
 * The view is itself the ConstraintLayout root, and the banned_user_item layout is inflated
 * straight into it.
 */
class BlockedUserItem(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
) : ConstraintLayout(context), CardMolecule<BlockedUserItem.ViewModel> {
    override var attachedViewModel: ViewModel? = null

    private var _binding: BannedUserItemBinding? = null
    /**
     * Throws if read while _binding is null; init sets it, so it is always ready once construction
     * ends.
     */
    private val binding get() = _binding!!

    data class ViewModel(
        val avatar: Image,
        val name: PreFormattedText,
        val actionName: PreFormattedText,
        val interaction: MoleculeInteraction?,
    ) : LayoutMoleculeViewModel() {

        /**
         * The same layout id that viewId returns for the view side.
         */
        override val itemType = R.layout.banned_user_item

        /**
         * The cast lets this factory hand back the typed row as the generic Molecule type the
         * caller expects.
         */
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> = BlockedUserItem(
            context = context,
            onMoleculeInteraction = onMoleculeInteraction,
        ) as Molecule<MoleculeViewModel>
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as parent attaches the inflated children directly to this layout.
        _binding = BannedUserItemBinding.inflate(inflater, this)
        initGlobalInteraction(onMoleculeInteraction)
        setPadding(
            LayoutPadding.Builder().apply {
                // Only vertical padding is set on the row here.
                vertical = largePadding
            }.build(),
        )
    }

    override val viewId: Int get() = R.layout.banned_user_item

    override val spec: Molecule.Spec get() = Molecule.Spec()

    /**
     * May run many times on one view, and each call reloads the avatar and texts.
     */
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.apply {
            ImageViewImageLoader.load(avatarView, viewModel.avatar)
            nameView.futureFor(viewModel.name.formattedValue)
            unblockView.futureFor(viewModel.actionName.formattedValue)
            // Horizontal padding on the action label is applied again on every bind.
            unblockView.setPadding(left = mediumPadding, right = mediumPadding)
            // A click handler is added only when a callback exists. The click reads
            // attachedViewModel at click time, and does nothing when its interaction is null.
            onMoleculeInteraction?.let { onInteraction ->
                unblockView.setOnEffectClickListener {
                    attachedViewModel?.interaction?.let { onInteraction(it) }
                }
            }
        }
    }
}
