/*
 * Drives two arrow buttons over a comment RecyclerView. Each button can load the first or last
 * page through loadPage, smooth-scroll within the items already loaded, or stay hidden. Each
 * button's behaviour is held in a ClickAction property, and its observable setter shows or hides
 * the button only when the action actually changes. update sets JUMP whenever commentService
 * reports more pages on that side. The scroll listener switches between SCROLL and NO_ACTION from
 * visible positions once no more pages remain on a side. bind may be called again with new views:
 * it carries over visibility and moves the scroll listener to the new RecyclerView.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvenor.android.common.extensions.getDrawableCompat
import com.welvenor.android.common.extensions.isVisible
import com.welvenor.android.common.extensions.setElevation
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.R
import com.welvenor.reinvent24sata.commentlist.CommentService
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy.FIRST
import com.welvenor.reinvent24sata.commentlist.CommentService.PaginationStrategy.LAST
import com.welvenor.reinvent24sata.commentlist.view.models.CommentListType

import kotlin.properties.Delegates

class CommentJumpButtonsHandler(
    jumpToTopButton: ImageView,
    jumpToBottomButton: ImageView,
    recyclerView: RecyclerView,
    private val commentService: CommentService,
    commentType: CommentListType?,
    private val loadPage: (paginationStrategy: PaginationStrategy) -> Unit,
) {

    private var jumpToTopButton = jumpToTopButton
    private var jumpToBottomButton = jumpToBottomButton
    private var recyclerView = recyclerView
    /**
     * Both thresholds count items. A button only offers SCROLL when more than this many items
     * separate the visible edge from that end of the list.
     */
    private var scrollToTopThreshold = SCROLL_THRESHOLD
    private var scrollToBottomThreshold = SCROLL_THRESHOLD
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Starts at NO_ACTION, so the button's visibility is first touched when the action first
     * changes. Click handlers read this value when the click happens, not when they are bound.
     */
    private var jumpToTopButtonAction: ClickAction by Delegates.observable(ClickAction.NO_ACTION) { _, oldAction, newAction ->
        if (oldAction != newAction) this.jumpToTopButton.visible(newAction != ClickAction.NO_ACTION)
    }

    private var jumpToBottomButtonAction: ClickAction by Delegates.observable(ClickAction.NO_ACTION) { _, oldAction, newAction ->
        if (oldAction != newAction) this.jumpToBottomButton.visible(newAction != ClickAction.NO_ACTION)
    }

    init {
        // Replies get a top threshold of 9 + 3 = 12, so the top button appears only once the first
        // completely visible item is past position 12.
        if (commentType is CommentListType.CommentReply) {
            scrollToTopThreshold = SCROLL_THRESHOLD + COMMENT_MOLECULES
        }
        // Passing the current views makes the visibility copy in bind a no-op, and no scroll
        // listener exists yet to remove.
        bind(this.jumpToTopButton, this.jumpToBottomButton, this.recyclerView)
    }

    fun bind(
        jumpToTopButton: ImageView,
        jumpToBottomButton: ImageView,
        recyclerView: RecyclerView,
    ) {
        // Visibility is copied from the previous buttons before they are replaced. The observable
        // only changes visibility when an action changes, so new views would otherwise not match
        // the current actions.
        jumpToTopButton.visible(this.jumpToTopButton.isVisible())
        jumpToBottomButton.visible(this.jumpToBottomButton.isVisible())
        this.jumpToTopButton = jumpToTopButton
        this.jumpToBottomButton = jumpToBottomButton
        // Must run before this.recyclerView is overwritten, so the listener is taken off the old
        // RecyclerView and only one listener keeps writing the actions.
        scrollListener?.let { this.recyclerView.removeOnScrollListener(it) }
        this.recyclerView = recyclerView

        render(jumpToTopButton, PaginationStrategy.FIRST)
        render(jumpToBottomButton, PaginationStrategy.LAST)

        // The handlers capture the recyclerView parameter: JUMP asks for a fresh page, while
        // SCROLL moves only within the loaded items.
        jumpToTopButton.setOnEffectClickListener({
            when (jumpToTopButtonAction) {
                ClickAction.JUMP -> loadPage(PaginationStrategy.FIRST)
                ClickAction.SCROLL -> recyclerView.smoothScrollToPosition(0)
                else -> Unit
            }
        })

        jumpToBottomButton.setOnEffectClickListener({
            when (jumpToBottomButtonAction) {
                ClickAction.JUMP -> loadPage(PaginationStrategy.LAST)
                // Targets the last adapter position, so an adapter must be set by the time of the
                // click.
                ClickAction.SCROLL -> recyclerView.smoothScrollToPosition(recyclerView.adapter!!.itemCount - 1)
                else -> Unit
            }
        })

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Reacts to scroll state changes, not to every scroll offset. An action is
                // rewritten only when its side has no more pages, so a JUMP set by update stays as
                // it is.
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!commentService.hasPrevious()) {
                        // The layout manager must be a LinearLayoutManager, or this cast throws.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisiblePosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // With the default threshold of 9, a first completely visible position of
                        // 10 gives SCROLL and shows the button; position 9 gives NO_ACTION and
                        // hides it.
                        jumpToTopButtonAction = if (firstVisiblePosition > scrollToTopThreshold) {
                            ClickAction.SCROLL
                        } else {
                            ClickAction.NO_ACTION
                        }
                    }
                    if (!commentService.hasNext()) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        val itemCount = recyclerView.adapter!!.itemCount
                        // With 50 items, a last completely visible position of 40 gives 50 - 40 =
                        // 10 > 9, so SCROLL; position 41 gives 9, so NO_ACTION.
                        jumpToBottomButtonAction =
                            if (itemCount - visibleItemPosition > scrollToBottomThreshold) {
                                ClickAction.SCROLL
                            } else {
                                ClickAction.NO_ACTION
                            }
                    }
                }
            }.also { scrollListener = it }
        )
    }

    /**
     * Applies the shared look: 6dp elevation in the user action blue, 12dp horizontal and 4dp
     * vertical padding, the arrow background and the arrow icon for the given end.
     */
    private fun render(
        imageView: ImageView,
        paginationStrategy: PaginationStrategy,
    ) {
        imageView.setElevation(
            6.getDp(),
            AppUi.configuration.colors.userActionBlue,
        )
        imageView.setPadding(
            LayoutPadding.Builder().apply {
                horizontal = horizontalPadding
                vertical = verticalPadding
            }.build()
        )
        imageView.background = imageView.context.getDrawableCompat(R.drawable.comment_jump_arrow_background)
        // Strategies other than FIRST and LAST leave the image unchanged.
        when (paginationStrategy) {
            FIRST -> imageView.setImageDrawable(imageView.context.getDrawableCompat(R.drawable.ic_jump_to_top_arrows))
            LAST -> imageView.setImageDrawable(imageView.context.getDrawableCompat(R.drawable.ic_jump_to_bottom_arrows))
            else -> Unit
        }

        imageView.setRippleEffectBackground()
    }

    /**
     * Call after a page loads with the strategy used. A side with more pages gets JUMP; otherwise
     * a leftover JUMP is replaced.
     */
    fun update(paginationStrategy: PaginationStrategy) {
        if (commentService.hasPrevious()) {
            jumpToTopButtonAction = ClickAction.JUMP
        } else if (jumpToTopButtonAction == ClickAction.JUMP) {
            // After loading FIRST with nothing before it, the list is already at the top, so the
            // button hides. After loading any other page, the top button instead scrolls within
            // the loaded items.
            jumpToTopButtonAction = if (paginationStrategy == FIRST) {
                ClickAction.NO_ACTION
            } else {
                ClickAction.SCROLL
            }
        }

        if (commentService.hasNext()) {
            jumpToBottomButtonAction = ClickAction.JUMP
        } else if (jumpToBottomButtonAction == ClickAction.JUMP) {
            // Mirrors the top case: loading LAST hides the bottom button, and other loads turn a
            // stale JUMP into SCROLL.
            jumpToBottomButtonAction = if (paginationStrategy == LAST) {
                ClickAction.NO_ACTION
            } else {
                ClickAction.SCROLL
            }
        }
    }

    companion object {
        private val horizontalPadding = 12.getDp()
        private val verticalPadding = 4.getDp()
        private const val SCROLL_THRESHOLD = 9

        /**
         * Number of comment molecules, added to the top scroll threshold for comment replies
         */
        private const val COMMENT_MOLECULES = 3
    }

    /**
     * JUMP loads a page through loadPage, SCROLL smooth-scrolls the list, and NO_ACTION hides the
     * button and makes clicks do nothing.
     */
    enum class ClickAction {
        JUMP,
        SCROLL,
        NO_ACTION
    }
}
