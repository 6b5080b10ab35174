package com.welvenor.android.common.utils

/**
 * Indicates that a value is observable, letting observers respond to changes in it.
 */
interface Observable<T> {
    /**
     * Only registration is declared; there is no removal method here.
     */
    fun addObserver(observer: Observer<T>)
}
