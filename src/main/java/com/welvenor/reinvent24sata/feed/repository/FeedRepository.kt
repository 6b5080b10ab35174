/*
 * Declares the feed data source: paged card, article, search and special-section feeds driven by
 * FeedCardsParam, plus pieces, own reactions on pieces, Midas pages, embed video, the breaking
 * news ticker and feed templates. Every method wraps its outcome in Result. The two suspend
 * methods are the ones whose implementation combines several requests.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.BreakingNewsTicker
import com.welvenor.reinvent24sata.feed.entities.EmbedVideo
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedCardsParam
import com.welvenor.reinvent24sata.feed.entities.FeedPage
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.entities.FeedTemplate
import com.welvenor.reinvent24sata.feed.entities.Midas
import com.welvenor.reinvent24sata.feed.entities.MidasPageParams
import com.welvenor.reinvent24sata.feed.entities.Page
import com.welvenor.reinvent24sata.feed.entities.PieceCategory

interface FeedRepository {

    fun getFeedTemplate(
        slug: String,
        offset: Int,
        limit: Int,
        platform: String
    ): Result<FeedTemplate>

    suspend fun loadFeedPage(params: FeedCardsParam): Result<FeedPage>

    fun loadPieces(code: String): Result<List<PieceCategory>>

    fun loadMidasPage(params: MidasPageParams): Result<Midas>

    fun embedVideo(): Result<EmbedVideo>

    fun breakingNewsTicker(): Result<BreakingNewsTicker>

    fun ownReactionsPieces(code: String): Result<List<FeedPiece>>

    /**
     * The implementation accepts only Page.AUTO and Page.MANUAL, and a limit of 0 yields an empty
     * list.
     */
    suspend fun getFeedPageWithOffset(
        code: String,
        page: Page,
        limit: Int,
        offset: Int
    ): Result<List<FeedCard>>
}
