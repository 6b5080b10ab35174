/*
 * Contract for handling a touch event together with a FragmentManager, returning a Boolean.
 */
package com.welvenor.android.common.view

import android.view.MotionEvent

import androidx.fragment.app.FragmentManager

interface TouchEventInterceptor {
    fun dispatchTouchEvent(event: MotionEvent, fragmentManager: FragmentManager): Boolean
}
