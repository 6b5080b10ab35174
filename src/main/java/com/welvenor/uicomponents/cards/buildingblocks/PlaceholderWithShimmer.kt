/*
 * Draws a loading placeholder: a skeleton drawable inside a ShimmerFrameLayout whose sweeping
 * highlight animates over it. One ShimmerType drives both halves. The view picks highlight and
 * base colors for FEED or FEED_NIGHT from AppUi's color configuration. The ViewModel picks the
 * matching bottom divider, sets equal top and bottom padding and builds the view. Both itemType
 * and viewId add type.hashCode() to identifier, so a view model and the view it creates report the
 * same number.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.cards.defaultBottomDividerNight

/**
 * Placeholder view with Facebook's shimmer animation
 */
class PlaceholderWithShimmer(
    val type: ViewModel.ShimmerType,
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) :
    ShimmerFrameLayout(context),
    CardMolecule<PlaceholderWithShimmer.ViewModel> {

    /**
     * Zero keeps the highlight band unslanted.
     */
    private var tilt: Float = 0f
    /**
     * One full shimmer sweep takes 1440 ms.
     */
    private val animationDuration = 1440L
    /**
     * Base layer drawn fully opaque.
     */
    private val baseAlpha: Float =
        1.0f

    override var attachedViewModel: ViewModel? = null

    init {
        // The shimmer is configured before the skeleton image is added below.
        initShimmerProperties(type)
        initGlobalInteraction(onMoleculeInteraction)

        // Both enum values add the same drawable; only the colors differ between them.
        when (type) {
            ViewModel.ShimmerType.FEED,
            ViewModel.ShimmerType.FEED_NIGHT -> {
                addImageViewWith(R.drawable.skeleton_loader)
            }
        }
    }

    private fun initShimmerProperties(type: ViewModel.ShimmerType) {
        // FEED uses the light highlight and base colors, FEED_NIGHT the dark ones.
        val shimmerColorHighlight = when (type) {
            ViewModel.ShimmerType.FEED -> AppUi.configuration.colors.shimmerHighlight
            ViewModel.ShimmerType.FEED_NIGHT -> AppUi.configuration.colors.raisinBlack
        }

        val baseColor = when (type) {
            ViewModel.ShimmerType.FEED -> AppUi.configuration.colors.isabelline
            ViewModel.ShimmerType.FEED_NIGHT -> AppUi.configuration.colors.nightModeBlack12
        }

        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseAlpha(baseAlpha)
            .setTilt(tilt)
            .setHighlightColor(shimmerColorHighlight)
            .setBaseColor(baseColor)
            .setDuration(animationDuration)
            .build()

        // Replaces any shimmer already set on the layout.
        setShimmer(shimmer)
    }

    /**
     * The image fills the width and wraps its height; the drawable is set as its background rather
     * than its source.
     */
    private fun addImageViewWith(backgroundId: Int) {
        val imageView = ImageView(context)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                setBackgroundResource(backgroundId)
            }

        addView(imageView)
    }

    class ViewModel(
        val type: ShimmerType
    ) : LayoutMoleculeViewModel() {

        /**
         * Applies largePadding to both the top and the bottom of the placeholder row.
         */
        init {
            rootPadding = LayoutPadding.Builder()
                .setBottom(largePadding)
                .setTop(largePadding)
                .build()

            // Keeps the divider in step with the day or night shimmer colors.
            bottomDivider = when (type) {
                ShimmerType.FEED -> defaultBottomDivider
                ShimmerType.FEED_NIGHT -> defaultBottomDividerNight
            }
        }

        override fun createView(
            context: Context,
            moleculeEventInterceptor: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> = PlaceholderWithShimmer(type, context, moleculeEventInterceptor) as Molecule<MoleculeViewModel>

        /**
         * The enum hashCode is added to identifier so the two types normally map to different item
         * types.
         */
        override val itemType: Int
            get() = identifier + type.hashCode()

        enum class ShimmerType {
            FEED,
            FEED_NIGHT
        }
    }

    /**
     * Same formula as the ViewModel's itemType, so this view's id matches the item type that
     * created it.
     */
    override val viewId: Int
        get() = identifier + type.hashCode()

    /**
     * A fresh Spec is returned on every access.
     */
    override val spec: Molecule.Spec
        get() = Molecule.Spec()
}
