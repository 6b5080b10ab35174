/*
 * Forwards the template URL, the presenter and the template id to the view's showPianoTemplate in
 * one call.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class ShowPianoTemplateAction(
    private val url: String,
    private val presenter: ArticleDetailsPresenter,
    private val templateId: String,
) : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.showPianoTemplate(url, presenter, templateId)
    }
}
