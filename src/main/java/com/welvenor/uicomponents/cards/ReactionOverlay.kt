/*
 * Shows a full-size overlay holding a container of reaction choices, placed according to
 * ReactionOverlayParams. Each choice is an image with an optional count. Construction inflates the
 * binding, sets the layout params and id, installs the removal touch handler, and then builds and
 * reveals the container. Only the ViewModel's ViewGroup-based createView passes a root view, and
 * only then is the container faded in. Tapping a reaction emits a ReactionOverlayInteraction, and
 * a touch reaching the overlay itself emits a RemoveOverlayInteraction.
 */
package com.welvenor.uicomponents.cards

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setBackgroundCompat
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.databinding.ReactionOverlayBinding
import com.welvenor.uicomponents.interactions.ReactionOverlayInteraction
import com.welvenor.uicomponents.interactions.RemoveOverlayInteraction

class ReactionOverlay(
    context: Context,
    viewModel: ViewModel,
    rootView: ViewGroup?,
    private val params: ReactionOverlayParams,
    private val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context), Molecule<ReactionOverlay.ViewModel> {

    /**
     * Inflated with this view as the parent, so binding.reactionsContainer already exists when
     * init runs.
     */
    private val binding = ReactionOverlayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fade-in duration in milliseconds.
     */
    private val animationDuration = 250L

    /**
     * The layout resource id also serves as the view id, which both interactions report.
     */
    override val viewId: Int = R.layout.reaction_overlay

    /**
     * A new default spec is created on every read.
     */
    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    init {
        // Fills the parent, so touches outside the reaction views reach this view's touch
        // listener.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The touch and click callbacks read this id when they fire, not when they are installed.
        id = viewId
        initRemoveHandler()
        initReactionsContainer(rootView, viewModel)
    }

    private fun initReactionsContainer(rootView: ViewGroup?, viewModel: ViewModel) {
        // This local params shadows the constructor property, so position values are read through
        // this.params. Example: inScreenCenter is true and positionY is 300, so the container is
        // centred horizontally with a 300px top margin and positionX is ignored.
        val params = binding.reactionsContainer.layoutParams as FrameLayout.LayoutParams
        // The centring flag comes from the view model's params and the position from the
        // constructor's params. Both createView methods pass the same object.
        if (viewModel.params.inScreenCenter) {
            params.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            params.leftMargin = this.params.positionX
        }
        params.topMargin = this.params.positionY
        // Hidden first, so that the later visible() call is captured by the delayed transition as
        // a fade-in.
        binding.reactionsContainer.gone()

        // With a null rootView no transition starts, and the container simply appears.
        rootView?.let {
            TransitionManager.beginDelayedTransition(
                rootView,
                Fade(Fade.IN).apply { duration = animationDuration }
            )
        }
        // Adds one child per reaction, in list order. An empty list still shows the empty, styled
        // container.
        viewModel.reactionViewModels.forEach { reactionViewModel ->
            binding.reactionsContainer.addView(
                createReactionView(
                    viewModel.parentLayoutId,
                    viewModel.id,
                    reactionViewModel,
                    viewModel.parentType
                )
            )
        }

        binding.reactionsContainer.setBackgroundCompat(
            ResourcesCompat.getDrawable(
                resources,
                viewModel.background,
                null
            )!!
        )
        // This visibility change is what the delayed transition animates.
        binding.reactionsContainer.visible()
    }

    /**
     * The listener fires for each motion event it receives. Returning false leaves the event
     * unconsumed, so it keeps going through normal dispatch after the removal request is sent.
     */
    private fun initRemoveHandler() {
        setOnTouchListener { _, _ ->
            onMoleculeInteraction?.invoke(RemoveOverlayInteraction(id))
            false
        }
    }

    private fun createReactionView(
        cardLayoutId: String,
        cardId: String,
        reactionViewModel: ReactionViewModel,
        parentType: ParentType
    ): LinearLayout {
        // Vertical stack, centred: the image on top and the optional count below.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER

            val imageView = ImageView(context).apply {
                // Square image whose side is itemSize (40dp) converted to pixels.
                layoutParams = FrameLayout.LayoutParams(
                    params.itemSize.toPixelInt(),
                    params.itemSize.toPixelInt()
                )

                ImageViewImageLoader.load(this, reactionViewModel.image)
                // Inner padding of 2dp horizontally and 4dp vertically shrinks the drawn image
                // inside the square.
                setPadding(2.dp.toPixelInt(), 4.dp.toPixelInt(), 2.dp.toPixelInt(), 4.dp.toPixelInt())
            }
            addView(imageView)

            // The count view is added only when reactionCount is non-null, and its preformatted
            // text is shown unchanged.
            reactionViewModel.reactionCount?.let {
                val reactionCount = AppCompatTextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(bottom = 4.dp)
                    text = it.formattedValue
                }
                addView(reactionCount)
            }
            setOnEffectClickListener {
                onMoleculeInteraction?.invoke(
                    ReactionOverlayInteraction(
                        cardLayoutId,
                        cardId,
                        this@ReactionOverlay.id,
                        reactionViewModel.reactionId,
                        reactionViewModel.reactionsSlug,
                        parentType
                    )
                )
            }
        }
    }

    /**
     * Data for one overlay. parentLayoutId and id identify the card that the reactions belong to.
     */
    class ViewModel(
        val parentLayoutId: String,
        val id: String,
        val reactionViewModels: List<ReactionViewModel>,
        val parentType: ParentType,
        val params: ReactionOverlayParams,
        @DrawableRes val background: Int
    ) : MoleculeViewModel {
        override val itemType = R.layout.reaction_overlay

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // Unchecked cast to the generic molecule type expected by the interface.
            return ReactionOverlay(context, this, null, params, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }

        override fun createView(
            rootView: ViewGroup,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            return ReactionOverlay(rootView.context, this, rootView, params, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }
    }
}
