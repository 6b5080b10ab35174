/*
 * Command holding an image URL and asking a given view to show that image.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class ShowImageAction(
    private val url: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.showImage(url)
    }
}
