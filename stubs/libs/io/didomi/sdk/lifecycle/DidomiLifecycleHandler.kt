// Stand-in for the Didomi SDK (not in the first commit): what Didomi.setupUI registers. When the activity
// resumes (at once if it already has) and the SDK is ready, the consent notice is shown if the user's choice
// must be collected.
package io.didomi.sdk.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.didomi.sdk.Didomi
import io.didomi.sdk.Log
import java.lang.ref.WeakReference

internal class DidomiLifecycleHandler {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var registered: WeakReference<FragmentActivity>? = null

    /** May be called from any thread; the registration itself happens on the main thread. */
    fun register(activity: FragmentActivity) {
        mainHandler.post { registerOnMainThread(activity) }
    }

    private fun registerOnMainThread(activity: FragmentActivity) {
        if (activity.isFinishing || activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        if (registered?.get() === activity) {
            showNoticeIfNeeded(activity)
            return
        }
        registered = WeakReference(activity)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                showNoticeIfNeeded(activity)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (registered?.get() === activity) {
                    registered = null
                }
            }
        })
    }

    private fun showNoticeIfNeeded(activity: FragmentActivity) {
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val didomi = Didomi.getInstance()
        if (!didomi.isReady) {
            return
        }
        try {
            if (didomi.shouldUserStatusBeCollected()) {
                didomi.showNotice(activity)
            }
        } catch (e: Exception) {
            Log.e("Unable to show the consent notice", e)
        }
    }
}
