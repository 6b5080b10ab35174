/*
 * Stateless (String) -> Unit that ignores its argument and does nothing.
 */
package com.welvenor.reinvent24sata.commentlist.view

object NoOpStringAction : (String) -> Unit {
    override fun invoke(state: String) {}
}
