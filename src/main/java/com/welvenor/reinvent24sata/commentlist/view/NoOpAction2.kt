/*
 * Second stateless () -> Unit that does nothing, like NoOpAction.
 */
package com.welvenor.reinvent24sata.commentlist.view

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
