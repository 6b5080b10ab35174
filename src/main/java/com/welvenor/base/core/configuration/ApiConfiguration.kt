/*
 * Bundles the backend, image-host, sign-in, ad and Firebase settings into one value; the
 * notification initializer copies its five Firebase fields into the options of the default
 * FirebaseApp.
 */
package com.welvenor.base.core.configuration

data class ApiConfiguration(
    val baseApiUrl: String,
    val imageHostUrl: String,
    val imageSecurityKey: String,
    val googleSignInClient: String,
    val googleInterstitialAdId: String,
    val webAppBaseUrl: String,
    val webAppBaseUrls: List<String>,
    val firebaseProjectId: String,
    val firebaseApplicationId: String,
    val firebaseApiKey: String,
    val firebaseDatabaseUrl: String,
    val firebaseStorageBucket: String
)
