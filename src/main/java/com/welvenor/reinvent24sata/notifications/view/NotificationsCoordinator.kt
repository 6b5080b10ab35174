/*
 * Routes notification-screen requests from the view contract either to use cases or straight to
 * the presenter. Loading, loading more, marking read, dialog actions and resubscribing each run
 * their use case inside launch and pass it the presenter; none of these methods return a result.
 * Options, login, list-options and URL requests call the presenter directly without launching. The
 * shared Tracker records the keyword-unsubscribe dialog action and URL taps whose interaction
 * supplies a trackable.
 */
package com.welvenor.reinvent24sata.notifications.view

import com.welvenor.android.common.extensions.exhaustive
import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.mvvm.arch.BaseCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword
import com.welvenor.reinvent24sata.notifications.DialogInteraction
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.reinvent24sata.notifications.usecase.MarkAllAsRead
import com.welvenor.reinvent24sata.notifications.usecase.NotificationRead
import com.welvenor.reinvent24sata.notifications.usecase.ShowMoreNotifications
import com.welvenor.reinvent24sata.notifications.usecase.ShowNotifications
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromCommentThread
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.profile.usecase.BlockUser
import com.welvenor.uicomponents.interactions.UrlInteraction
import com.welvenor.uicomponents.trackables.articledetails.NotificationArticleTapInteraction

import javax.inject.Inject

class NotificationsCoordinator @Inject constructor(
    presenter: NotificationsContract.Presenter,
    private val showNotifications: ShowNotifications,
    private val showMoreNotifications: ShowMoreNotifications,
    private val notificationRead: NotificationRead,
    private val markAllAsRead: MarkAllAsRead,
    private val unsubscribeFromCommentThread: UnsubscribeFromCommentThread,
    private val unsubscribeFromKeyword: UnsubscribeFromKeyword,
    private val subscribeForKeyword: SubscribeForKeyword,
    private val blockUser: BlockUser,
    private val tracker: Tracker
) : BaseCoordinator<NotificationsViewModel, NotificationsContract.Presenter>(presenter),
    NotificationsContract.Coordinator {

    override fun requestMoreNotifications() {
        launch { showMoreNotifications(presenter) }
    }

    override fun requestNotifications() {
        launch { showNotifications(presenter) }
    }

    /**
     * The id is forwarded unchanged, and the use case also gets the presenter to act on.
     */
    override fun requestNotificationRead(id: String) {
        launch { notificationRead(id, presenter) }
    }

    /**
     * Only asks the presenter to show options for this id; no use case runs and nothing is
     * launched.
     */
    override fun requestNotificationOptions(id: String) {
        presenter.showNotificationOptions(id)
    }

    override fun requestLogin() {
        presenter.showLoginScreen()
    }

    /**
     * The whole when runs inside one launch, so each dialog action executes there rather than on
     * the calling line. The exhaustive suffix turns the when into an expression, so each
     * DialogInteraction subtype needs a branch here.
     */
    override fun handleDialogInteraction(interaction: DialogInteraction) {
        launch {
            when (interaction) {
                is DialogInteraction.MarkAllAsRead -> markAllAsRead(
                    presenter = presenter
                )

                is DialogInteraction.UnsubscribeFromKeyword -> {
                    unsubscribeFromKeyword(
                        keywordId = interaction.keywordId,
                        keywordSlug = "",
                        presenter = presenter
                    )
                    // Tracking follows the unsubscribe call and happens only in this branch; the
                    // other dialog actions record nothing.
                    tracker.track(
                        NotificationArticleTapInteraction(
                            label = "prestani pratiti"
                        )
                    )
                }
                is DialogInteraction.UnsubscribeFromThread -> unsubscribeFromCommentThread(
                    commentId = interaction.rootCommentId,
                    presenter = presenter
                )
                is DialogInteraction.BlockUser -> blockUser(
                    presenter = presenter,
                    blockedUserId = interaction.userId
                )
            }.exhaustive
        }
    }

    /**
     * When trackable() returns null, the null-safe let skips the call and nothing is tracked.
     */
    private fun MoleculeInteraction.trackInteraction() {
        this.trackable()?.let { tracker.track(it) }
    }

    override fun requestListOptions() {
        presenter.showListOptions()
    }

    override fun requestOpenUrl(
        urlInteraction: UrlInteraction
    ) {
        presenter.openUrl(urlInteraction.url)
        // The presenter is asked to open the URL before the interaction is tracked; tracking is
        // skipped if the interaction has no trackable.
        urlInteraction.trackInteraction()
    }

    override fun requestResubscribe(
        keywordId: String,
        keywordSlug: String
    ) {
        // Unlike unsubscribing, resubscribing passes the caller's own keywordSlug through to
        // SubscribeForKeyword, and no tracking event is sent.
        launch {
            subscribeForKeyword(
                keywordId = keywordId,
                keywordSlug = keywordSlug,
                presenter = presenter
            )
        }
    }
}
