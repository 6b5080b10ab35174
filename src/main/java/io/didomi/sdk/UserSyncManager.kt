/*
 * Synchronizes the current organization user's consent status with a remote sync endpoint, then
 * refreshes local consent, DCS and GPP state and publishes sync events. syncUserStatus drives the
 * flow: shouldSyncUser decides whether to call fetchSyncResponse, which turns a callback-based
 * HTTP POST into a suspending ApiResult, and the result selects a branch that applies server
 * consents, marks sync as done, or publishes a SyncErrorEvent. syncBlocking and
 * syncUserStatusAsync run syncUserStatus on the calling thread or on the injected dispatcher.
 * Every path that publishes a SyncReadyEvent first calls sendSignatureRequest; the error paths do
 * not.
 */
package io.didomi.sdk

import com.google.gson.Gson
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.consent.model.DcsSignatureRequest
import io.didomi.sdk.events.SyncDoneEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.user.model.UserAuthParams
import io.didomi.sdk.user.model.UserAuthWithEncryptionParams
import io.didomi.sdk.user.model.UserAuthWithHashParams
import io.didomi.sdk.user.sync.model.RequestSource
import io.didomi.sdk.user.sync.model.RequestSynchronizedUser
import io.didomi.sdk.user.sync.model.RequestToken
import io.didomi.sdk.user.sync.model.RequestUser
import io.didomi.sdk.user.sync.model.SyncError
import io.didomi.sdk.user.sync.model.SyncRequest
import io.didomi.sdk.user.sync.model.SyncResponse

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONObject

