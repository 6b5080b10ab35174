/*
 * Holds at most one view through a weak reference, plus the coroutine scope given on bind. A
 * second bind throws while the earlier view is still reachable, and unbind clears only when passed
 * the bound view. onView runs a block only while the view is alive.
 */
package com.welvenor.android.common.view

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class AbsPresenter<V> : BasePresenter<V> {

    @Volatile
    private var view: WeakReference<V>? = null

    private lateinit var coroutineScope: CoroutineScope

    override fun view() = view?.get()

    override fun bind(view: V, coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope

        check(this.view?.get() == null) {
            "Previous view is not unbound! previousView: ${this.view?.get()}"
        }

        this.view = WeakReference(view)
        onBind()
    }

    protected fun onBind() {}

    override fun unbind(view: V) {
        if (this.view() == view) {
            this.view!!.clear()
            onUnbind()
        }
    }

    protected fun onUnbind() {}

    inline fun onView(block: V.() -> Unit) {
        view()?.let(block)
    }

    /**
     * Needs bind first, as the scope is lateinit.
     */
    fun <VM> asyncPrepare(map: suspend () -> VM, present: (VM) -> Unit) {
        coroutineScope.launch {
            present(map())
        }
    }
}
