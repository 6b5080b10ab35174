// Stand-in for the Didomi SDK's callback interfaces (not in the first commit). Called members only.
package io.didomi.sdk.functionalinterfaces

import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.models.CurrentUserStatus

fun interface DidomiCallable {
    @Throws(Exception::class)
    fun call()
}

/** Receives SDK events; each method has a no-op default. */
interface DidomiEventListener {
    fun ready(event: ReadyEvent) {}

    fun error(event: ErrorEvent) {}

    fun syncReady(event: SyncReadyEvent) {}

    fun syncError(event: SyncErrorEvent) {}

    fun consentChanged(event: ConsentChangedEvent) {}

    fun showNotice(event: ShowNoticeEvent) {}

    fun hideNotice(event: HideNoticeEvent) {}

    /** Every event, after its specific method. */
    fun onEvent(event: Event) {}
}

fun interface DidomiVendorStatusListener {
    fun onVendorStatusChanged(vendorStatus: CurrentUserStatus.VendorStatus)
}
