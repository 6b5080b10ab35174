package com.welvenor.base.core.view

import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import com.welvenor.android.common.view.TouchEventInterceptor
import javax.inject.Inject

/**
 * No custom behavior by default
 */
class TouchEventInterceptorImpl @Inject constructor() : TouchEventInterceptor {
    /**
     * Ignores both arguments and always returns false.
     */
    override fun dispatchTouchEvent(event: MotionEvent, fragmentManager: FragmentManager): Boolean {
        return false
    }
}
