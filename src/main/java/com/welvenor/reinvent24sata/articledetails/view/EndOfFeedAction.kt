/*
 * Stateless singleton command that tells whichever view it runs against that the article feed has
 * ended.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal object EndOfFeedAction : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.endOfArticleFeed()
    }
}
