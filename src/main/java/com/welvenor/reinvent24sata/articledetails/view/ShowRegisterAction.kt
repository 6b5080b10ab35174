/*
 * Opens the profile screen with the same view call that ShowLoginAction makes.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal object ShowRegisterAction : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.openProfileScreen()
    }
}
