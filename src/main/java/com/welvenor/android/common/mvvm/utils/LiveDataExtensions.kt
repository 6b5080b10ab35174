package com.welvenor.android.common.mvvm.utils

import androidx.lifecycle.MutableLiveData

/**
 * Replace the object inside the LiveData<T> with the result
 * of [mutator] applied to it.
 * If the object is null does nothing.
 * If the object is NOT null emits the result to it's subscribers.
 */
fun <T> MutableLiveData<T>.mutate(mutator: T.() -> T?) {
    // Setting value must happen on the main thread; a null mutator result clears it.
    value?.let { value = mutator(it) }
}
