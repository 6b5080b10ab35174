/*
 * Stateless singleton command asking a given view to refresh its Piano composer.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal object RefreshPianoComposerAction : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.refreshPianoComposer()
    }
}