@Singleton
internal class UserSyncManager @Inject constructor(
    private val apiEventsRepository: ApiEventsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentManager,
    private val dcsRepository: DcsStorage,
    private val eventsRepository: EventsRepository,
    private val organizationUserRepository: OrganizationUserRepository,
    private val tokenRepository: ConsentTokenStore,
    private val contextHelper: ContextHelper,
    private val httpRequestHelper: HttpRequestClient,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Read lazily on first access and cached, so later configuration changes do not alter what
     * isEnabled returns.
     */
    private val enabled by lazy {
        configurationRepository.getConfiguration().sync.enabled
    }
    /**
     * One Gson instance serializes both the sync and signature requests and parses the sync
     * responses.
     */
    private val gson = Gson()

    /**
     * SyncDoneEvent is always published before the SyncReadyEvent it accompanies.
     */
    private fun handleSyncReady(event: SyncReadyEvent) {
        SyncLogger.info("Syncing done")
        publishSyncDone()
        publishSyncReady(event)
    }

    /**
     * Launches a separate coroutine and returns immediately, so syncUserStatus can finish before
     * local state is updated and the events are published. The sync state is recorded first, and
     * updateDcs runs before sendSignatureRequest, so the signature check sees the refreshed DCS.
     */
    private fun syncAndNotify(event: SyncReadyEvent) {
        CoroutineScope(coroutineDispatcher).launch {
            // With no current user, the sync state is stored with an empty user id.
            tokenRepository.setSyncState(
                DateFormatProvider.now,
                organizationUserRepository.getCurrentUser()?.id.orEmpty()
            )
            consentRepository.updateConsentState()
            consentRepository.updateDcs()
            consentRepository.updateGpp()
            sendSignatureRequest()
            handleSyncReady(event)
        }
    }

    suspend fun fetchSyncResponse(params: SyncParams): ApiResult<SyncResponse> {
        // Suspends until one of the listener callbacks resumes the continuation, and each callback
        // path resumes it exactly once. Token dates that fail to format are sent as empty strings,
        // while the request's own createdAt stays nullable.
        return suspendCoroutine { continuation ->
            val requestToken = RequestToken(
                DateFormatProvider.formatDate(params.createdAt).orEmpty(),
                DateFormatProvider.formatDate(params.updatedAt).orEmpty(),
                params.tokenVersion,
                params.tokenKey,
                params.tokenFlag,
                params.tokenExtra
            )

            val uid = params.userIdentifier
            val currentUser = organizationUserRepository.getCurrentUser()
            val organizationUserId = currentUser?.id.orEmpty()

            // The safe casts leave auth fields null unless the user implements the matching params
            // type. For example, a hash-authenticated user supplies salt and digest, and iv stays
            // null.
            val algorithm = (currentUser as? UserAuthParams)?.algorithm
            val secretId = (currentUser as? UserAuthParams)?.secretId

            val salt = (currentUser as? UserAuthWithHashParams)?.salt
            val digest = (currentUser as? UserAuthWithHashParams)?.digest

            val expiration = (currentUser as? UserAuthParams)?.expiration

            val iv = (currentUser as? UserAuthWithEncryptionParams)?.initializationVector

            // Every known user is mapped the same way as the current user. If getAllUsers returns
            // null, the field is null rather than an empty list.
            val synchronizedUsers = organizationUserRepository.getAllUsers()?.map {
                val alg = (it as? UserAuthParams)?.algorithm
                val secret = (it as? UserAuthParams)?.secretId
                val saltValue = (it as? UserAuthWithHashParams)?.salt
                val digestValue = (it as? UserAuthWithHashParams)?.digest
                val expires = (it as? UserAuthParams)?.expiration
                val initializationVector = (it as? UserAuthWithEncryptionParams)?.initializationVector

                RequestSynchronizedUser(it.id, alg, secret, saltValue, digestValue, expires, initializationVector)
            }

            val appId = params.appId
            val clientToken = params.clientKey

            val consentVersion = params.consentVersion
            val createdAt = DateFormatProvider.formatDate(params.timestamp)
            // A one-element set built from the current sync settings value.
            val active = setOf(configurationRepository.getSyncSettings().value)

            val user = RequestUser(uid, organizationUserId, algorithm, secretId, salt, digest, expiration, iv, synchronizedUsers, appId, requestToken, clientToken, consentVersion, createdAt, active)
            val source = RequestSource(params.sourceName, params.sourceVersion, params.sourceSdk, params.sourcePlatform)
            // Serialized once; the same string is posted and also appears in the error log.
            val syncRequest = gson.toJson(SyncRequest(source, user))

            val listener = object : StringResponseListener {
                override fun onSuccess(response: String) {
                    try {
                        val syncResponse = gson.fromJson(response, SyncResponse::class.java)
                        // Gson returns null for an empty body, which becomes an error result
                        // carrying "Empty response".
                        if (syncResponse == null) {
                            continuation.resume(ApiResult.create("Empty response"))
                        } else {
                            Log.d("Syncing data from server. Existing user for ${user.organizationUserId}")
                            continuation.resume(ApiResult.create(syncResponse))
                        }
                    } catch (e: Exception) {
                        continuation.resume(ApiResult.create(SyncException(e)))
                    }
                }

                override fun onError(response: String) {
                    try {
                        val syncError = gson.fromJson(response, SyncError::class.java)
                        // Only a 404 together with the name "NotFound" counts as a new user. An
                        // unparseable or empty error body throws here, and the catch turns that
                        // into a SyncException.
                        if (syncError.code == 404 && syncError.name == "NotFound") {
                            Log.d("Syncing data from server. New user for ${user.organizationUserId}")
                            continuation.resume(ApiResult.create(NewSyncUser()))
                        } else {
                            Log.e("Error syncing data from server. Request: $syncRequest / Response: $response")
                            continuation.resume(ApiResult.create(response))
                        }
                    } catch (e: Exception) {
                        continuation.resume(ApiResult.create(SyncException(e)))
                    }
                }
            }
            // The endpoint is built by plain concatenation with no separator, and the timeout
            // comes from the sync config.
            httpRequestHelper.post(params.baseUrl + "sync", syncRequest, listener, params.syncConfig.timeout)
        }
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Inside apply, frequency is read from params.syncConfig. The timestamp passed in serves as
     * the last sync date for the frequency check.
     */
    suspend fun syncUserStatus(params: SyncParams) {
        params.syncConfig.apply {
            // If sync is not enabled or it's too soon to sync
            if (!shouldSyncUser(enabled, frequency, params.timestamp)) {
                // Trigger a signature request related to SDK
                sendSignatureRequest()

                // The lambda is the event's acknowledgment action. On this path it only logs and
                // returns false, and the event's flag is false.
                handleSyncReady(SyncReadyEvent(organizationUserRepository.getCurrentUser()?.id, false) {
                    Log.d("Sync not enabled or not required. `sync.acknowledged` API event will not be triggered.")
                    false
                })

                return
            }

            // Trigger the sync call
            SyncLogger.info("Syncing user status from server")

            // Suspends until the HTTP listener resumes, without blocking the dispatcher thread.
            val response = fetchSyncResponse(params)

            if (!response.isError) {
                // The synced flag is checked first, so a response with synced true is treated as
                // up to date even when it also carries consents.
                val serverConsents = response.data.user?.token?.consents
                if (response.data.synced == true) {
                    SyncLogger.info("User status is already up to date from server. Doing nothing.")
                    syncAndNotify(SyncReadyEvent(organizationUserRepository.getCurrentUser()?.id, false) {
                        Log.d("User status already up-to-date. `sync.acknowledged` API event will not be triggered.")
                        false
                    })
                } else if (serverConsents != null) {
                    // Update vendors consent state.
                    consentRepository.updateConsentFromParameters(ConsentMapper.ConsentMapperHelper.toConsentStatuses(serverConsents))

                    SyncLogger.info("Local user status was updated.")
                    // This is the only branch whose event carries true and whose acknowledgment
                    // action calls sendSyncAcknowledged.
                    syncAndNotify(SyncReadyEvent(organizationUserRepository.getCurrentUser()?.id, true) {
                        apiEventsRepository.sendSyncAcknowledged()
                    })
                } else {
                    // When the response has neither a synced flag nor consents, only a
                    // SyncErrorEvent is published: no signature request, no SyncDoneEvent and no
                    // SyncReadyEvent.
                    SyncLogger.info("Error syncing user status ($response). Doing nothing.")
                    eventsRepository.publish(SyncErrorEvent("Response invalid"))
                }
            } else if (response.error is NewSyncUser) {
                SyncLogger.info("User status is unknown from server (new user). Doing nothing.")
                // Unlike syncAndNotify, this path runs synchronously. It neither records sync
                // state nor updates consent, DCS or GPP.
                finishSync(SyncReadyEvent(organizationUserRepository.getCurrentUser()?.id, false) {
                    Log.d("New sync user. `sync.acknowledged` API event will not be triggered.")
                    false
                })
            } else {
                SyncLogger.info("Failing syncing user status (invalid response). Doing nothing.")
                // For any other failure, the error's message becomes the event text.
                eventsRepository.publish(SyncErrorEvent(response.error.message))
            }
        }
    }

    private fun publishSyncDone() {
        eventsRepository.publish(SyncDoneEvent(organizationUserRepository.getCurrentUser()?.id))
    }

    @Throws(InterruptedException::class)
    fun syncBlocking(params: SyncParams) {
        runBlocking {
            syncUserStatus(params)
        }
    }

    /**
     * A missing date always triggers a sync. With frequency 7, a last sync 3 days ago gives false,
     * and one 7 days ago gives true.
     */
    fun shouldSync(frequency: Int, lastSyncDate: Date?): Boolean {
        return lastSyncDate == null || DateFormatProvider.daysSince(lastSyncDate) >= frequency
    }

    /**
     * A sync also needs a current user whose id is neither null nor blank.
     */
    fun shouldSyncUser(enabled: Boolean, frequency: Int, lastSyncDate: Date?): Boolean {
        return enabled &&
            !organizationUserRepository.getCurrentUser()?.id.isNullOrBlank() &&
            shouldSync(frequency, lastSyncDate)
    }

    /**
     * Used when the server does not know the user. It publishes events with the false flag after
     * the signature request.
     */
    private fun finishSync(syncReadyEvent: SyncReadyEvent) {
        // Sync did not happen: send the signature request
        sendSignatureRequest()
        // Notify when not syncing
        handleSyncReady(syncReadyEvent)
    }

    /**
     * Fire-and-forget: each call creates a new scope on the dispatcher, and nothing keeps a
     * reference to the launched job.
     */
    fun syncUserStatusAsync(params: SyncParams) {
        CoroutineScope(coroutineDispatcher).launch {
            syncUserStatus(params)
        }
    }

    private fun publishSyncReady(syncReadyEvent: SyncReadyEvent) {
        eventsRepository.publish(syncReadyEvent)
    }

    /**
     * Posts to the "sign" endpoint without the sync timeout. A missing stored DCS is sent as an
     * empty string. On success, every returned JSON object goes to updateDcs; on failure,
     * dcsRepository is notified.
     */
    private fun sendSignatureRequest() {
        val userParams = organizationUserRepository.getCurrentUserParams()

        // Sign only when a signature is required and user auth params are available
        if (dcsRepository.isSignatureInvalid && userParams != null) {
            val dcsToken = dcsRepository.storedDcs ?: ""
            val user = DcsUserMapper.toDcsUser(userParams)
            val meta = DcsSignatureRequest.Meta(contextHelper.sdkVersion, configurationRepository.getOrganizationId(), contextHelper.getPlatform())
            val requestBody = DcsSignatureRequest(dcsToken, user, meta)

            val listener = object : JsonObjectsCallback {
                override fun onSuccess(vararg response: JSONObject) {
                    dcsRepository.updateDcs(*response)
                }

                override fun onError(response: JSONObject?) {
                    dcsRepository.notifySignatureError()
                }
            }

            httpRequestHelper.post(contextHelper.getApiUrl() + "sign", gson.toJson(requestBody), listener)
        }
    }
}
