// Stand-in for the Didomi SDK (not in the first commit): the consent API's sync request and response
// shapes (serialized with Gson by the project's UserSyncManager). Called members only.
package io.didomi.sdk.user.sync.model

import com.google.gson.annotations.SerializedName

internal data class RequestSource(
    val type: String?,
    val domain: String?,
    val sdkVersion: String?,
    val platform: String?
)

internal data class RequestToken(
    val created: String,
    val updated: String,
    val version: Int?,
    val key: String?,
    val flag: String?,
    val extra: String?
)

internal data class RequestSynchronizedUser(
    val id: String,
    val algorithm: String?,
    val secretId: String?,
    val salt: String?,
    val digest: String?,
    val expiration: Long?,
    val initializationVector: String?
)

internal data class RequestUser(
    val id: String?,
    @SerializedName("organization_user_id") val organizationUserId: String,
    val algorithm: String?,
    val secretId: String?,
    val salt: String?,
    val digest: String?,
    val expiration: Long?,
    val initializationVector: String?,
    val synchronizedUsers: List<RequestSynchronizedUser>?,
    val appId: String?,
    val token: RequestToken,
    val clientToken: String?,
    val consentVersion: String?,
    val createdAt: String?,
    val active: Set<String>
)

internal data class SyncRequest(val source: RequestSource, val user: RequestUser)

internal data class SyncResponse(val synced: Boolean? = null, val user: User? = null) {
    data class User(val token: Token? = null)

    data class Token(val consents: Consents? = null)

    data class Consents(
        val purposes: Choices? = null,
        val vendors: Choices? = null,
        @SerializedName("purposes_li") val purposesLi: Choices? = null,
        @SerializedName("vendors_li") val vendorsLi: Choices? = null
    )

    data class Choices(val enabled: Set<String>? = null, val disabled: Set<String>? = null)
}

internal data class SyncError(val code: Int = 0, val name: String? = null)
