/*
 * Defines the click contract for card molecules and a set of shared divider instances. A
 * CardMolecule that is also a View must register its click listener through initGlobalInteraction
 * before bind is called, because bind stores the view model and then throws if the view has no
 * click listener. The registered listener looks up the parent layout's global interaction at click
 * time, so binding a new view model changes what a click triggers. The dividers are top-level lazy
 * values, built on first access from AppUi.configuration colours and the padding constants and
 * then shared by every caller.
 */
package com.welvenor.uicomponents.cards

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.welvenor.android.common.extensions.customClickListener
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.hugePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.nanoPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding

interface CardMolecule<T : LayoutMoleculeViewModel> : Molecule<T> {

    /**
     * Null until the first bind; while it is null, clicks do nothing and are not consumed.
     */
    var attachedViewModel: T?

    val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?

    override fun bind(viewModel: T) {
        attachedViewModel = viewModel

        // Only implementors that are Views are checked; other implementors skip this guard.
        if (this is View && !this.hasOnClickListeners()) {
            throw NotImplementedError("You must call initGlobalInteraction() in your constructor")
        }
    }

    fun initGlobalInteraction(listener: ((MoleculeInteraction) -> Unit)?) {
        (this as View).customClickListener({
            attachedViewModel?.let { viewModel ->
                if (listener != null) {
                    // The listener is called only when it is non-null and the parent layout has a
                    // global interaction set.
                    viewModel.parent.layout.globalInteraction?.let { listener(it) }
                }
            }
            // The click is consumed only when a global interaction is attached
            attachedViewModel?.parent?.layout?.globalInteraction != null
        })
    }
}

/**
 * The copies below come from data-class copy(), which shares this same ColorDrawable instance and
 * second argument and replaces only dividerPadding.
 */
val nanoDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.black12), nanoPadding) }

val nanoDivider_0_8 by lazy {
    // Only top padding is set here, with no horizontal inset, unlike the sub-dividers.
    nanoDivider.copy(dividerPadding = LayoutPadding.Builder().setTop(mediumPadding).build())
}

val nanoSubDivider_16_0 by lazy {
    nanoDivider.copy(
        dividerPadding = LayoutPadding.Builder().setHorizontal(largePadding).setTop(largePadding)
            .build()
    )
}

val nanoSubDivider_8_0 by lazy {
    nanoDivider.copy(
        dividerPadding = LayoutPadding.Builder().setHorizontal(largePadding).setTop(mediumPadding)
            .build()
    )
}

/**
 * Built directly rather than copied from nanoDivider because it needs a different colour.
 */
val nanoSubDividerNight_8_0 by lazy {
    Divider(
        ColorDrawable(AppUi.configuration.colors.nightModeBlack12),
        nanoPadding,
        LayoutPadding.Builder().setHorizontal(largePadding).setTop(mediumPadding).build()
    )
}

val nanoSubDivider_6_0 by lazy {
    nanoDivider.copy(
        dividerPadding = LayoutPadding.Builder().setHorizontal(largePadding).setTop(smallPadding)
            .build()
    )
}

/**
 * Pads the bottom instead of the top, so the space falls after the line.
 */
val nanoSubDivider_0_8 by lazy {
    nanoDivider.copy(
        dividerPadding = LayoutPadding.Builder().setHorizontal(largePadding).setBottom(mediumPadding)
            .build()
    )
}

val quoteDivider by lazy {
    Divider(
        ColorDrawable(AppUi.configuration.colors.black12),
        bigPadding,
        LayoutPadding.Builder().setHorizontal(largePadding).build()
    )
}

/**
 * Each lazy value reads its colour once on first access, so a later change to AppUi.configuration
 * does not reach a divider that was already built.
 */
val defaultTopDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), largePadding) }
val defaultTopDividerNight by lazy { Divider(ColorDrawable(AppUi.configuration.colors.raisinBlack), largePadding) }
val hugeDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), hugePadding) }
val extraLargeDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), extraLargePadding) }
val mediumWhiteDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), mediumPadding) }
val mediumDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.black12), mediumPadding) }
val defaultBottomDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.black12), smallPadding) }
val defaultBottomDividerNight by lazy {
    Divider(
        ColorDrawable(
            AppUi.configuration.colors.nightModeBottomDivider
        ), smallPadding
    )
}
