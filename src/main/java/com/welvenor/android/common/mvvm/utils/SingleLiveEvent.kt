/*
 * Wraps observers so each set value reaches them once: the shared consumed flag is cleared by the
 * first delivery, so later or re-attached observers skip it.
 */
package com.welvenor.android.common.mvvm.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each set value to observers only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val consumed = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner) {
        if (consumed.compareAndSet(true, false)) observer.onChanged(it)
    }

    override fun setValue(t: T?) {
        consumed.set(true)
        super.setValue(t)
    }

    fun call() {
        // Goes through setValue, so observers fire once with null.
        value = null
    }
}
