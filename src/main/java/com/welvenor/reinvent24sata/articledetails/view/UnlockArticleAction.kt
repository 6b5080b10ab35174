/*
 * Calls the view's unlockArticle; it carries no data, so it is one shared object.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal object UnlockArticleAction : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.unlockArticle()
    }
}
