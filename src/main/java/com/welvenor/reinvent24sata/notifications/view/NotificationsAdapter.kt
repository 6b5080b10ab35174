/*
 * Shows notification items in a RecyclerView, one row layout per item, and passes taps on a row or
 * on its options button to the callbacks given to the constructor. diffUpdate compares the held
 * list with a new one through NotificationItemDiffCallback, tells the adapter what changed, and
 * then replaces the list contents, so getItemCount and onBindViewHolder read the new items. Each
 * bind fills the icon, texts, timestamp, options button and optional card image from one Item. It
 * also sends link taps inside the title and description to onUrlInteraction. Row taps are
 * additionally reported to the tracker.
 */
package com.welvenor.reinvent24sata.notifications.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.android.common.extensions.setLinkMovementMethod
import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.base.databinding.NotificationListItemBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.Item
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel.NotificationIcon
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.notifications.utils.NotificationItemDiffCallback
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.UrlInteraction
import com.welvenor.uicomponents.trackables.articledetails.NotificationArticleTapInteraction

class NotificationsAdapter(
    private val list: MutableList<Item>,
    private val notificationTapped: (Item) -> Unit,
    private val notificationOptionsTapped: (Item) -> Unit,
    private val onUrlInteraction: ((UrlInteraction) -> Unit)?,
    private val tracker: Tracker,
) : RecyclerView.Adapter<NotificationsAdapter.NotificationHolder>() {

    /**
     * Overwritten by every newly inflated row, so it holds only the latest one; bind reads its
     * views through a fresh binding of itemView instead.
     */
    private var _binding: NotificationListItemBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before any row has been created.
     */
    private val binding
        get() = checkNotNull(_binding)

    fun diffUpdate(newList: List<Item>) {
        // The diff is computed on the calling thread while list still holds the old items,
        // comparing them against newList.
        val result = DiffUtil.calculateDiff(NotificationItemDiffCallback(list, newList))
        result.dispatchUpdatesTo(this)
        // Clearing and refilling keeps the same MutableList object, so whoever passed it to the
        // constructor sees the new items too.
        list.clear()
        list.addAll(newList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        _binding = NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: NotificationHolder,
        position: Int,
    ) {
        holder.bind(list[position])
    }

    inner class NotificationHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Every view is set on each call because a recycled row still carries the previous item's
         * state; for example, the card image is hidden again when card is null.
         */
        fun bind(notification: Item) =
            with(NotificationListItemBinding.bind(itemView)) {
                root.setBackgroundColor(notification.backgroundColor)
                root.setRippleEffectBackground(borderless = false)
                root.setOnClickListener {
                    notificationTapped(notification)
                    // The tracked address is a fixed site prefix joined with the item's url.
                    tracker.track(NotificationArticleTapInteraction("https://www.newsportal.example/${notification.url}"))
                }

                // INVISIBLE rather than GONE keeps the hidden icon's space, so the row layout
                // stays the same for image and text icons.
                when (notification.icon) {
                    is NotificationIcon.FromImage -> {
                        notificationIconImage.visibility = View.VISIBLE
                        notificationIconText.visibility = View.INVISIBLE

                        ImageViewImageLoader.load(notificationIconImage, notification.icon.image)
                    }

                    is NotificationIcon.FromText -> {
                        notificationIconImage.visibility = View.INVISIBLE
                        notificationIconText.visibility = View.VISIBLE
                        notificationIconText.text = notification.icon.text
                    }
                }

                // The title's PreFormattedText gets a link handler, and the TextView is made
                // clickable for links.
                notificationTitle.let { textView ->
                    textView.text = notification.title.formattedValue
                    textView.setupUrlInteractionHandler(notification.title)
                }

                notificationSubtitle.let { textView ->
                    textView.text = notification.description.formattedValue
                    textView.setupUrlInteractionHandler(notification.description)
                    // The subtitle is shown only when the description has non-whitespace text; a
                    // value such as "  " hides it.
                    textView.visible(notification.description.text.isNotBlank())
                }

                notificationTimestamp.text = notification.timestamp
                notificationOptions.visibility =
                    resolveOptionsVisibility(notification)

                notificationOptions.setOnClickListener {
                    notificationOptionsTapped(notification)
                }

                cardImageView.run {
                    if (notification.card != null) {
                        visibility = View.VISIBLE
                        ImageViewImageLoader.load(this, notification.card)
                    } else {
                        visibility = View.GONE
                    }
                }
            }

        /**
         * Replaces any earlier handler on the PreFormattedText. Interactions other than
         * UrlInteraction are ignored, and nothing happens when onUrlInteraction is null.
         */
        private fun TextView.setupUrlInteractionHandler(preFormattedText: PreFormattedText) {
            preFormattedText.linkInteractionHandler = {
                if (it is UrlInteraction) {
                    onUrlInteraction?.invoke(it)
                }
            }
            setLinkMovementMethod()
        }

        /**
         * An item with optionsEnabled false can still show the button if it is a Mention with
         * allowUserBlock true. In every other case the button becomes INVISIBLE, which keeps its
         * space in the row.
         */
        private fun resolveOptionsVisibility(notification: Item): Int {
            val hasBlockUserAction =
                notification.metadata is Notification.Type.Mention && notification.metadata.allowUserBlock
            return if (notification.optionsEnabled || hasBlockUserAction) View.VISIBLE else View.INVISIBLE
        }
    }
}
