/*
 * Command holding a URL and asking a given view to open it in a Chrome tab.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class RequestChromeTabAction(
    private val url: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.openChromeTab(url)
    }
}
