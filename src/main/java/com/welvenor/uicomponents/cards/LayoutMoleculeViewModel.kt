package com.welvenor.uicomponents.cards

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import java.util.UUID

abstract class LayoutMoleculeViewModel : MoleculeViewModel {

    /**
     * Gives cell a divider on top and bottom
     */
    var topDivider: Divider? = null
    var bottomDivider: Divider? = null
    var rootPadding: LayoutPadding = LayoutPadding.NONE
    /**
     * Default parent until Layout.Builder.build assigns the owning component.
     */
    var parent: LayoutComponent = LayoutComponent.empty()
    /**
     * A random id per instance, so two molecules share an id only if one is assigned.
     */
    var id: String = UUID.randomUUID().toString()

    // Chainable setters, for callers that configure a molecule in one expression.
    fun setRootPadding(padding: LayoutPadding) = apply { rootPadding = padding }

    fun setTopDivider(divider: Divider?) = apply { topDivider = divider }

    fun setBottomDivider(divider: Divider?) = apply { bottomDivider = divider }

    open fun isStickyHeader(): Boolean = false
    open fun isStickyFooter(): Boolean = false
    open fun useDefaultHorizontalMargin(): Boolean = true
}
