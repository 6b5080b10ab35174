/*
 * Subscribes and unsubscribes this device to Firebase Cloud Messaging topics through one
 * application-scoped instance. Each call prefixes the given name with "/topics/".
 */
package com.welvenor.reinvent24sata.notifications

import com.google.firebase.messaging.FirebaseMessaging
import com.welvenor.android.common.di.scope.PerApplication
import javax.inject.Inject

@PerApplication
class ServerSubscriptionService @Inject internal constructor() {

    fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/$topic")
    }

    fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/$topic")
    }
}
