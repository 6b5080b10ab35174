/*
 * Command holding a link and asking a given view to share it.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class ShareArticleAction(
    private val link: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.share(link)
    }
}
