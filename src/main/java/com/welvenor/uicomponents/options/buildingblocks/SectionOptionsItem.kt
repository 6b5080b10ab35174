/*
 * Builds one horizontal section row that shows either a text title or a logo image, with an
 * optional arrow for expanding and collapsing. `bind` draws everything from the `ViewModel`, and
 * `toggleExpandCollapse` changes the same ViewModel's mutable `expanded` flag in place. Each
 * toggle restyles the title, rotates the arrow between 0° and 180°, and reports an
 * `ExpandableItemInteraction` through the callback. A ViewModel must be bound before the expand
 * container is tapped, because the toggle dereferences `attachedViewModel` with `!!`.
 */
package com.welvenor.uicomponents.options.buildingblocks

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.getDefaultScaleAnimation
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.OptionsItemBinding
import com.welvenor.uicomponents.interactions.ExpandableItemInteraction
import timber.log.Timber

/**
 * SectionOptionsItem implements expanding and collapsing view by updating attached ViewModel
 * and rotating action view representing arrow.
 */
@SuppressLint("ViewConstructor")
class SectionOptionsItem(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context), CardMolecule<SectionOptionsItem.ViewModel> {
    /**
     * Inflating with `this` as the root puts the layout's children straight into this
     * LinearLayout.
     */
    private val binding: OptionsItemBinding = OptionsItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The arrow only ever animates to one of these two angles; see `nextRotationValue`.
     */
    private val endRotation = 180f
    private var startRotation = 0f
    /**
     * This one value is used both as the row's end padding and as the divider's end margin.
     */
    private val dividerEndMargin = getDp(12)

    override var attachedViewModel: ViewModel? = null

    /**
     * The global interaction is set up first, and the click listeners are attached last, after
     * padding, orientation and divider setup.
     */
    init {
        initGlobalInteraction(onMoleculeInteraction)
        val generalPadding =
            LayoutPadding.Builder()
                .setStart(largePadding)
                .setEnd(dividerEndMargin)
                .build()
        setPadding(generalPadding)
        orientation = HORIZONTAL
        weightSum = 1f
        initHorizontalDivider()
        binding.titleView.setSymmetricalPadding(largePadding)
        initInteractions()
    }

    override val viewId: Int
        get() = R.layout.options_item

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override fun initGlobalInteraction(
        onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    ) {
        super<CardMolecule>.initGlobalInteraction(onMoleculeInteraction)
    }

    override fun unBind() {
        super<CardMolecule>.unBind()
    }

    /**
     * Listeners are attached only when a callback exists, so a row built with a null callback
     * ignores every tap.
     */
    private fun initInteractions() {
        onMoleculeInteraction?.let { clickAction ->
            binding.expandContainerView.setOnEffectClickListener(
                { toggleExpandCollapse(clickAction) },
                getDefaultScaleAnimation()
            )
            // A tap on the title, logo or click view sends the ViewModel's `itemInteraction` when
            // it is set, and toggles expansion only when it is null. With no bound ViewModel the
            // tap does nothing.
            binding.titleView.setOnEffectClickListener {
                attachedViewModel?.let { viewModel ->
                    viewModel.itemInteraction?.let {
                        clickAction(it)
                    } ?: toggleExpandCollapse(clickAction)
                }
            }
            binding.logoImage.setOnEffectClickListener {
                attachedViewModel?.let { viewModel ->
                    viewModel.itemInteraction?.let {
                        clickAction(it)
                    } ?: toggleExpandCollapse(clickAction)
                }
            }
            binding.clickView.setOnEffectClickListener {
                attachedViewModel?.let { viewModel ->
                    viewModel.itemInteraction?.let {
                        clickAction(it)
                    } ?: toggleExpandCollapse(clickAction)
                }
            }
        }
    }

    /**
     * `expanded` is flipped before `updateTitle`, so the title is restyled for the new state. The
     * arrow's icon resource is not swapped here; only its rotation changes until the next `bind`.
     */
    private fun toggleExpandCollapse(clickAction: (MoleculeInteraction) -> Unit) {
        with(attachedViewModel!!) {
            expanded = !expanded
            updateTitle(this)
            binding.actionIconView.apply {
                animate()
                    .rotation(nextRotationValue())
                    .start()
            }
            clickAction(ExpandableItemInteraction(parent.layout.layoutId, id))
        }
    }

    private fun initHorizontalDivider() {
        binding.horizontalDivider.apply {
            setBackgroundColor(AppUi.configuration.colors.black12)
            val params = layoutParams as LinearLayout.LayoutParams
            val margins = LayoutPadding.Builder().setEnd(dividerEndMargin).build()
            params.setMargins(margins)
        }
    }

    /**
     * Uses exact float equality. From 0° a tap targets 180°, and the next tap targets 0°. A tap
     * during an animation, at say 90°, is not equal to 180° and so targets 180°.
     */
    private fun nextRotationValue(): Float {
        val binding = binding.actionIconView
        if (binding.rotation == endRotation) {
            return startRotation
        }
        return endRotation
    }

