/*
 * Command holding a filter type and asking a given view to supply content to filter by for that
 * type.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.reinvent24sata.feed.entities.FilterType

internal class ProvideFilterContentAction(
    private val filterType: FilterType,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.provideContentToFilterBy(filterType)
    }
}
