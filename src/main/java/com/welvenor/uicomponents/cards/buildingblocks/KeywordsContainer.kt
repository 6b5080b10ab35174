/*
 * Renders a list of keyword tags as tappable text views, either wrapping across rows in a flexbox
 * or in a single horizontally scrolling row. The constructor picks the layout from its scrollMode
 * flag. Each bind picks the layout again from the view model, clears the chosen group and builds
 * one text view per keyword. Each tag's background, text color and trailing icon come from the
 * selected and night-mode flags. A tap reports a keyword interaction that asks for the opposite of
 * the tag's current selection.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.welvenor.android.common.extensions.defaultScaleAnimation
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.nanoPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.selectedTagBackground
import com.welvenor.uicomponents.selectedTagNightBackground
import com.welvenor.uicomponents.secondaryButtonBackground
import com.welvenor.uicomponents.secondaryButtonNightBackground

class KeywordsContainer(
    context: Context,
    override val viewId: Int,
    scrollMode: Boolean,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context),
    CardMolecule<KeywordsContainer.ViewModel> {

    /**
     * Built lazily, so it exists only once wrap mode is first used. It fills the width, wraps tags
     * onto new rows and draws the divider drawable between items.
     */
    private val flexboxLayout: FlexboxLayout by lazy {
        FlexboxLayout(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setPadding(LayoutPadding.Builder().apply { horizontal = largePadding }.build())
            flexWrap = FlexWrap.WRAP
            setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.keywords_divider))
        }
    }

    /**
     * Holds the tags in scroll mode. Its width wraps its content, so it can grow wider than the
     * screen inside the scroll view.
     */
    internal val scrollViewContainer: LinearLayout by lazy {
        LinearLayout(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setPadding(LayoutPadding.Builder().apply { horizontal = largePadding }.build())
            orientation = LinearLayout.HORIZONTAL
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(context, R.drawable.keywords_divider)
        }
    }

    /**
     * Creating this view also creates the lazy row and adds it as the scroll view's only child.
     */
    private val scrollView: HorizontalScrollView by lazy {
        HorizontalScrollView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            addView(scrollViewContainer)
            isHorizontalScrollBarEnabled = false
        }
    }

    /**
     * Points at whichever group currently receives the tag views: the flexbox or the inner row,
     * never the scroll view itself.
     */
    private var keywordsContainer: ViewGroup

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        keywordsContainer = setupKeywordsContainer(scrollMode)

        initGlobalInteraction(onMoleculeInteraction)
    }

    // Attaches the layout for the given mode and returns the group that receives the keyword views.
    private fun setupKeywordsContainer(scrollMode: Boolean): ViewGroup {
        // Clearing first means that switching modes between binds leaves only one layout attached.
        // The lazy views are reused rather than rebuilt.
        removeAllViews()
        return if (!scrollMode) {
            addView(flexboxLayout)
            flexboxLayout
        } else {
            addView(scrollView)
            scrollViewContainer
        }
    }

    override val spec: Molecule.Spec get() = Molecule.Spec()

    override var attachedViewModel: KeywordsContainer.ViewModel? = null
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        // Running setup on every bind lets a reused view follow a view model whose scrollMode
        // differs from the one given at construction.
        keywordsContainer = setupKeywordsContainer(viewModel.scrollMode)
        fillGrid(viewModel.keywords, viewModel.nightMode)
    }

    private fun fillGrid(keywords: List<KeywordViewModel>, nightMode: Boolean) {
        // Clearing first stops tags from piling up across repeated binds. An empty list leaves the
        // group empty.
        keywordsContainer.removeAllViews()

        keywords.forEach { keyword ->
            keywordsContainer.addView(
                AppCompatTextView(context).apply {

                    layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    tagClickListener(this, keyword)

                    // The right padding is smaller than the left, and the icon is drawn at the
                    // right end.
                    setPadding(
                        left = mediumPadding,
                        right = nanoPadding,
                        top = nanoPadding,
                        bottom = nanoPadding
                    )
                    updateTagLabel(this, keyword, nightMode)
                    setIcon(this, keyword, nightMode)
                }
            )
        }
    }

    private fun tagClickListener(view: AppCompatTextView, keyword: KeywordViewModel) {
        view.setOnEffectClickListener(
            {
                // Nothing happens when no callback was supplied. The keyword's selected flag is
                // not changed here, so the look of the tag only changes on a later bind.
                onMoleculeInteraction?.invoke(
                    KeywordInteraction(
                        id = keyword.id,
                        keywordName = keyword.label,
                        slug = keyword.slug,
                        subscribe = keyword.selected.not()
                    )
                )
            },
            defaultScaleAnimation
        )
    }

    private fun updateTagLabel(
        view: AppCompatTextView,
        keyword: KeywordViewModel,
        nightMode: Boolean
    ) {
        // Two flags give four cases. For example, selected with nightMode false gives
        // selectedTagBackground, and unselected in night mode falls through to the else branch.
        view.background = when {
            keyword.selected && nightMode -> selectedTagNightBackground()
            keyword.selected && nightMode.not() -> selectedTagBackground()
            nightMode.not() -> secondaryButtonBackground()
            else -> secondaryButtonNightBackground()
        }

        // The label is styled with the same selected and night-mode mapping as the background,
        // through labelConfig.
        view.futureFor(
            PreFormattedText(
                text = keyword.label,
                styleConfig = labelConfig(keyword, nightMode)
            ).formattedValue
        )
    }

    private fun setIcon(view: AppCompatTextView, keyword: KeywordViewModel, nightMode: Boolean) {
        // Only the right slot gets a drawable. A zero resource id leaves the other three slots
        // empty.
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (keyword.selected) {
                if (nightMode) R.drawable.ic_keyword_menu_night else R.drawable.ic_keyword_menu
            } else {
                if (nightMode) R.drawable.ic_keyword_initial_night else R.drawable.ic_keyword_initial
            },
            0
        )
    }

    private fun labelConfig(keyword: KeywordViewModel, nightMode: Boolean): StyleTextSpan.Config {
        // The branch order matches the background choice. For example, an unselected day-mode tag
        // gets black64 text on secondaryButtonBackground.
        val color = when {
            keyword.selected && nightMode -> colors.userActionAlt
            keyword.selected && nightMode.not() -> colors.userActionBlue
            nightMode.not() -> colors.black64
            else -> colors.nightModeBlack64
        }
        // The text is 13dp on a 26dp line height.
        return taz.conf(
            textColor = color,
            textSize = getDp(13),
            lineHeight = getDp(26)

        )
    }

    /**
     * Describes one container. scrollMode and nightMode default to false, which gives a wrapping
     * day-mode layout.
     */
    data class ViewModel(
        val keywords: List<KeywordViewModel>,
        val scrollMode: Boolean = false,
        val nightMode: Boolean = false
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int get() = keywordsContainerId

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The cast is unchecked because the container is a molecule for this ViewModel type
            // only. It holds while only this ViewModel is bound to the views it creates.
            @Suppress("UNCHECKED_CAST")
            return KeywordsContainer(
                context,
                keywordsContainerId,
                scrollMode,
                onMoleculeInteraction
            ) as Molecule<MoleculeViewModel>
        }

        /**
         * The inner layouts already apply their own large horizontal padding.
         */
        override fun useDefaultHorizontalMargin(): Boolean = false
    }

    /**
     * selected is a var, but nothing in this class writes to it.
     */
    data class KeywordViewModel(
        val label: String,
        val slug: String,
        val id: String,
        var selected: Boolean
    )
}
