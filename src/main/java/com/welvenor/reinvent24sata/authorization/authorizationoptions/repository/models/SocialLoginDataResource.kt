/*
 * Request body holding a social access token and a privacy-policy flag that defaults to true.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.repository.models

class SocialLoginDataResource(
    var access_token: String? = null,
    var privacy_policy: Boolean? = true,
)
