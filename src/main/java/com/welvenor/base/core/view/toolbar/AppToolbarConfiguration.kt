package com.welvenor.base.core.view.toolbar

/**
 * Configuration for the [AppToolbar].
 *
 * @param leftView - Section on the left side of the toolbar.
 * @param rightView - Section on the right side of the toolbar.
 * @param centerView - Section in the center of the toolbar.
 * @param [titleInCenter] - deliberately centers the CENTER section.
 */
open class AppToolbarConfiguration(
    var leftView: ToolbarSection? = null,
    var centerView: ToolbarSection? = null,
    var rightView: ToolbarSection? = null,
    var titleInCenter: Boolean = false,
    var nightMode: Boolean = false
)
