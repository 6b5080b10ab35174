/*
 * Presenter contract: expose the view, bind with a scope, unbind.
 */
package com.welvenor.android.common.view

import kotlinx.coroutines.CoroutineScope

interface BasePresenter<V> {

    fun view(): V?

    fun bind(view: V, coroutineScope: CoroutineScope)

    fun unbind(view: V)
}
