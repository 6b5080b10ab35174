/*
 * Command holding one article id and asking a given view to open details for that article.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class OpenArticleDetailsAction(
    private val articleId: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.openArticleDetails(articleId)
    }
}
