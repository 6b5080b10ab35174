package com.welvenor.android.common.utils

/**
 * Implementation of subject
 * Has posting mechanism, new value will be notified on the called thread
 *
 * @property currentValue
 * @property observers the list of observers
 */
class Subject<T>(initialValue: T? = null) : Observable<T> {

    /**
     * Stays null until the first post when no initial value is given, so lastValue can return
     * null.
     */
    private var currentValue: T? = initialValue
    private val observers = ArrayList<Observer<T>>()

    override fun addObserver(observer: Observer<T>) {
        // Duplicates are not filtered, and a new observer is not sent the current value.
        observers.add(observer)
    }

    /**
     * Post value to the subject.
     * Notifies each observer that value has been changed
     *
     * @param(value: T)
     */
    fun postValue(value: T) {
        currentValue = value
        // Stored before notifying, so an observer calling lastValue sees the new value.
        notifyObservers(value)
    }

    fun lastValue(): T? = currentValue

    /**
     * Notifies [observers] about the new [value]
     *
     * @param(value: T)
     */
    private fun notifyObservers(value: T) {
        observers.forEach { observer -> observer.onValueChanged(value) }
    }
}
