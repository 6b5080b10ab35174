/*
 * Tracks the feed's position within a template of pages. initialParams seeds the state from the
 * factory, each response feeds its next parameters back through setNextParams, and nextParams and
 * hasMore read the result. Every branch of setNextParams needs a stored value, so initialParams
 * must run first; until then, any call leaves the state null.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.feed.entities.FeedTemplateParams
import com.welvenor.reinvent24sata.feed.mappers.FeedTemplateParamsFactory
import javax.inject.Inject

@PerFragment
class FeedTemplatePaginationService @Inject constructor(
    private val feedTemplateParamsFactory: FeedTemplateParamsFactory
) : FeedPaginationService {

    private var nextTemplateParams: FeedTemplateParams? = null

    /**
     * The factory's result is stored before the non-null assertion runs, so that assertion throws
     * if the factory returns null.
     */
    fun initialParams(): FeedTemplateParams =
        feedTemplateParamsFactory.createInitParams().also {
            nextTemplateParams = it
        }!!

    fun nextParams(): FeedTemplateParams? = nextTemplateParams

    override fun hasMore(): Boolean = nextTemplateParams != null

    /**
     * The same slug keeps the stored params and moves only the offset; a different slug replaces
     * them. A null response restarts the template at offset 0 while repeats remain. With
     * repeatTemplateCount 3, three null responses give 2, then 1, then null, so the template is
     * read three times.
     */
    fun setNextParams(nextParams: FeedTemplateParams?) {
        nextTemplateParams = when {
            isNewTemplate(nextParams) -> nextParams // will receive first template page
            isOffsetChange(nextParams) -> nextTemplateParams!!.copy(offset = nextParams!!.offset)
            isTemplateRepeat(nextParams) -> nextTemplateParams!!.copy(
                offset = 0, // start again from beginning of the template
                repeatTemplateCount = nextTemplateParams!!.repeatTemplateCount - 1
            )

            else -> null
        }
    }

    private fun isTemplateRepeat(nextParams: FeedTemplateParams?): Boolean =
        nextParams == null && nextTemplateParams != null && nextTemplateParams!!.repeatTemplateCount - 1 > 0

    private fun isOffsetChange(nextParams: FeedTemplateParams?): Boolean =
        nextParams != null && nextTemplateParams != null && nextTemplateParams!!.slug == nextParams.slug

    private fun isNewTemplate(nextParams: FeedTemplateParams?): Boolean =
        nextParams != null && nextTemplateParams != null && nextTemplateParams!!.slug != nextParams.slug
}
