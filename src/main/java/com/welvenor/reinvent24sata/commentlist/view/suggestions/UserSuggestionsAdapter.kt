/*
 * Feeds user suggestion rows to a RecyclerView and forwards row taps as mentionables. setUsers
 * diffs the new list against the current one with UserSuggestionsDiffCallback, so only changed
 * rows are notified, while clearUsers drops everything at once. Each bound row shows the user's
 * name and an avatar with slightly rounded corners.
 */
package com.welvenor.reinvent24sata.commentlist.view.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.base.databinding.UserSuggestionItemBinding
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileMentionable
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileViewData

class UserSuggestionsAdapter(
    private var list: List<UserProfileViewData>,
    private val suggestionClick: (UserProfileMentionable) -> Unit
) : RecyclerView.Adapter<UserSuggestionsAdapter.ViewHolder>() {

    private var _binding: UserSuggestionItemBinding? = null
    private val binding: UserSuggestionItemBinding
        get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Kept only to hand the new root view to the holder; later binding goes through the
        // holder's own view.
        _binding = UserSuggestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding.root)
    }

    fun setUsers(users: List<UserProfileViewData>) {
        // Runs on the calling thread, comparing the stored list with users first by id and then by
        // equality.
        val diffResult = DiffUtil.calculateDiff(
            UserSuggestionsDiffCallback(
                oldList = list,
                newList = users
            )
        )
        // Posts insert, remove, move and change notifications for the difference; the stored list
        // is replaced right after.
        diffResult.dispatchUpdatesTo(this)
        list = users
    }

    fun clearUsers() {
        // No diff is computed here; every row is invalidated at once.
        list = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(user: UserProfileViewData) {
            // Bind to this holder's own item view rather than the last inflated one
            val binding = UserSuggestionItemBinding.bind(itemView)
            // The listener is reset on each bind, so a recycled view reports the user it currently
            // shows.
            binding.root.setOnClickListener { suggestionClick(user.toMentionable()) }
            binding.userName.text = user.name.formattedValue
            binding.userAvatar.apply {
                // The corner radius is 2dp turned into pixels for the transform.
                ImageViewImageLoader.load(
                    this,
                    user.avatar,
                    RequestOptions.bitmapTransform(RoundedCorners(getDp(2).toPixelInt()))
                )
            }
        }
    }
}
