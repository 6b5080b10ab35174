/*
 * Switches the article details view to its error state; it holds no data, so one shared object
 * serves all uses.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.android.common.view.ScreenState

internal object ShowErrorAction : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.switchState(ScreenState.ERROR)
    }
}
