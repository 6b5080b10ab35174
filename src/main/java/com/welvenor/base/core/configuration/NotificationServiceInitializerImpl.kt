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
        // would throw because the default app already exists (a host that creates the Application
        // again in one process, such as the Robolectric tests, keeps the first one).
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, optionsBuilder.build())
        }
    }
}
