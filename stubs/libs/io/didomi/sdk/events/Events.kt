// Stand-in for the Didomi SDK's events (not in the first commit): what EventsRepository hands to the
// registered listeners. Called members only.
package io.didomi.sdk.events

open class Event

class ReadyEvent : Event()

class ErrorEvent(val errorMessage: String?) : Event()

class SyncReadyEvent(
    val organizationUserId: String?,
    val statusApplied: Boolean,
    private val syncAcknowledgedCallback: () -> Boolean
) : Event() {
    fun syncAcknowledged(): Boolean = syncAcknowledgedCallback()
}

class SyncErrorEvent(val error: String?) : Event()

class SyncDoneEvent(val organizationUserId: String?) : Event()

class LanguageUpdatedEvent(val languageCode: String) : Event()

class LanguageUpdateFailedEvent(val reason: String) : Event()

class ConsentChangedEvent : Event()

class DcsSignatureReadyEvent : Event()

class DcsSignatureErrorEvent : Event()

class ShowNoticeEvent : Event()

class HideNoticeEvent : Event()

class ShowPreferencesEvent : Event()

class HidePreferencesEvent : Event()

class NoticeClickAgreeEvent : Event()

class NoticeClickDisagreeEvent : Event()

class NoticeClickMoreInfoEvent : Event()

class NoticeClickPrivacyPolicyEvent : Event()

class PreferencesClickSaveChoicesEvent : Event()

/** A listener for all SDK events; every method defaults to doing nothing. */
interface EventListener : io.didomi.sdk.functionalinterfaces.DidomiEventListener
