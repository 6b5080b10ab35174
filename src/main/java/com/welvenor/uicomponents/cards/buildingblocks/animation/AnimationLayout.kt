/*
 * Builds a vertical card section that inflates one child view per nested view model and then
 * animates itself with the model's animator. On each bind, the old children are cleared and each
 * child is padded and placed between its optional top and bottom dividers, in list order. The
 * model's ObjectAnimator is then pointed at this layout and started. Its end callback is
 * re-registered so that it fires once per end. The view id and the item type share one generated
 * id.
 */
package com.welvenor.uicomponents.cards.buildingblocks.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding

class AnimationLayout(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) :
    LinearLayout(context),
    CardMolecule<AnimationLayout.ViewModel> {
    override var attachedViewModel: ViewModel? = null

    override fun initGlobalInteraction(function: ((MoleculeInteraction) -> Unit)?) {
        super<CardMolecule>.initGlobalInteraction(function)
    }

    override fun unBind() {
        super<CardMolecule>.unBind()
    }

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        initGlobalInteraction(onMoleculeInteraction)
    }

    override val viewId: Int
        get() = generatedId

    override val spec: Molecule.Spec get() {
        return Molecule.Spec()
    }

    /**
     * Children are built from attachedViewModel, read after the superclass bind, not from the
     * parameter. If that property is still null, the layout stays empty and no animation starts.
     */
    override fun bind(viewModel: ViewModel) {
        super<CardMolecule>.bind(viewModel)
        // Clearing first keeps a rebind from stacking the previous model's children and dividers
        // under the new ones.
        removeAllViews()
        val viewModel = attachedViewModel
        if (viewModel != null) {
            viewModel.molecules.forEach {
                val molecule = it.createView(context, onMoleculeInteraction)
                molecule.bind(it)
                val moleculeView = molecule as View
                // Default margin adds largePadding to the start and end padding only. For example,
                // a start padding of 4 with a largePadding of 16 gives 20, while top and bottom
                // keep their rootPadding values.
                if (it.useDefaultHorizontalMargin()) {
                    moleculeView.setPadding(
                        it.rootPadding.start.toPixelInt() + largePadding.toPixelInt(),
                        it.rootPadding.top.toPixelInt(),
                        it.rootPadding.end.toPixelInt() + largePadding.toPixelInt(),
                        it.rootPadding.bottom.toPixelInt()
                    )
                } else {
                    moleculeView.setPadding(it.rootPadding)
                }
                // Each child gets its own dividers, so two adjacent children can show two dividers
                // back to back.
                val topDivider = it.topDivider
                if (topDivider != null) {
                    addDivider(topDivider)
                }
                addView(moleculeView)
                val bottomDivider = it.bottomDivider
                if (bottomDivider != null) {
                    addDivider(bottomDivider)
                }
            }

            // The target must be set before start, or the animator would change properties on
            // whatever view it held before.
            viewModel.animation.target = this
            viewModel.animation.start()

            val endListener =
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        viewModel.animationEndListener()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }
            // Every listener of this anonymous class is removed, including ones added by other
            // AnimationLayout binds, so a reused animator calls animationEndListener once per end.
            // A null listener list skips removal.
            viewModel.animation.listeners
                ?.filter { it.javaClass == endListener.javaClass }
                ?.forEach { viewModel.animation.removeListener(it) }
            viewModel.animation.addListener(endListener)
        }
    }

    /**
     * Each divider is a full-width ImageView with its height and four margins taken from the
     * Divider.
     */
    private fun addDivider(divider: Divider) {
        val dividerView = ImageView(context)
        val params = ViewGroup.MarginLayoutParams(
            MarginLayoutParams.MATCH_PARENT,
            divider.height.toPixelInt()
        ).apply {
            topMargin = divider.dividerPadding.top.toPixelInt()
            bottomMargin = divider.dividerPadding.bottom.toPixelInt()
            marginStart = divider.dividerPadding.start.toPixelInt()
            marginEnd = divider.dividerPadding.end.toPixelInt()
        }
        dividerView.layoutParams = params
        dividerView.setImageDrawable(divider.drawable)
        addView(dividerView)
    }

    /**
     * Wraps the child models and the animator, and calls animationEndListener when the animator
     * ends.
     */
    data class ViewModel(
        val cardId: String,
        val molecules: List<LayoutMoleculeViewModel>,
        val animation: ObjectAnimator,
        val animationEndListener: () -> Unit
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int
            get() = generatedId

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            return AnimationLayout(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }

        /**
         * Returning false means a nested AnimationLayout gets only its rootPadding, with no added
         * largePadding.
         */
        override fun useDefaultHorizontalMargin(): Boolean {
            return false
        }
    }
}

// Shared view id and item type of AnimationLayout.
private val generatedId = generateViewId()
