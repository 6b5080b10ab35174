package com.welvenor.uicomponents.cards.buildingblocks.decoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.CardMoleculesAdapter
import java.io.InvalidClassException

/**
 * The known limitation of this class is that there expected to be only one sticky header item view
 * visible at the time, meaning of no there can be no "no sticky header" view separator added between two
 * or more sticky views if those separators are also intended to be sticky.
 * This limitation can be expanded by having multiple "header holders" that are all identifiable so that
 * new item can reuse it if the ViewType doesn't change, but this is not implemented yet.
 */
class StickyHeaderDecoration(
    private val rootView: FrameLayout
) : RecyclerView.ItemDecoration() {

    private var currentAdapter: CardMoleculesAdapter? = null

    private var currentHeader: Molecule<in MoleculeViewModel>? = null
    private var currentHeaderPosition = RecyclerView.NO_POSITION

    private val stickyHeaderId = generateViewId()
    private var visibleStickyHeaderHeight: Int = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // With no attached children there is no top item to derive a header from.
        val topChildView = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChildView)

        // A top child without an adapter position cannot be mapped to a header, so this frame
        // leaves the pinned header as it is.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val adapter = parent.adapter

        // Header lookup and view creation rely on CardMoleculesAdapter, so any other adapter fails
        // on the first draw.
        if (adapter !is CardMoleculesAdapter) {
            throw InvalidClassException("This decoration must be used with CardMoleculesAdapter")
        }

        // Only the first adapter seen is kept; rebindCurrentHeader reads items from it.
        if (currentAdapter == null) {
            currentAdapter = adapter
        }

        val headerPosition = adapter.stickyHeaderPositionForItem(topChildPosition)

        // The top item has no header above it. The pinned view is hidden, not removed, and
        // addHeaderView shows it again later.
        if (headerPosition == RecyclerView.NO_POSITION) {
            rootViewStickyHeader()?.gone()
            return
        }

        handleHeaderDrawing(adapter, headerPosition, parent)
    }

    private fun handleHeaderDrawing(
        adapter: CardMoleculesAdapter,
        headerPosition: Int,
        parent: RecyclerView
    ) {
        // Must run first: it creates or reuses currentHeader, which the following steps cast to
        // View.
        findNextHeaderView(adapter, headerPosition, parent)

        prepareNextHeader()

        val nextHeader = getChildInContact(adapter, parent, headerPosition)
        // A sticky child touching the pinned header's bottom pushes the header up. Otherwise the
        // header stays at the top with no offset.
        if (nextHeader != null && nextHeader.isSticky(adapter, parent)) {
            moveHeader(nextHeader)
        } else {
            addHeaderView()
        }
    }

    fun rebindCurrentHeader() {
        if (currentHeaderPosition == RecyclerView.NO_POSITION) return

        val viewModel = currentAdapter?.item(currentHeaderPosition) ?: return
        currentHeader?.let {
            // Binding is skipped when the held view was created for a different item type.
            if (viewModel.itemType == it.viewId) {
                it.bind(viewModel)
            }
        }
    }

    private fun prepareNextHeader() {
        val header = currentHeader as View

        val existingHeader = rootViewStickyHeader()
        if (existingHeader == null) return

        // A new sticky header arrived
        // We need to add a new view and set the transition
        if (existingHeader.javaClass != header.javaClass) {
            addHeaderView()
        }
    }

    private fun addHeaderView() {
        val existingHeader = rootViewStickyHeader()
        val header = currentHeader as View
        if (existingHeader == null) {
            // simply add new sticky header wrapper
            rootView.addView(header)
        } else if (existingHeader.javaClass != header.javaClass) {
            // remove the current one and replace it with the new one
            rootView.removeView(existingHeader)
            rootView.addView(header)
        }

        header.visible()
        header.translationY = 0F
    }

    private fun rootViewStickyHeader(): View? {
        return rootView.findViewById(stickyHeaderId)
    }

    private fun moveHeader(nextHeader: View) {
        val header = currentHeader as View
        // Puts the header's bottom on the next header's top. A 100 px header with the next
        // header's top at 60 gets translationY -40.
        val translationY = (nextHeader.top - header.height).toFloat()
        header.translationY = translationY
    }

    private fun findNextHeaderView(
        adapter: CardMoleculesAdapter,
        headerPosition: Int,
        parent: RecyclerView
    ): View {
        val nextHeaderViewModel = adapter.item(headerPosition)
        currentHeader?.let {
            // Check if current viewModel is the same type. If it is, reuse the view
            if (it.viewId != nextHeaderViewModel.itemType) {
                currentHeader = nextHeaderViewModel.createView(rootView.context, adapter.onMoleculeInteraction)
            }
        } ?: run {
            // currentHeader is null, simply create a new one
            currentHeader = nextHeaderViewModel.createView(rootView.context, adapter.onMoleculeInteraction)
        }

        // Binding and measuring happen only when the header position changes, not on every frame
        // of a scroll.
        if (currentHeaderPosition != headerPosition) {
            currentHeaderPosition = headerPosition

            currentHeader?.apply {
                bind(nextHeaderViewModel)
                fixLayoutSize(parent as ViewGroup, currentHeader as View)
            }
        }

        return (currentHeader as View).apply {
            // The fixed id lets rootViewStickyHeader find this view inside rootView.
            id = stickyHeaderId
        }
    }

    /**
     * Measures the header view to make sure its size is greater than 0 and will be drawn
     * Make sure that the header don't change sizes (height) based on its content
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the header take its content height instead of the list height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)

        // Kept for getChildInContact, which stretches sticky children to this height.
        visibleStickyHeaderHeight = view.measuredHeight
        // Laid out at the origin, so bottom equals the measured height; translationY never changes
        // bottom.
        view.layout(0, 0, view.measuredWidth, visibleStickyHeaderHeight)
    }

    private fun getChildInContact(
        adapter: CardMoleculesAdapter,
        parent: RecyclerView,
        currentHeaderPos: Int
    ): View? {
        val header = currentHeader as View
        val headerBottom = header.bottom

        val childCount = parent.childCount
        var bottomMargin: Int

        var child: View

        for (i in 0 until childCount) {
            child = parent.getChildAt(i)

            bottomMargin = 0

            // Do not add the given margin to the currently active header view
            if (currentHeaderPos != parent.getChildAdapterPosition(child)) {
                if (child.isSticky(adapter, parent)) {
                    // A shorter sticky child is treated as tall as the pinned header. A 120 px
                    // header and an 80 px child give a margin of 40.
                    bottomMargin = (visibleStickyHeaderHeight - child.height)
                }
            }

            val boundPoint = if (child.top > 0) {
                // This child is in the top margin of the list
                // - bottomMargin -> we're simulating the 'top' (y) coordinate of this child to have the actual measured bottom and adding margin
                child.bottom + bottomMargin
            } else {
                child.bottom
            }

            // The first child, in child order, whose span crosses the header's bottom edge is the
            // one in contact.
            if (boundPoint > headerBottom && child.top <= headerBottom) {
                // header needs repositioning
                return child
            }
        }

        // No child crosses the header's bottom edge.
        return null
    }
}
