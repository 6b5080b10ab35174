/*
 * Callback an Observable calls with each changed value.
 */
package com.welvenor.android.common.utils

interface Observer<T> {
    fun onValueChanged(value: T)
}
