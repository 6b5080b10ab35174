/*
 * Switches the article details view to its loading state; it holds no data, so it is one shared
 * object.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.ScreenState

internal object ShowLoadingAction : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.switchState(ScreenState.LOADING)
    }
}
