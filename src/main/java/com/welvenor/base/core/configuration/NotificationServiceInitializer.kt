/*
 * Declares one no-argument call, which the implementation uses to register the default FirebaseApp
 * only if none exists yet.
 */
package com.welvenor.base.core.configuration

interface NotificationServiceInitializer {
    operator fun invoke()
}
