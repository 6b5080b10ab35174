package com.welvenor.android.common.mvvm

/**
 * A value posted through LiveData as a one-off event.
 */
open class Event<out T>(val content: T)
