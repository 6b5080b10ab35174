/*
 * Renders a card's engagement bar: reaction, comment and share boxes sized by weights in a
 * fixed-height horizontal row, with overlapping popular-reaction images and two counts. bind
 * applies icons and divider colours, then picks column weights and visibility from the view
 * model's flags. It then rebuilds the dynamic children of the reaction and comment boxes. Click
 * listeners are registered once in the constructor and read attachedViewModel when tapped, so they
 * act on the latest bound model and need a bind before the first tap. The two count views are
 * created lazily once and re-attached on every bind after the previous dynamic children are
 * removed.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.lineSpacing
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getPx
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.android.common.view.molecules.heightOr
import com.welvenor.android.common.view.molecules.widthOr
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.ReactionViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowEngagementBinding
import com.welvenor.uicomponents.interactions.ReactionItemInteraction

/**
 * Column weights are percentages of the row's weightSum of 100; three default columns add up to
 * 99.99.
 */
internal const val ROW_MAX_WIDTH_PERCENTAGE = 100f

internal const val MAX_COLUMN_WIDTH_PERCENTAGE = 50f

internal const val MIN_COLUMN_WIDTH_PERCENTAGE = 25f

internal const val DEFAULT_COLUMN_WIDTH_PERCENTAGE = 33.33f

