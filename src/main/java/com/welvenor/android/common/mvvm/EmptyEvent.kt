/*
 * An Event whose payload is always Unit, for notifications without data.
 */
package com.welvenor.android.common.mvvm

class EmptyEvent : Event<Unit>(Unit)
