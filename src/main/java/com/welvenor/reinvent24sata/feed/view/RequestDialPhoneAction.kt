/*
 * Holds a phone number and passes it to the view's showPhoneDial when invoked.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestDialPhoneAction(val phoneNumber: String) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.showPhoneDial(phoneNumber)
    }
}
