/*
 * Command holding a URL and asking a given view to open it through its general URL handler.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class OpenUrlAction(
    private val url: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.openUrl(url)
    }
}