class Engagement(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context), CardMolecule<Engagement.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    /**
     * Inflates the row layout with this view as parent during construction; _binding is never
     * cleared in this class, so the binding getter's !! holds for the view's lifetime.
     */
    private var _binding: CardRowEngagementBinding? =
        CardRowEngagementBinding.inflate(LayoutInflater.from(context), this)
    private val binding get() = _binding!!

    /**
     * The -4 dp end margin makes each reaction image overlap the next; reactionLeftMargin adds -2
     * dp on every image after the first.
     */
    private val overlapingMargin = DensityPixel(-4f)
    private val height = DensityPixel(42f)
    private val reactionSize = DensityPixel(20f)
    private val reactionLeftMargin = DensityPixel(-2f)

    private val textColor = AppUi.configuration.colors.black64
    private val textSize = DensityPixel(13f)
    private val textLineHeight = DensityPixel(15f)
    private val textPadding = DensityPixel(4f)
    private val font = AppUi.configuration.fonts.taz

    /**
     * Each count view is created on first use and reused on every bind. A View can have only one
     * parent, so the add methods detach old dynamic children before adding these views again.
     */
    private val reactionCountTextView by lazy { createCountView() }
    private val commentCountTextView by lazy { createCountView() }

    /**
     * Same layout resource id as ViewModel.itemType, so the view id and the item type match.
     */
    override val viewId: Int
        get() = R.layout.card_row_engagement

    init {
        // The binding above has already inflated the row into this view.
        initInteractions()
    }

    /**
     * weightSum 100 lets the percentage constants map directly to shares of the row width. The
     * reaction icon is set only when canReact; otherwise that image is left as it was.
     */
    private fun initialEngagementState(viewModel: ViewModel) {
        weightSum = ROW_MAX_WIDTH_PERCENTAGE

        initDividerBackground(viewModel)

        if (viewModel.canReact) {
            binding.reactionIcon.setImageResource(viewModel.reactionIcon)
        }
        binding.commentIcon.setImageResource(viewModel.commentIcon)
        binding.shareIcon.setImageResource(viewModel.shareIcon)
    }

    override val spec: Molecule.Spec
        get() = Molecule.Spec(
            fixedHeight = height
        )

    /**
     * Listeners are installed only when a callback exists; each dereferences attachedViewModel
     * with !!, so a tap before the first bind throws.
     */
    private fun initInteractions() {
        initGlobalInteraction(onMoleculeInteraction)
        onMoleculeInteraction?.let { performInteraction ->
            binding.reactionEngagementBox.setOnEffectClickListener({
                // Reaction taps do nothing unless canReact. The interaction must be a
                // ReactionItemInteraction or the cast throws. It is mutated in place with the
                // parent layout id and this row's window position before dispatch: location[0] is
                // x and location[1] is y.
                if (attachedViewModel!!.canReact) {
                    (attachedViewModel!!.reactionInteraction as ReactionItemInteraction).apply {
                        info.parentLayoutId = attachedViewModel!!.parent.layout.layoutId
                        val location = IntArray(2)
                        this@Engagement.getLocationInWindow(location)
                        position.positionX = location[0]
                        position.positionY = location[1]
                    }.let { reactionInteraction ->
                        performInteraction(reactionInteraction)
                    }
                }
            })
            binding.commentEngagementBox.setOnEffectClickListener({
                performInteraction(attachedViewModel!!.commentInteraction)
            })
            binding.shareEngagementBox.setOnEffectClickListener({
                performInteraction(attachedViewModel!!.shareInteraction)
            })
        }
    }

    private fun initDividerBackground(viewModel: ViewModel) {
        binding.firstDivider.dividerBackground(viewModel.dividerBackground)
        binding.secondDivider.dividerBackground(viewModel.dividerBackground)
    }

    /**
     * super.bind runs first; then icons and dividers, then weights and visibility, and last the
     * reaction and comment box children.
     */
    override fun bind(viewModel: ViewModel) = super.bind(viewModel).also {
        initialEngagementState(viewModel)
        updateEngagementBarPositions(viewModel)
        addPopularReactions(viewModel)
        addCommentCount(viewModel)
    }

    /**
     * Weights by state: share-only gives share 100. Reduced gives comment 50 and share 50. Full
     * but not for comment gives reaction 50 and share 50. Full and for comment gives reaction 50,
     * comment 25 and share 25 when popular reactions exist, else 33.33 each. Example:
     * canReact=false, no popular reactions and isForComment=true is reduced but not share-only, so
     * the reaction box is hidden and comment and share split the row 50/50.
     */
    private fun updateEngagementBarPositions(viewModel: ViewModel) {
        val commentEngagementWeight: Float
        val reactionEngagementWeight: Float
        val shareEngagementWeight: Float

        if (viewModel.isShareOnlyState) {
            commentEngagementWeight = DEFAULT_COLUMN_WIDTH_PERCENTAGE
            reactionEngagementWeight = DEFAULT_COLUMN_WIDTH_PERCENTAGE
            shareEngagementWeight = ROW_MAX_WIDTH_PERCENTAGE
        } else if (viewModel.isReducedState) {
            commentEngagementWeight = MAX_COLUMN_WIDTH_PERCENTAGE
            reactionEngagementWeight = DEFAULT_COLUMN_WIDTH_PERCENTAGE
            shareEngagementWeight = MAX_COLUMN_WIDTH_PERCENTAGE
        } else {
            if (!viewModel.isForComment) {
                commentEngagementWeight = DEFAULT_COLUMN_WIDTH_PERCENTAGE
                reactionEngagementWeight = MAX_COLUMN_WIDTH_PERCENTAGE
                shareEngagementWeight = MAX_COLUMN_WIDTH_PERCENTAGE
            } else {
                when {
                    viewModel.popularReactionsViewModel.list.isNotEmpty() -> {
                        reactionEngagementWeight = MAX_COLUMN_WIDTH_PERCENTAGE
                        commentEngagementWeight = MIN_COLUMN_WIDTH_PERCENTAGE
                        shareEngagementWeight = MIN_COLUMN_WIDTH_PERCENTAGE
                    }
                    else -> {
                        reactionEngagementWeight = DEFAULT_COLUMN_WIDTH_PERCENTAGE
                        commentEngagementWeight = DEFAULT_COLUMN_WIDTH_PERCENTAGE
                        shareEngagementWeight = DEFAULT_COLUMN_WIDTH_PERCENTAGE
                    }
                }
            }
        }

        // The reaction box and first divider show unless the state is reduced; the comment box and
        // second divider show only when isForComment.
        updateReactionVisibility(!viewModel.isReducedState)
        updateCommentVisibility(viewModel.isForComment)

        binding.reactionEngagementBox.engagementBoxWeight(reactionEngagementWeight)
        binding.commentEngagementBox.engagementBoxWeight(commentEngagementWeight)
        binding.shareEngagementBox.engagementBoxWeight(shareEngagementWeight)
    }

    private fun updateReactionVisibility(isVisible: Boolean) {
        binding.firstDivider.visible(isVisible)
        binding.reactionEngagementBox.visible(isVisible)
    }

    private fun updateCommentVisibility(isVisible: Boolean) {
        binding.secondDivider.visible(isVisible)
        binding.commentEngagementBox.visible(isVisible)
    }

    /**
     * Assigning layoutParams requests a new layout, which makes a changed weight take effect.
     */
    private fun LinearLayout.engagementBoxWeight(newWeight: Float) {
        val currentParams = layoutParams as LayoutParams
        if (currentParams.weight != newWeight) {
            currentParams.weight = newWeight
        }
        layoutParams = currentParams
    }

    /**
     * Reduced when the user cannot react and there are no popular reactions, or when the row is
     * not for reactions at all.
     */
    private val ViewModel.isReducedState
        get() = (canReact == false && popularReactionsViewModel.list.isEmpty()) ||
            isForReaction == false

    private val ViewModel.isShareOnlyState
        get() = this.isReducedState && !this.isForComment

    /**
     * Keeps the box's first child and removes everything after it. That includes the count view
     * from a previous bind, which can then be re-added without already having a parent.
     */
    private fun addCommentCount(viewModel: ViewModel) {
        if (binding.commentEngagementBox.childCount > 1) {
            binding.commentEngagementBox.removeViewsInLayout(
                1,
                binding.commentEngagementBox.childCount - 1
            )
        }
        binding.commentEngagementBox.addView(commentCountTextView.apply {
            futureFor(viewModel.commentsCount.formattedValue)
        })
    }

    private fun addPopularReactions(viewModel: ViewModel) {
        // TODO refactor this so we don't inflate an ImageView every time we bind a ViewModel
        if (binding.reactionEngagementBox.childCount > 1) {
            binding.reactionEngagementBox.removeViewsInLayout(
                1,
                binding.reactionEngagementBox.childCount - 1
            )
        }
        // Each image's z is the list size minus its index, so with three reactions z is 3, 2 and
        // 1, and the leftmost image draws above the ones it overlaps. z is only assigned on
        // Lollipop and later.
        viewModel.popularReactionsViewModel.list.forEachIndexed { index, reactionViewModel ->
            createReactionView(index, reactionSize, reactionViewModel).apply {
                // Add overlapping margin
                (layoutParams as LayoutParams).setMargins(
                    LayoutPadding.Builder().apply { end = overlapingMargin }.build()
                )

                // Add elevation to handle reaction overlapping from the left
                if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.LOLLIPOP
                ) z = viewModel.popularReactionsViewModel.list.count() - index.toFloat()
            }.also(binding.reactionEngagementBox::addView)
        }

        // Added after the images, so the count sits at the end of the reaction stack.
        binding.reactionEngagementBox.addView(reactionCountTextView.apply {
            futureFor(viewModel.popularReactionsViewModel.count.formattedValue)
        })
    }

    /**
     * Square image of the given pixel size; every image except the one at position 0 also gets the
     * -2 dp left margin. The reaction's image is then handed to ImageViewImageLoader.
     */
    private fun createReactionView(
        position: Int,
        size: DensityPixel,
        reactionViewModel: ReactionViewModel
    ) = ImageView(context).also { image ->
        image.layoutParams = LayoutParams(size.toPixelInt(), size.toPixelInt()).apply {
            if (position > 0) {
                leftMargin = reactionLeftMargin.toPixelInt()
            }
        }
        ImageViewImageLoader.load(image, reactionViewModel.image)
    }

    /**
     * Shared styling for both count views: 4 dp horizontal padding, 13 dp text on a 15 dp line
     * height, the configured taz font and the black64 colour.
     */
    private fun createCountView() = AppCompatTextView(context).apply {
        setSymmetricalPadding(horizontal = textPadding)
        lineSpacing(lineHeight = textLineHeight, textSize = this@Engagement.textSize)

        typeface = font
        setTextColor(textColor)
    }

    private fun View.dividerBackground(colorPrimary: Int) {
        this.setBackgroundColor(colorPrimary)
    }

    /**
     * Size comes from spec, a 42 dp fixed height, with widthOr and heightOr falling back to the
     * measure-spec sizes. super.onMeasure still runs afterwards so the child boxes are measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            spec.widthOr(widthMeasureSpec.getPx()),
            spec.heightOr(heightMeasureSpec.getPx())
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * reactionIcon and popularReactionsViewModel are mutable. canReact, isForComment and
     * isForReaction drive the column layout, and dividerBackground colours both dividers.
     */
    data class ViewModel(
        var reactionIcon: Int,
        var popularReactionsViewModel: PopularReactionsViewModel,
        val commentIcon: Int,
        val commentsCount: PreFormattedText,
        val shareIcon: Int,
        val reactionInteraction: MoleculeInteraction,
        val commentInteraction: MoleculeInteraction,
        val shareInteraction: MoleculeInteraction,
        val isFooter: Boolean = false,
        val canReact: Boolean = true,
        val isForComment: Boolean = true,
        val isForReaction: Boolean = true,
        val nightMode: Boolean = false,
        val dividerBackground: Int = AppUi.configuration.colors.black12
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int get() = R.layout.card_row_engagement

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            return Engagement(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }

        /**
         * The row sticks as a footer only when isFooter is set.
         */
        override fun isStickyFooter() = isFooter
    }
}
