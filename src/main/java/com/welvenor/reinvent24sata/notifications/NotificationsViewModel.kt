/*
 * Holds the observable state and one-shot signals for a notifications screen, with no logic of its
 * own. The screen shows one `State` at a time: progress, error, a login prompt built from
 * `Authorization` text, or a list of `Item`s. `pagination` reports separately whether more pages
 * remain. The other LiveData fields carry navigation and dialog requests wrapped in `Event` or
 * `EmptyEvent`, so whichever code sets them drives the screen.
 */
package com.welvenor.reinvent24sata.notifications

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvenor.android.common.mvvm.EmptyEvent
import com.welvenor.android.common.mvvm.Event
import com.welvenor.android.common.view.Image
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NotificationsViewModel @Inject constructor() : ViewModel() {
    /**
     * Holds exactly one of the four `State` subclasses at a time, so an observer can choose what
     * to render with a single `when`.
     */
    val state = MutableLiveData<State>()
    val pagination = MutableLiveData<Pagination>()
    /**
     * `EmptyEvent` carries no payload, so `showLogin` and `showProfile` only signal that the
     * screen should open.
     */
    val showLogin = MutableLiveData<EmptyEvent>()
    val showCommentReplies = MutableLiveData<Event<OpenCommentsEvent>>()
    val showDialog = MutableLiveData<Event<SingleSelectViewModels<DialogItem>>>()
    val showNotificationMessage = MutableLiveData<Event<NotificationMessageViewModel>>()
    val showArticleDetails = MutableLiveData<Event<String>>()
    val showUrl = MutableLiveData<Event<String>>()
    val showProfile = MutableLiveData<EmptyEvent>()

    data class Authorization(
        val title: CharSequence,
        val subtitle: CharSequence,
        val features: CharSequence,
        val ctaText: CharSequence
    )

    sealed class State {
        object Progress : State()
        object Error : State()
        class Unauthorized(val authorization: Authorization) : State()
        // `scrollToTop` travels with the list, so the observer knows whether to reset the scroll
        // position when it renders that list.
        class NotificationList(val notifications: List<Item>, val scrollToTop: Boolean) : State()
    }

    sealed class NotificationIcon {
        class FromText(val text: String) : NotificationIcon()
        class FromImage(val image: Image) : NotificationIcon()
    }

    /**
     * `metadata` keeps the notification's `Notification.Type` alongside the formatted display
     * fields.
     */
    data class Item(
        val id: String,
        val title: PreFormattedText,
        val description: PreFormattedText,
        val timestamp: CharSequence,
        val icon: NotificationIcon,
        val backgroundColor: Int,
        val card: Image?,
        val optionsEnabled: Boolean,
        val metadata: Notification.Type,
        val commentUserId: String,
        val url: String
    )

    /**
     * `commentId` is required, while `focusedComment` may be null.
     */
    data class OpenCommentsEvent(val commentId: String, val focusedComment: String?)

    sealed class NotificationMessageViewModel {
        class Basic(val appMessageViewModel: AppMessageViewModel) : NotificationMessageViewModel()
        /**
         * Adds the keyword's id and slug to the message, so whoever handles it knows which keyword
         * to unsubscribe.
         */
        class KeywordUnsubscribe(
            val appMessageViewModel: AppMessageViewModel,
            val keywordId: String,
            val keywordSlug: String) : NotificationMessageViewModel()
    }

    /**
     * When `hasLoadedAllItems` is true, no further pages are expected.
     */
    data class Pagination(val hasLoadedAllItems: Boolean)

    @Parcelize
    data class DialogItem(
        override val id: String,
        override val text: String,
        override val disabled: Boolean,
        override var selected: Boolean,
        val interaction: DialogInteraction?
    ) : Parcelable, SelectableViewModel
}
