/*
 * Sends the user to the profile screen through the article details view.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal object ShowLoginAction : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.openProfileScreen()
    }
}