    /**
     * The order matters only in that every step reads the same ViewModel. `updateExpandContainer`
     * also resets the arrow's rotation to 0°, so a rebind discards any rotation left over from
     * toggling.
     */
    override fun bind(viewModel: ViewModel) {
        super<CardMolecule>.bind(viewModel)
        backgroundColor(viewModel)
        updateTitle(viewModel)
        updateExpandContainer(viewModel)
        updateImageView(viewModel)
    }

    /**
     * When expanded, the title is drawn from a copy whose `styleConfig` carries
     * `expandedTitleColor`, and `title` itself stays unchanged. When collapsed, the title is drawn
     * with its own style.
     */
    private fun updateTitle(expandableItem: ViewModel) {
        if (expandableItem.expanded) {
            binding.titleView.futureFor(expandableItem.title.copy(styleConfig =
                expandableItem.title.styleConfig.copy(textColor = expandableItem.expandedTitleColor)).formattedValue)
        } else {
            binding.titleView.futureFor(expandableItem.title.formattedValue)
        }
    }

    /**
     * Picks between the logo-only layout and the title layout.
     */
    private fun updateImageView(expandableItem: ViewModel) {
        when {
            expandableItem.logoImageName != null -> {
                // `getIdentifier` looks up a drawable by name in this app's package and returns 0
                // when no drawable has that name.
                val resourceId =
                    context.resources.getIdentifier(
                        expandableItem.logoImageName,
                        "drawable",
                        context.packageName
                    )
                when {
                    // Logo found: the image and its click view are shown, and the title and title
                    // click view are hidden.
                    resourceId != 0 -> {
                        binding.logoImage.setImageResource(resourceId)
                        binding.clickView.visibility = View.VISIBLE
                        binding.titleView.visibility = View.GONE
                        binding.titleClickView.visibility = View.GONE
                    }
                    else -> {
                        // A name that doesn't resolve falls back to the text title with
                        // `ic_orange_logo` drawn at its end.
                        Timber.d("Invalid section item resource: ${expandableItem.logoImageName}")
                        binding.clickView.visibility = View.GONE
                        binding.titleView.visibility = View.VISIBLE
                        binding.titleClickView.visibility = View.VISIBLE
                        binding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_orange_logo,
                            0
                        )
                    }
                }
            }
            else -> {
                binding.clickView.visibility = View.GONE
                binding.titleView.visibility = View.VISIBLE
                binding.titleClickView.visibility = View.VISIBLE
                // `== true` makes a null `showTextAndImage` behave like false.
                if (expandableItem.showTextAndImage == true) {
                    binding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_orange_logo,
                        0
                    )
                    binding.titleView.compoundDrawablePadding = 0
                } else {
                    // Clears any end drawable left over from an earlier binding of this reused
                    // view.
                    binding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    private fun updateExpandContainer(expandableItem: ViewModel) {
        binding.expandContainerView.apply {
            // The arrow area shows or hides according to `expandable`.
            visible(expandableItem.expandable)
        }
        // The icon resource already reflects the state: `collapseIconResource` when expanded,
        // `expandIconResource` otherwise. The rotation therefore starts from 0° after every bind.
        binding.actionIconView.apply {
            rotation = startRotation
            setImageResource(actionIcon(expandableItem))
        }
    }

    private fun backgroundColor(expandableItem: ViewModel) {
        // Primary rows get `white100` and all others get `whiteSmoke`.
        if (expandableItem.isPrimary) {
            setBackgroundColor(AppUi.configuration.colors.white100)
        } else {
            setBackgroundColor(AppUi.configuration.colors.whiteSmoke)
        }
    }

    @DrawableRes
    private fun actionIcon(expandableItem: ViewModel): Int =
        when {
            expandableItem.expanded -> expandableItem.collapseIconResource
            else -> expandableItem.expandIconResource
        }

    /**
     * `expanded` is a `var` because the view changes it directly on toggle. As a data-class
     * property it also takes part in `equals`.
     */
    data class ViewModel(
        val title: PreFormattedText,
        @DrawableRes val expandIconResource: Int = 0,
        @DrawableRes val collapseIconResource: Int = 0,
        @ColorInt val expandedTitleColor: Int = 0,
        val expandable: Boolean = false,
        val isPrimary: Boolean = false,
        var expanded: Boolean = false,
        val itemInteraction: MoleculeInteraction?,
        val logoImageName: String? = null,
        val showTextAndImage: Boolean? = false
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int
            get() = R.layout.options_item

        override fun createView(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?): Molecule<MoleculeViewModel> {
            // An unchecked cast that widens the molecule's ViewModel type so the generic list code
            // can hold it.
            return SectionOptionsItem(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
        }

        /**
         * The row sets its own start and end padding in `init`, so it opts out of the shared
         * horizontal margin.
         */
        override fun useDefaultHorizontalMargin(): Boolean = false
    }
}
