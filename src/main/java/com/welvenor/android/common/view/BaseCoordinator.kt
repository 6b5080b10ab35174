/*
 * Contract for binding a view, a post-bind hook, and unbinding.
 */
package com.welvenor.android.common.view

interface BaseCoordinator<V> {

    fun bind(view: V)

    fun onBind()

    fun unbind(view: V)
}
