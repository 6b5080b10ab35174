/*
 * Ties a presenter to a view: bind makes a fresh Job and hands the presenter this scope, whose
 * context is the injected UI context plus that Job. unbind cancels the Job, if one was made,
 * before unbinding the presenter.
 */
package com.welvenor.android.common.view

import com.welvenor.android.common.coroutines.UiContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class AbsCoordinator<V, P : BasePresenter<V>>(val presenter: P) :
    BaseCoordinator<V>,
    CoroutineScope {

    private lateinit var job: Job

    override val coroutineContext: CoroutineContext get() = uiContext.get() + job

    @Inject lateinit var uiContext: UiContext

    override fun bind(view: V) {
        job = Job()
        presenter.bind(view, this)
        onBind()
    }

    override fun onBind() {

    }

    override fun unbind(view: V) {
        if (::job.isInitialized) job.cancel()
        presenter.unbind(view)
    }
}
