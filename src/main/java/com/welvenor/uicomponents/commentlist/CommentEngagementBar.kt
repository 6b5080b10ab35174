/*
 * Renders a compact engagement row under a comment: up and down reaction icons with their counts
 * and, when replying is allowed, a reply count and reply label. The constructor inflates the
 * layout once, wires tap listeners that forward the attached view model's interactions to the host
 * callback, and splits width between the reaction and reply boxes by fixed weights. bind copies a
 * ViewModel into the views, and the ViewModel's createView builds this molecule. Because the
 * listeners read attachedViewModel with !!, a model must be attached before any tap arrives.
 */
package com.welvenor.uicomponents.commentlist

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CommentListItemEngagementBarBinding

class CommentEngagementBar(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context), CardMolecule<CommentEngagementBar.ViewModel> {

    private var _binding: CommentListItemEngagementBarBinding? = null
    override var attachedViewModel: ViewModel? = null
    /**
     * Throws if read while _binding is null; init assigns it first, so it is non-null afterwards.
     */
    private val binding get() = _binding!!

    override val viewId: Int
        get() = R.layout.comment_list_item_engagement_bar

    /**
     * Pins the row to rootHeight, 24 dp, regardless of its content.
     */
    override val spec
        get() = Molecule.Spec(
            fixedHeight = rootHeight
        )

    init {
        _binding = CommentListItemEngagementBarBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
        // Listeners are registered only when a callback exists; with a null callback, none of
        // these four views gets a listener here.
        onMoleculeInteraction?.let { interaction ->
            binding.replyAction.setOnEffectClickListener {
                interaction(attachedViewModel!!.replyAction)
            }
            binding.replyCount.setOnEffectClickListener {
                interaction(attachedViewModel!!.replyCountAction)
            }
            binding.reactionIconUp.setOnEffectClickListener {
                interaction(attachedViewModel!!.reactionUpAction)
            }
            binding.reactionIconDown.setOnEffectClickListener {
                interaction(attachedViewModel!!.reactionDownAction)
            }
        }
        initLayoutConstraints()
    }

    /**
     * The casts require both boxes to be direct children of this LinearLayout. Weights 0.55 and
     * 0.45 share the spare width, so the reaction box gets 55 percent of it.
     */
    private fun initLayoutConstraints() {
        (binding.reactionEngagementBox.layoutParams as LayoutParams).weight = reactionBoxWeight
        (binding.replyEngagementBox.layoutParams as LayoutParams).weight = commentBoxWeight
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.reactionIconUp.setImageResource(viewModel.reactionIconUp)
        binding.reactionIconDown.setImageResource(viewModel.reactionIconDown)

        binding.reactionIconUpCount.text = viewModel.reactionUpCount.formattedValue
        binding.reactionIconDownCount.text = viewModel.reactionDownCount.formattedValue

        binding.replyEngagementBox.visible(viewModel.canReply)
        // When replying is off, the hidden reply views keep whatever text and icon an earlier bind
        // gave them.
        if (viewModel.canReply.not()) return

        // The reply icon is only shown when there is a reply count to show next to it
        binding.replyCount.setCompoundDrawablesWithIntrinsicBounds(
            if (viewModel.replyCount.text.isEmpty()) {
                // Resource id 0 leaves the start position with no drawable.
                0
            } else {
                viewModel.replyCountIcon
            },
            0,
            0,
            0
        )
        binding.replyCount.futureFor(viewModel.replyCount.formattedValue)
        binding.replyAction.futureFor(viewModel.replyLabel.formattedValue)
    }

    data class ViewModel(
        @DrawableRes var reactionIconUp: Int,
        @DrawableRes var reactionIconDown: Int,
        val reactionUpAction: MoleculeInteraction,
        val reactionDownAction: MoleculeInteraction,
        var reactionUpCount: PreFormattedText,
        var reactionDownCount: PreFormattedText,
        val replyCount: PreFormattedText,
        @DrawableRes val replyCountIcon: Int,
        val replyLabel: PreFormattedText,
        val replyAction: MoleculeInteraction,
        val replyCountAction: MoleculeInteraction
    ) : LayoutMoleculeViewModel() {

        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and copy. It
         * starts false, which keeps the reply box hidden unless a caller sets it before bind.
         */
        var canReply = false

        override val itemType: Int get() {
            return R.layout.comment_list_item_engagement_bar
        }

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // Unchecked cast that widens this molecule's view model type for the generic factory.
            return CommentEngagementBar(
                context,
                onMoleculeInteraction
            ) as Molecule<MoleculeViewModel>
        }
    }

    companion object {

        private const val reactionBoxWeight: Float = 0.55f
        private const val commentBoxWeight: Float = 0.45f
        /**
         * Converted once, when the companion object is initialised.
         */
        private val rootHeight: DensityPixel = 24.getDp()
    }
}
