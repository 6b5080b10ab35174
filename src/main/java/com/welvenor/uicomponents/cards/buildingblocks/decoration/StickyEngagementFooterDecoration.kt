/*
 * Pins a copy of a section's footer molecule to the bottom of a FrameLayout while the list has not
 * yet scrolled past that footer. On each frame, onDrawOver asks the adapter which footer position
 * goes with the last child. If that footer is at or after the child, findFooter builds or reuses
 * the footer view and addFooterView attaches it at the bottom of rootView; otherwise the footer is
 * hidden. The attached footer is found again through an id generated per instance. Visibility is
 * kept in one flag that tells a single listener whenever it flips.
 */
package com.welvenor.uicomponents.cards.buildingblocks.decoration

import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import kotlin.properties.Delegates

class StickyEngagementFooterDecoration(
    private val rootView: FrameLayout
) : RecyclerView.ItemDecoration() {

    /**
     * Generated once per instance, so each decoration finds only its own footer in rootView.
     */
    private val stickyFooterId = generateViewId()

    /**
     * Created molecules are cast to View throughout, so a molecule that is not a View makes those
     * casts throw.
     */
    private var currentFooter: Molecule<in MoleculeViewModel>? = null
    private var engagementFooterHeight: Int = 0
    /**
     * -1 matches no adapter position, so the first call to findFooter always binds and styles the
     * footer.
     */
    private var currentFooterPosition: Int = -1
    private var visibilityListener: (Boolean) -> Unit = {}
    /**
     * The listener fires only on a real change, so repeated show or hide calls do not notify
     * again.
     */
    private var visibility: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) visibilityListener(newValue)
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)

        // Returns early when the list has no children. The child at the last index is taken as the
        // last visible item.
        val lastVisibleView = parent.getChildAt(parent.childCount - 1) ?: return

        val lastVisibleItemPosition = parent.getChildAdapterPosition(lastVisibleView)

        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) return

        val adapter = parent.adapter as? CardMoleculesAdapter

        adapter?.let {
            val footerPositionForItem = it.stickyFooterPositionForItem(lastVisibleItemPosition)
            // The footer stays pinned while it is still below the last child or is that child.
            // Once the footer has scrolled above it, the copy is hidden.
            if (footerPositionForItem >= lastVisibleItemPosition) {
                handleFooterDrawing(it, footerPositionForItem, parent)
            } else {
                hideStickyFooter()
            }
        }
    }

    private fun handleFooterDrawing(
        adapter: CardMoleculesAdapter,
        footerPosition: Int,
        parent: RecyclerView
    ) {
        findFooter(adapter, footerPosition)
        val childInContact = getChildInContact(parent)
        // When a sticky header sits under the footer's top edge, nothing is attached or shown, and
        // the footer keeps its current state.
        if (childInContact?.isSticky(adapter, parent) == true) return

        addFooterView(
            adapter.bottomDivider(footerPosition),
            adapter.useDefaultHorizontalMargin(footerPosition)
        )
    }

    // Returns the child whose bounds span the top edge of the sticky footer.
    private fun getChildInContact(parent: RecyclerView): View? {
        val mStickyHeadersHeightDifference = (currentFooter as View).top
        val childCount = parent.childCount
        for (layerPos in 0 until childCount) {
            val child = parent.getChildAt(layerPos)
            // A child matches when the footer's top lies within it. For example, a footer top of
            // 900 falls within a child spanning 850 to 950.
            if (child.bottom > mStickyHeadersHeightDifference && child.top <= mStickyHeadersHeightDifference) {
                return child
            }
        }
        return null
    }

    private fun findFooter(
        adapter: CardMoleculesAdapter,
        footerPosition: Int
    ) {
        val model = adapter.item(footerPosition)

        // A new view is created only when there is none yet or the item's type differs from the
        // current view's viewId, so items of the same type reuse one view.
        currentFooter?.let {
            if (it.viewId != model.itemType) {
                currentFooter = model.createView(rootView.context, adapter.onMoleculeInteraction)
            }
        } ?: run {
            currentFooter = model.createView(rootView.context, adapter.onMoleculeInteraction)
        }
        // Binding and styling run only when the footer position changes. addFooterView sets the
        // padding again on every call.
        if (currentFooterPosition != footerPosition) {
            // A molecule without a fixed height counts as height 0.
            engagementFooterHeight = currentFooter!!.spec.fixedHeight?.toPixelInt() ?: 0
            currentFooterPosition = footerPosition
            currentFooter!!.bind(model)
            (currentFooter as View).let {
                it.setBackgroundColor(AppUi.configuration.colors.white100)
                it.setPadding(LayoutPadding {
                    horizontal = largePadding
                })
                it.id = stickyFooterId
            }
        }
    }

    /**
     * Does nothing before a footer has been created.
     */
    fun updateStickyFooter(viewModel: LayoutMoleculeViewModel) {
        currentFooter?.bind(viewModel)
    }

    fun visibilityListener(listener: (Boolean) -> Unit) {
        visibilityListener = listener
    }

    /**
     * Does nothing while no footer is attached, so visibility is left unchanged.
     */
    fun hideStickyFooter() {
        rootViewStickyFooter()?.let {
            it.gone()
            visibility = false
        }
    }

    fun showStickyFooter() {
        rootViewStickyFooter()?.let {
            it.visible()
            visibility = true
        }
    }

    fun isFooterVisible() = visibility

    private fun addFooterView(bottomDivider: Divider?, useDefaultHorizontalMargin: Boolean) {
        val rootViewFooterView = rootViewStickyFooter()
        val stickyFooterView = currentFooter as View
        // Example: a footer height of 112 px and a divider height that converts to 4 give a layout
        // height of 116. The bottom padding takes up those 4, so the content keeps 112.
        val layoutParams = FrameLayout.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            engagementFooterHeight + (bottomDivider?.height?.toPixelInt() ?: 0)
        )

        stickyFooterView.setPadding(LayoutPadding {
            bottom = bottomDivider?.height ?: DensityPixel.ZERO
            horizontal =
                if (useDefaultHorizontalMargin) largePadding else DensityPixel.ZERO
        })

        layoutParams.gravity = Gravity.BOTTOM
        // There are three cases: attach when nothing is attached, swap when a different view is
        // attached, and otherwise reapply the layout params only when the height differs.
        if (rootViewFooterView == null) {
            rootView.addView(stickyFooterView, layoutParams)
        } else {
            // The attached view stays attached; its layout params are reapplied when the height changes.
            if (rootViewFooterView !== stickyFooterView) {
                rootView.removeView(rootViewFooterView)
                rootView.addView(stickyFooterView, layoutParams)
            } else if (stickyFooterView.layoutParams?.height != layoutParams.height) {
                stickyFooterView.layoutParams = layoutParams
            }
        }
        showStickyFooter()
        // translationY is reset to 0 so the footer sits exactly at the bottom after each attach.
        stickyFooterView.translationY = 0F
    }

    private fun rootViewStickyFooter(): View? {
        return rootView.findViewById(stickyFooterId)
    }
}
