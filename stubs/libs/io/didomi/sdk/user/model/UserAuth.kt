// Stand-in for the Didomi SDK (not in the first commit): how an organization user is identified to the
// consent API (plain id, or id with a hash or encryption proof). Called members only.
package io.didomi.sdk.user.model

abstract class UserAuth(val id: String)

abstract class UserAuthParams(
    id: String,
    val algorithm: String,
    val secretId: String,
    val expiration: Long? = null
) : UserAuth(id)

class UserAuthWithoutParams(id: String) : UserAuth(id)

class UserAuthWithHashParams(
    id: String,
    algorithm: String,
    secretId: String,
    val digest: String,
    val salt: String? = null,
    expiration: Long? = null
) : UserAuthParams(id, algorithm, secretId, expiration)

class UserAuthWithEncryptionParams(
    id: String,
    algorithm: String,
    secretId: String,
    val initializationVector: String,
    expiration: Long? = null
) : UserAuthParams(id, algorithm, secretId, expiration)
