package com.welvenor.base.core.configuration

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import javax.inject.Inject

class NotificationServiceInitializerImpl @Inject constructor(
    private val apiConfiguration: ApiConfiguration,
    private val context: Context
) : NotificationServiceInitializer {

    override operator fun invoke() {
        val optionsBuilder = FirebaseOptions.Builder()
            .setProjectId(apiConfiguration.firebaseProjectId)
            .setApplicationId(apiConfiguration.firebaseApplicationId)
            .setApiKey(apiConfiguration.firebaseApiKey)
            .setDatabaseUrl(apiConfiguration.firebaseDatabaseUrl)
            .setStorageBucket(apiConfiguration.firebaseStorageBucket)

        // Registers these options as the default FirebaseApp. A second call in the same process
        // throws because the default app already exists, so invoke this only once.
        FirebaseApp.initializeApp(context, optionsBuilder.build())
    }
}
