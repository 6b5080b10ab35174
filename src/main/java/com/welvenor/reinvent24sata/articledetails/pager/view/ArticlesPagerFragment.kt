/*
 * Shows a swipeable pager of article pages that starts from the article id in the arguments and
 * grows as the coordinator delivers more ids. On view creation it sets up the toolbar, binds the
 * coordinator, hides the bottom navigation, builds an adapter over the shared pagesIds list and
 * then asks for feed ids; onPagesReady appends them and notifies the adapter. Each page selection
 * moves the visibility flag and engagement listener from the previous page's fragment to the new
 * one, and that listener drives the swipe indicator. onDestroyView unbinds and clears everything,
 * so a recreated view starts again from the initial id alone.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.databinding.ArticleDetailsPagerBinding
import com.welvenor.reinvent24sata.articledetails.pager.SwipeIndicator
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import javax.inject.Inject

class ArticlesPagerFragment :
    BaseFragment(),
    ArticlePagerContract.View {
    private var _binding: ArticleDetailsPagerBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private val initialArticleId: String?
        get() = arguments?.getString(INITIAL_ARTICLE_ID)

    @Inject
    lateinit var coordinator: ArticlePagerCoordinator

    /**
     * The adapter is given this same list, so every append must be followed by a notify call on
     * the adapter.
     */
    private val pagesIds = mutableListOf<String>()
    private var pagerAdapter: ArticlesPagerAdapter? = null
    private var pagerCallback: ViewPager2.OnPageChangeCallback? = null
    private var swipeIndicator: SwipeIndicator? = null
    /**
     * Page that currently holds the engagement listener; starts at 0, the pager's first item.
     */
    private var previousPosition: Int = 0

    /**
     * Lives on the fragment rather than the view, so onActivityCreated can push the last known
     * state to the activity when the view is recreated.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ArticleDetailsPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar()

        coordinator.bind(this)

        val activity = activity
        activity?.asHomeActivity()?.setScreenState(lastState())

        requireActivity().bottomNavigationBarVisible(false)

        // The adapter is built before preparePages, so ids delivered to onPagesReady are announced
        // to an existing adapter.
        initPagerAdapter()
        preparePages()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        val articlePagerAdapter = pagerAdapter
        if (articlePagerAdapter != null) {
            // Only the page fragment at the current item receives the result, and only if
            // fragmentBy finds one.
            articlePagerAdapter.fragmentBy(binding.articlesPager.currentItem)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Adds the initial id only to an empty list and requests the feed only while that id is the
     * only entry. For example, an empty list gets the id, reaches size 1 and requests; after
     * onPagesReady appends 10 ids the size is 11 and a retry does nothing.
     */
    private fun preparePages() {
        if (initialArticleId != null) {
            if (pagesIds.isEmpty()) {
                pagesIds.add(initialArticleId!!)
            }
            if (pagesIds.size == 1) {
                coordinator.requestFeedIds(initialArticleId!!)
            }
        }
    }

    private fun setupToolbar() {
        activity?.let {
            val section = requireContext().backIcon {
                findNavController().popBackStack()
            }
            it.updateToolbar(
                object : AppToolbarConfiguration(section) {},
            )
        }
    }

    /**
     * The coordinator is unbound first so it stops calling back. The adapter and callback are
     * detached while the binding is still valid, and clearing pagesIds lets the next view seed
     * itself again.
     */
    override fun onDestroyView() {
        coordinator.unbind(this)
        swipeIndicator = null
        pagerAdapter = null
        binding.articlesPager.adapter = null
        pagerCallback?.let { binding.articlesPager.unregisterOnPageChangeCallback(it) }
        pagerCallback = null
        _binding = null
        pagesIds.clear()
        super.onDestroyView()
    }

    override fun onPagesReady(pages: List<String>) {
        // The old size is where the new range starts: with 1 id present and 5 arriving, 5 items
        // are inserted starting at position 1.
        val start = pagesIds.size
        pagesIds.addAll(pages)
        pagerAdapter?.notifyItemRangeInserted(start, pages.size)
    }

    private fun initPagerAdapter() {
        pagerAdapter =
            ArticlesPagerAdapter(
                pagesIds,
                this,
            ).apply {
                setPaging(
                    object : ArticlesPagerAdapter.Paging {
                        override fun loadMore() {
                            coordinator.requestMoreFeedIds()
                        }

                        // Asks for more only when exactly the fourth page from the end is bound;
                        // with 11 items that is position 7.
                        override fun rule(
                            bindingPosition: Int,
                            adapterItemCount: Int,
                        ): Boolean = bindingPosition == adapterItemCount - 4
                    },
                )
            }
        binding.articlesPager.adapter = pagerAdapter

        binding.articlesPager.setPageTransformer(ZoomOutPageTransformer())
        binding.articlesPager.registerOnPageChangeCallback(initPagerCallback())
        // keeps one page on each side of the current one alive
        binding.articlesPager.offscreenPageLimit = 1
    }

    private fun initPagerCallback(): ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The indicator is created before subscribing, so the listener set in
                // subscribeForArticleChange can use it.
                initSwipeIndicator()

                // Reselecting the same position skips the swipe report and unsubscribe but still
                // resubscribes the page.
                if (previousPosition != position) {
                    coordinator.onSwipeInteraction()

                    unsubscribeForArticleChange(previousPosition)
                }

                subscribeForArticleChange(position)

                previousPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Does nothing until the first page selection has created the indicator.
                swipeIndicator?.notify(
                    state,
                    binding.articlesPager.currentItem,
                    pagesIds.size,
                    isSwipeIndicatorVisible(),
                )
            }
        }.also {
            pagerCallback = it
        }

    private fun initSwipeIndicator() {
        if (swipeIndicator == null) {
            swipeIndicator =
                SwipeIndicator(
                    binding.leftIndicator,
                    { swipeLeft() },
                    binding.rightIndicator,
                    { swipeRight() },
                )
        }
    }

    /**
     * Returns false whenever any step of the chain is null.
     */
    private fun isSwipeIndicatorVisible(): Boolean =
        pagerAdapter
            ?.fragmentBy(binding.articlesPager.currentItem)
            ?.info
            ?.engagementVisible ?: false

    /**
     * Marks the page hidden and swaps in a no-op listener, so a page that was scrolled away no
     * longer drives the indicator.
     */
    private fun unsubscribeForArticleChange(previousPosition: Int) {
        pagerAdapter?.fragmentBy(previousPosition)?.apply {
            info.visibilityChange(false)
            info.engagementChangeListener = { }
        }
    }

    private fun subscribeForArticleChange(position: Int) {
        pagerAdapter?.fragmentBy(position)?.also {
            it.info.visibilityChange(true)
            it.info.engagementChangeListener = { visible ->
                if (visible) {
                    // The position is captured when subscribing, but the size is read on each
                    // call, so it includes ids appended later.
                    swipeIndicator!!.show(position, pagesIds.size)
                } else {
                    swipeIndicator!!.hideAll()
                }
            }
        }
    }

    private fun swipeRight() {
        // Reports a drag to the callback by hand before the programmatic move, so the indicator
        // reacts as it would to a user swipe.
        pagerCallback?.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_DRAGGING)
        binding.articlesPager.setCurrentItem(binding.articlesPager.currentItem + 1)
    }

    private fun swipeLeft() {
        pagerCallback?.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_DRAGGING)
        binding.articlesPager.setCurrentItem(binding.articlesPager.currentItem - 1)
    }

    override fun switchState(state: ScreenState) {
        // Stored so that lastState() and a later onActivityCreated can reapply it.
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState = lastState

    override fun onRetryPressed() {
        preparePages()
    }

    companion object {
        const val INITIAL_ARTICLE_ID = "initial_article_id"
    }
}
