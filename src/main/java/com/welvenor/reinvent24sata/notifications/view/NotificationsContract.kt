/*
 * Declares both sides of the notifications screen. Presenter builds on ViewModelPresenter for
 * NotificationsViewModel and joins the showing, reading, unsubscribe, keyword-subscribe and
 * user-block presenter interfaces. Coordinator receives the matching requests, such as login,
 * loading and more loading, options, reads, url opening and resubscribing.
 */
package com.welvenor.reinvent24sata.notifications.view

import com.welvenor.android.common.mvvm.arch.ViewModelCoordinator
import com.welvenor.android.common.mvvm.arch.ViewModelPresenter
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword
import com.welvenor.reinvent24sata.notifications.DialogInteraction
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.reinvent24sata.notifications.usecase.ReadsNotification
import com.welvenor.reinvent24sata.notifications.usecase.ShowsNotifications
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromCommentThread
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.profile.usecase.BlockUser
import com.welvenor.uicomponents.interactions.UrlInteraction

interface NotificationsContract {
    interface Presenter :
        ViewModelPresenter<NotificationsViewModel>,
        ShowsNotifications,
        ReadsNotification,
        UnsubscribeFromCommentThread.UnsubscribesFromCommentThread,
        UnsubscribeFromKeyword.UnsubscribesFromKeyword,
        SubscribeForKeyword.Presenter,
        BlockUser.Presenter {
        /**
         * The Presenter takes a plain string here, while Coordinator.requestOpenUrl receives the
         * whole UrlInteraction.
         */
        fun openUrl(url: String)
        fun showListOptions()
        fun showNotificationOptions(id: String)
    }

    interface Coordinator : ViewModelCoordinator<NotificationsViewModel> {
        fun requestLogin()
        fun requestNotifications()
        fun requestMoreNotifications()
        fun requestListOptions()
        fun requestNotificationOptions(id: String)
        fun requestNotificationRead(id: String)
        fun requestOpenUrl(url: UrlInteraction)
        /**
         * Needs both the keyword id and its slug, not just one of them.
         */
        fun requestResubscribe(keywordId: String, keywordSlug: String)

        /**
         * A single entry point for every DialogInteraction result, whichever variant it is.
         */
        fun handleDialogInteraction(interaction: DialogInteraction)
    }
}
