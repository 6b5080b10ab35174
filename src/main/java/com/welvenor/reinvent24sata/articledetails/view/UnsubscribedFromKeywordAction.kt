/*
 * Reports a finished keyword unsubscription to the view, passing only the keywordId from the
 * stored KeywordParam.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword

internal class UnsubscribedFromKeywordAction(
    private val keywordParam: UnsubscribeFromKeyword.KeywordParam,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.unsubscribedFromKeyword(keywordParam.keywordId)
    }
}
