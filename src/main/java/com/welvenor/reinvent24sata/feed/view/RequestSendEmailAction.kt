/*
 * Holds the email content parameters and passes them unchanged to the view's showEmailProvider
 * when invoked.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.interactions.models.EmailContentParams

internal class RequestSendEmailAction(
    private val emailParams: EmailContentParams,
) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.showEmailProvider(emailParams)
    }
}
