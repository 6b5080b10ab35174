/*
 * Renders the header row of a comment: the user's image, name, timestamp and an optional options
 * icon. The constructor inflates the layout into this view, wires click forwarding and fixes view
 * sizes and paddings, and bind then fills those views from a ViewModel. The model's two replay
 * flags decide whether the image is indented, and a non-null optionsAction both shows the icon and
 * is what a click on it sends to the interaction callback. ViewModel.createView is how this view
 * gets built from its model.
 */
package com.welvenor.uicomponents.commentlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CommentListItemHeaderBinding

class CommentHeader : ConstraintLayout, CardMolecule<CommentHeader.ViewModel> {

    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    override var attachedViewModel: ViewModel? = null

    private var _binding: CommentListItemHeaderBinding? = null
    /**
     * Throws if read before the constructor has assigned _binding, so every access goes through a
     * set binding.
     */
    private val binding: CommentListItemHeaderBinding
        get() = checkNotNull(_binding)
    /**
     * Sizes are held as dp values and turned into pixels with toPixelInt where layout params need
     * them.
     */
    private val imageSize = 36.getDp()
    private val replayCommentImagePadding = 12.getDp()
    private val userNameHorizontalPadding = 8.getDp()
    private val optionsIconSize = 24.getDp()

    constructor(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?) : super(context) {
        this.onMoleculeInteraction = onMoleculeInteraction
        _binding = CommentListItemHeaderBinding.inflate(LayoutInflater.from(context), this)

        initGlobalInteraction(onMoleculeInteraction)
        // The options icon forwards the bound model's options action
        onMoleculeInteraction?.let { interaction ->
            binding.optionsIcon.setOnEffectClickListener {
                // Reads the model at click time, so it uses whichever model was bound last; bind
                // hides the icon when optionsAction is null.
                interaction.invoke(attachedViewModel!!.optionsAction!!)
            }
        }

        initLayoutConstraints()
    }

    /**
     * Makes the image a 36dp square and the options icon a 24dp square, and gives name and
     * timestamp the same 8dp horizontal padding.
     */
    private fun initLayoutConstraints() {
        binding.userImage.layoutParams.apply {
            height = imageSize.toPixelInt()
            width = imageSize.toPixelInt()
        }
        binding.optionsIcon.layoutParams.apply {
            height = optionsIconSize.toPixelInt()
            width = optionsIconSize.toPixelInt()
        }

        binding.userName.setSymmetricalPadding(
            horizontal = userNameHorizontalPadding
        )

        binding.timeStamp.setSymmetricalPadding(
            horizontal = userNameHorizontalPadding,
        )
    }

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        // Only a reply that is not itself the reply topic gets its image inset 12dp from the left
        // and bottom; for example isReplay true with isReplayTopic false indents, while both true
        // does not.
        if (viewModel.isReplay && !viewModel.isReplayTopic) {
            binding.userImage.setPadding(
                left = replayCommentImagePadding,
                bottom = replayCommentImagePadding
            )
        } else {
            // The padding is cleared here so that no inset set by an earlier bind of this view
            // stays on.
            binding.userImage.setPadding(left = 0.getDp(), bottom = 0.getDp())
        }
        // The user image is loaded with 2dp rounded corners.
        ImageViewImageLoader.load(
            binding.userImage,
            viewModel.userImage,
            requestOptions = RequestOptions.bitmapTransform(
                RoundedCorners(
                    2.getDp().toPixelInt()
                )
            )
        )
        binding.userName.futureFor(viewModel.userName.formattedValue)
        binding.timeStamp.futureFor(viewModel.timeStamp.formattedValue)

        // When optionsAction is null the icon is set to GONE and takes no space; otherwise
        // optionsIcon is used as its background resource.
        binding.optionsIcon.run {
            if (viewModel.optionsAction == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setBackgroundResource(viewModel.optionsIcon)
            }
        }

    }

    override val viewId: Int
        get() = R.layout.comment_list_item_header

    data class ViewModel(
        val userImage: Image,
        val userName: PreFormattedText,
        val timeStamp: PreFormattedText,
        val optionsIcon: Int,
        val optionsAction: MoleculeInteraction? = null,
    ) : LayoutMoleculeViewModel() {

        /**
         * These flags sit outside the constructor, so data class equality and copy ignore them and
         * they must be set on each instance before bind reads them.
         */
        var isReplay: Boolean = false
        var isReplayTopic: Boolean = false

        override val itemType: Int
            get() = R.layout.comment_list_item_header

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
        ): Molecule<MoleculeViewModel> {

            // The cast is unchecked; it relies on CommentHeader being a Molecule whose bind
            // accepts this ViewModel.
            @Suppress("UNCHECKED_CAST")
            return CommentHeader(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
