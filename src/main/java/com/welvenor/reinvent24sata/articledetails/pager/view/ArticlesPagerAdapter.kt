/*
 * Supplies a ViewPager2 with one ArticleDetailsFragment per article id, held by the host's child
 * fragment manager and tied to the host's view lifecycle. Binding a page also consults an optional
 * Paging listener, whose rule decides from the bound position and page count whether to ask for
 * more ids.
 */
package com.welvenor.reinvent24sata.articledetails.pager.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvenor.reinvent24sata.articledetails.view.ArticleDetailsFragment

/**
 * Reads host.viewLifecycleOwner at construction, so the host's view must already exist or that
 * call throws.
 */
class ArticlesPagerAdapter(
    private var pages: List<String>,
    private val host: Fragment
) : FragmentStateAdapter(
    host.childFragmentManager,
    host.viewLifecycleOwner.lifecycle
) {

    /**
     * Stays null until setPaging runs, so binds before then never trigger loading.
     */
    private var pagingListener: Paging? = null

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): ArticleDetailsFragment {
        return when (position) {
            else -> article(position)
        }
    }

    // FragmentStateAdapter tags its fragments as "f" followed by the item id
    fun fragmentBy(position: Int) =
        host.childFragmentManager.findFragmentByTag("f$position") as ArticleDetailsFragment?

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)

        // The rule runs on every bind after super, so a rule true at position 8 of 10 pages calls
        // loadMore again each time page 8 is rebound.
        pagingListener?.let { p ->
            if (p.rule(position, pages.size)) pagingListener?.loadMore()
        }
    }

    private fun article(position: Int): ArticleDetailsFragment {
        // Positions come from getItemCount, which keeps them within pages.
        return ArticleDetailsFragment.articlePage(pages[position])
    }

    fun setPaging(listener: Paging) {
        pagingListener = listener
    }

    interface Paging {
        fun rule(bindingPosition: Int, adapterItemCount: Int): Boolean
        fun loadMore()
    }
}
