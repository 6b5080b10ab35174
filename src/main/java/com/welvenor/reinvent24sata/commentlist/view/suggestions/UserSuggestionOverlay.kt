/*
 * Shows a fixed-height panel of user suggestions for mentions, holding either a scrolling list of
 * matching users or a placeholder prompt. The constructor inflates the layout, applies the given
 * elevation and texts, attaches a UserSuggestionsAdapter and positions the panel. Callers then
 * switch its state with setUsers, showPlaceholder or clearView. Taps on a row go from the adapter
 * straight to the suggestionClick callback passed in here.
 */
package com.welvenor.reinvent24sata.commentlist.view.suggestions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setElevation
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.base.databinding.UserMentionOverlayBinding
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileMentionable
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileViewData
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

class UserSuggestionOverlay(
    context: Context,
    viewData: ViewData,
    suggestionClick: (UserProfileMentionable) -> Unit
) : RelativeLayout(context) {

    private var userSuggestionsAdapter: UserSuggestionsAdapter? = null

    /**
     * Set once in init, so the binding getter below only throws if it is read before inflation.
     */
    private var _binding: UserMentionOverlayBinding? = null
    private val binding: UserMentionOverlayBinding
        get() = _binding!!

    init {
        val binding = UserMentionOverlayBinding.inflate(LayoutInflater.from(context), this)
        _binding = binding

        // Must run before setPosition, which casts layoutParams to MarginLayoutParams to set the
        // top margin; the height is 160dp converted to pixels.
        layoutParams = MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            layoutHeight.toPixelInt()
        )
        initViews(viewData)
        initAdapter(suggestionClick)
        setPosition(viewData)
    }

    private fun initAdapter(suggestionClick: (UserProfileMentionable) -> Unit) {
        // Starts empty; rows arrive only through setUsers.
        userSuggestionsAdapter = UserSuggestionsAdapter(
            list = listOf(),
            suggestionClick = { suggestionClick(it) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = userSuggestionsAdapter
    }

    private fun initViews(viewData: ViewData) {
        with(binding) {
            mentionPlaceholder.setElevation(viewData.elevation)
            recyclerView.setElevation(viewData.elevation)
            mentionPlaceholderImage.text = viewData.etPlaceholder.formattedValue
            mentionPlaceholderText.text = viewData.placeholderText.formattedValue
        }
    }

    /**
     * The placeholder is always hidden here. An empty list also hides the recycler, leaving the
     * panel blank. A non-empty list is diffed into the adapter and scrolled back to its first row.
     */
    fun setUsers(users: List<UserProfileViewData>) {
        binding.mentionPlaceholder.gone()
        if (users.isNotEmpty()) {
            userSuggestionsAdapter?.setUsers(users)
            binding.recyclerView.scrollToPosition(0)
            binding.recyclerView.visible()
        } else {
            binding.recyclerView.gone()
        }
    }

    fun clearView() {
        userSuggestionsAdapter?.clearUsers()
        binding.recyclerView.gone()
        binding.mentionPlaceholder.gone()
    }

    /**
     * Clearing first empties the adapter and hides the list, so only the placeholder shows.
     */
    fun showPlaceholder() {
        clearView()
        binding.mentionPlaceholder.visible()
    }

    /**
     * Can be called again later to move the panel, and relies on layoutParams still being the
     * MarginLayoutParams set in init.
     */
    fun setPosition(viewData: ViewData) {
        gravity = viewData.placeholderGravity
        (layoutParams as MarginLayoutParams).topMargin = viewData.topOffset
    }

    data class ViewData(
        val topOffset: Int,
        val placeholderText: PreFormattedText,
        val etPlaceholder: PreFormattedText,
        val placeholderGravity: Int,
        val elevation: DensityPixel
    )

    companion object {
        val layoutHeight: DensityPixel = getDp(160)
    }
}
