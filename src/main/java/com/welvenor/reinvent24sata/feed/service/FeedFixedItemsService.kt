/*
 * Builds the fixed feed items (pieces, weather, horoscope, an embedded video, ads and Midas
 * cards), each keyed by its StaticFeedItemKey, from a feed's StaticFeedItemsParams and the index
 * range being requested. Each maybeRequest method stands alone and gives back a Result: an empty
 * success when its keys are not needed, otherwise the loaded items or the repository's failure.
 * Pieces and ads keep their successful result in instance fields that are cleared whenever a
 * request starts at index 0, so later pages reuse what the first page loaded. Weather, horoscope
 * and Midas only look at keys whose index falls in the requested range. Pieces merge categories
 * with separately fetched own reactions, which are written onto each FeedPiece.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CombineDifferent
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.coroutines.NTuple2
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.feed.entities.FeedCard
import com.welvenor.reinvent24sata.feed.entities.FeedItem
import com.welvenor.reinvent24sata.feed.entities.FeedPiece
import com.welvenor.reinvent24sata.feed.entities.MidasPageParams
import com.welvenor.reinvent24sata.feed.entities.MidasParams
import com.welvenor.reinvent24sata.feed.entities.PieceCategory
import com.welvenor.reinvent24sata.feed.entities.PieceCategoryCode
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemKey
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemsParams
import com.welvenor.reinvent24sata.feed.repository.FeedRepository
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository
import com.welvenor.reinvent24sata.feed.repository.WeatherLocationsRepository
import com.welvenor.reinvent24sata.feed.usecase.FetchAdZones
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Scoped per fragment, so the two cache fields live as long as that scope and are shared by every
 * page request made through this instance.
 */
@PerFragment
class FeedFixedItemsService @Inject constructor(
    internal val feedRepository: FeedRepository,
    private val weatherLocationsRepository: WeatherLocationsRepository,
    private val horoscopeRepository: HoroscopeRepository,
    private val backgroundContext: BackgroundContext,
    private val fetchAdZones: FetchAdZones
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Holds only a successful result (see the assignment below); failures and exceptions leave it
     * null so the next call fetches again.
     */
    private var cachedPieces: Result<GroupedStaticFeedItems>? = null

    /**
     * Looks at every Piece key in the map whatever its index; requestedRange is used only to
     * decide whether to drop the cache.
     */
    suspend fun maybeRequestPieces(
        params: StaticFeedItemsParams,
        requestedRange: IntRange
    ): Result<GroupedStaticFeedItems> {

        // Let's clear cached pieces when requested range is first page
        if (requestedRange.first == 0) {
            // Cleared before the cache check, so a first-page request always fetches fresh data.
            cachedPieces = null
        }

        val pieceKeys = params.staticFeedItemsMap.values
            .filterIsInstance<StaticFeedItemKey.Piece>()

        // Logged only; loading still goes ahead and falls back to an empty pieces code.
        if (pieceKeys.isNotEmpty() && params.piecesCode.isNullOrBlank()) {
            Timber.e("Pieces code was null while StaticFeedItemKey.Piece exist in feed configuration")
        }

        // Returned as is, even if the params passed now differ from those that built the cached
        // result.
        cachedPieces?.let { return it }

        // With no Piece keys the category load is skipped, and findOwnReactionsFor gets an empty
        // list, so every reaction request returns an empty success without calling the repository.
        val requestPieces = pieceKeys.isNotEmpty()
        val (categoriesResult, piecesOwnReactions) = try {
            CombineDifferent<Result<List<PieceCategory>>, List<FeedPiece>>(backgroundContext).invoke(
                {
                    if (requestPieces) {
                        feedRepository.loadPieces(params.piecesCode ?: "")
                    } else {
                        Result.Success(emptyList<PieceCategory>())
                    }
                },
                {
                    findOwnReactionsFor(pieceKeys)
                }
            )
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation still propagates instead of being turned into an
            // empty result.
            if (e is CancellationException) throw e
            Timber.e(e, "Failed to load pieces")
            // Not cached, so the next page tries again; the feed still shows without pieces.
            return emptyResult()
        }

        // A failed category load is passed back uncached, so a later call retries.
        return when (categoriesResult) {
            is Result.Failure -> categoriesResult
            is Result.Success -> {
                val keyItemMap = mutableMapOf<StaticFeedItemKey, FeedItem>()
                // Each Piece key picks one category; keys whose category is not in the response
                // get no entry in the map.
                pieceKeys.forEach { pieceCode ->
                    val category = when (pieceCode) {
                        StaticFeedItemKey.Piece.NikTitanikRegular -> categoriesResult.data.firstOrNull {
                            it.code == PieceCategoryCode.NiktitanikRegular
                        }
                        StaticFeedItemKey.Piece.NikTitanikSport -> categoriesResult.data.firstOrNull {
                            it.code == PieceCategoryCode.NiktitanikSport
                        }
                        // The lookup returns a child whose parent is the wanted top-offers group,
                        // and the parent becomes the category. If no child matches, category is
                        // null and the key is skipped.
                        StaticFeedItemKey.Piece.TopOffers1 -> findTopOfferOneWithCode(
                            categoriesResult.data,
                            params.piecesCode ?: ""
                        )?.parent
                        StaticFeedItemKey.Piece.TopOffers2 -> findTopOfferTwoWithCode(
                            categoriesResult.data,
                            params.piecesCode ?: ""
                        )?.parent
                        StaticFeedItemKey.Piece.QuoteOfDay -> categoriesResult.data.firstOrNull {
                            it.code == PieceCategoryCode.QuoteOfDay
                        }
                        StaticFeedItemKey.Piece.Plenkologija -> categoriesResult.data.firstOrNull {
                            it.code == PieceCategoryCode.Plenkologija
                        }
                        StaticFeedItemKey.Piece.ZokijevaBudilica -> categoriesResult.data.firstOrNull {
                            it.code == PieceCategoryCode.ZokijevaBudilica
                        }
                        StaticFeedItemKey.Piece.Strip -> categoriesResult.data.firstOrNull {
                            it.code == PieceCategoryCode.Strip
                        }
                        StaticFeedItemKey.Piece.JokeOfDay -> categoriesResult.data.firstOrNull {
                            it.code == PieceCategoryCode.JokeOfDay
                        }
                    }
                    // For a top-offers category, the children are the items whose parent code
                    // equals its code. An item with no parent falls back to its own code, so a
                    // parent that appears in the list itself is included too. For any other
                    // category only items with the same code match. Example: category code Strip
                    // keeps every Strip item, including the category itself.
                    category?.let { category ->
                        keyItemMap[pieceCode] = FeedItem.Piece(
                            pieceCategory = category,
                            categoryChildren = appendWithOwnReactions(
                                categoriesResult.data.filter { categoryItem: PieceCategory ->
                                    // it's top offer - group by parent
                                    val code = (if (isTopOffer(category)) categoryItem.parent?.code?.code else null)
                                        ?: // match direct children
                                        categoryItem.code.code
                                    code == category.code.code
                                },
                                piecesOwnReactions
                            )
                        )
                    }
                }
                Result.Success(GroupedStaticFeedItems(keyItemMap)).also {
                    cachedPieces = it
                }
            }
        }
    }

    /**
     * onEach changes the given categories in place and returns the same list. Each child's
     * ownReaction is set from the first reaction with the same id, or set to null when none
     * matches, which overwrites any earlier value.
     */
    private fun appendWithOwnReactions(categories: List<PieceCategory>?, piecesOwnReactions: List<FeedPiece>): List<PieceCategory> {
        return categories?.onEach { parent: PieceCategory ->
            parent.feedPieces.forEach { child: FeedPiece -> child.ownReaction = piecesOwnReactions.firstOrNull { p -> p.id == child.id }?.ownReaction }
        } ?: emptyList()
    }

    /**
     * Maps each Piece key to its category code; both top-offers keys fall into the else branch, so
     * reactions are never fetched for them. The set removes duplicate keys.
     */
    private suspend fun findOwnReactionsFor(pieceKeys: List<StaticFeedItemKey.Piece>): List<FeedPiece> {
        val pieceCodes = mutableSetOf<String>()
        pieceKeys.forEach {
            when(it) {
                StaticFeedItemKey.Piece.QuoteOfDay ->   pieceCodes.add(PieceCategoryCode.QuoteOfDay.code)
                StaticFeedItemKey.Piece.Plenkologija -> pieceCodes.add(PieceCategoryCode.Plenkologija.code)
                StaticFeedItemKey.Piece.ZokijevaBudilica -> pieceCodes.add(PieceCategoryCode.ZokijevaBudilica.code)
                StaticFeedItemKey.Piece.Strip -> pieceCodes.add(PieceCategoryCode.Strip.code)
                StaticFeedItemKey.Piece.NikTitanikRegular -> pieceCodes.add(PieceCategoryCode.NiktitanikRegular.code)
                StaticFeedItemKey.Piece.NikTitanikSport -> pieceCodes.add(PieceCategoryCode.NiktitanikSport.code)
                StaticFeedItemKey.Piece.JokeOfDay -> pieceCodes.add(PieceCategoryCode.JokeOfDay.code)
                else -> Unit
            }
        }

        // Always passes seven tasks in this fixed order to runInBackground from the delegated
        // runner. Codes not in pieceCodes give an empty success without a repository call.
        val (quote, plenkoloija, zokiBudilica, strip, nikTitanikRegular, nikTitanikSport, jokeOfDay) = runInBackground(
            { requestIfNeed(pieceCodes, PieceCategoryCode.QuoteOfDay.code) },
            { requestIfNeed(pieceCodes, PieceCategoryCode.Plenkologija.code) },
            { requestIfNeed(pieceCodes, PieceCategoryCode.ZokijevaBudilica.code) },
            { requestIfNeed(pieceCodes, PieceCategoryCode.Strip.code) },
            { requestIfNeed(pieceCodes, PieceCategoryCode.NiktitanikRegular.code) },
            { requestIfNeed(pieceCodes, PieceCategoryCode.NiktitanikSport.code) },
            { requestIfNeed(pieceCodes, PieceCategoryCode.JokeOfDay.code) },
        )

        // Failed reaction requests contribute nothing here, because getReactions turns them into
        // empty lists. The lists are joined in the same order, so if ids repeat, the earlier
        // category wins in appendWithOwnReactions.
        return listOf(
            getReactions(quote),
            getReactions(plenkoloija),
            getReactions(zokiBudilica),
            getReactions(strip),
            getReactions(nikTitanikRegular),
            getReactions(nikTitanikSport),
            getReactions(jokeOfDay),
        ).flatten()
    }

    private fun getReactions(result: Result<List<FeedPiece>>): List<FeedPiece> = if (result is Result.Success) result.data else listOf()

    /**
     * Returns an empty success for a code that was not asked for, so the caller can always run all
     * seven tasks.
     */
    private fun requestIfNeed(pieceCodes: Set<String>, code: String): Result<List<FeedPiece>> {
        return if (pieceCodes.contains(code)) feedRepository.ownReactionsPieces(code)
        else Result.Success(listOf())
    }

    /**
     * Example: with the map {3: Weather}, a range of 0..9 loads the forecast, while 10..19 returns
     * an empty result.
     */
    fun maybeRequestWeather(
        params: StaticFeedItemsParams,
        requestedRange: IntRange
    ): Result<GroupedStaticFeedItems> {

        // If requested weather key not requested for provided requested range, then do nothing
        val hasRequestedWeatherKey = params.staticFeedItemsMap
            .filterKeys { it in requestedRange }
            .containsValue(StaticFeedItemKey.Weather)
        if (hasRequestedWeatherKey.not()) return emptyResult()

        // Request weather for selected location
        val result = weatherLocationsRepository.loadForecastForSelectedLocation()
        // A forecast failure is passed back as is and is not cached; a later page whose range
        // holds the key loads it again.
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                GroupedStaticFeedItems(
                    mapOf(StaticFeedItemKey.Weather to FeedItem.Weather(result.data))
                )
            )
        }
    }

    /**
     * Follows the same range rule as weather and is not cached, so every range that holds the key
     * calls the repository.
     */
    fun maybeRequestHoroscope(
        params: StaticFeedItemsParams,
        requestedRange: IntRange
    ): Result<GroupedStaticFeedItems> {
        // If requested horoscope key is not requested for requested range, then do nothing
        val hasRequestedHoroscopeKey = params.staticFeedItemsMap
            .filterKeys { it in requestedRange }
            .containsValue(StaticFeedItemKey.Horoscope)
        if (hasRequestedHoroscopeKey.not()) return emptyResult()

        // Request horoscope
        val result = horoscopeRepository.availableSigns()
        return when (result) {
            is Result.Failure -> result
            is Result.Success -> {
                // Saves the fetched signs before reading selectedSign(); swapping the two would
                // read the selection before the update.
                horoscopeRepository.updateAvailableSigns(result.data)
                Result.Success(
                    GroupedStaticFeedItems(
                        mapOf(
                            StaticFeedItemKey.Horoscope to FeedItem.Horoscope(horoscopeRepository.selectedSign())
                        )
                    )
                )
            }
        }
    }

    /**
     * Ignores params and requestedRange, so every call requests the video. Any non-success ends as
     * an empty success instead of a failure.
     */
    fun maybeRequestYoutube(
        params: StaticFeedItemsParams,
        requestedRange: IntRange
    ): Result<GroupedStaticFeedItems> {
        val keyItemMap = mutableMapOf<StaticFeedItemKey, FeedItem>()

        // Request YouTube
        return when (val result = feedRepository.embedVideo()) {
            is Result.Success -> {
                // Group 1 takes the 11 characters after youtube.com/embed/, /e/ or /v/, after a v=
                // query parameter, or after youtu.be/. Quotes, &, ?, / and whitespace are not
                // allowed inside them.
                val embedCode = result.data.embed_code
                // Extracts the 11-character YouTube video id from the embed code
                val videoUrl = Regex("(?:youtube\\.com\\/(?:[^\\/]+\\/.+\\/|(?:v|e(?:mbed)?)\\/|.*[?&]v=)|youtu\\.be\\/)([^\"&?\\/\\s]{11})")
                    .find(embedCode)?.groupValues?.get(1)
                // When nothing matches, no Embed entry is added, but the result is still a
                // success.
                if (videoUrl != null) {
                    keyItemMap[StaticFeedItemKey.Embed] = FeedItem.Embed(
                        videoUrl
                    )
                }
                Result.Success(
                    GroupedStaticFeedItems(
                        keyItemMap
                    )
                )
            }
            else -> Result.Success(
                GroupedStaticFeedItems(
                    keyItemMap
                )
            )
        }
    }

    /**
     * Follows the same rules as cachedPieces: only successes are stored, and the cache is cleared
     * when a request starts at index 0.
     */
    private var cachedAds: Result<GroupedStaticFeedItems>? = null

    fun maybeRequestAds(
        params: StaticFeedItemsParams,
        requestedRange: IntRange

    ): Result<GroupedStaticFeedItems> {
        // Let's clear cache ads when requested range is first page
        if (requestedRange.first == 0) {
            cachedAds = null
        }
        val adKeys = params.staticFeedItemsMap.values
            .filterIsInstance<StaticFeedItemKey.Ad>()

        // Checked before the cache, so a feed with no Ad keys never reads or fills the cache.
        if (adKeys.isEmpty()) return emptyResult()

        // A blank or null ads code ends as an empty success that is not cached, so no ad items
        // appear.
        if (params.adsCode.isNullOrBlank()) {
            Timber.e("Cannot setup ads for this feed. Ads code is not set.")
            return emptyResult()
        }

        cachedAds?.let { return it }

        return when (val result = fetchAdZones.forCode(params.adsCode)) {
            is Result.Failure -> result
            is Result.Success -> {
                val keyItemMap = mutableMapOf<StaticFeedItemKey, FeedItem>()
                adKeys.forEach { key ->
                    val adSlot = result.data.slots.firstOrNull {
                        // Matches by substring and takes the first hit. Example: key id "top"
                        // matches a div "top_banner", and also any earlier div that merely
                        // contains "top".
                        it.div.contains(key.id)
                    }
                    // Every Ad key gets an item even without a matching slot; it then has an empty
                    // unit id and the key id as its div.
                    keyItemMap[key] = FeedItem.Ad(
                        adUnitId = adSlot?.slot ?: "",
                        adUnitDiv = adSlot?.div ?: key.id
                    )
                }
                Result.Success(GroupedStaticFeedItems(keyItemMap)).also {
                    cachedAds = it
                }
            }
        }
    }

    /**
     * Not cached: every range with Midas keys in it makes its own page request.
     */
    fun maybeRequestMidas(staticParams: StaticFeedItemsParams, requestedRange: IntRange): Result<MidasGroupedContent> {
        val midas: MidasParams? = staticParams.midas
        val keyItemMap = mutableMapOf<StaticFeedItemKey, FeedItem>()

        // If requested Midas keys are not requested for provided requested range, then do nothing
        val midasRequested = staticParams.staticFeedItemsMap
            .filterKeys { it in requestedRange }
            .values
            .filterIsInstance<StaticFeedItemKey.Midas>()

        // No Midas params, or no Midas keys in the range, gives empty content with null meta.
        if (midas == null || midasRequested.isEmpty()) return Result.Success(MidasGroupedContent())
        // The keys keep their map order; the API receives their types in that order, and response
        // cards are matched back by position.
        val holder = MidasHero(midasRequested)
        val result = feedRepository.loadMidasPage(MidasPageParams(midas.categoryId,
            midas.pageViewId,
            holder.createKeysForApi(),
            midas.portalWidgetId,
            midas.sessionId ?: "")
        )
        return when (result) {
            is Result.Success -> {
                midasRequested.forEach { midasKey ->
                    val cards = result.data.cards ?: emptyList()
                    holder.extract(midasKey, cards)?.let { card -> keyItemMap[midasKey] = FeedItem.Card(card) }
                }

                // A non-blank session or page view id from the params is kept; otherwise the
                // response's value is used, or "" when that is null.
                Result.Success(
                    MidasGroupedContent(keyItemMap,
                        MidasMeta(
                            if (!midas.sessionId.isNullOrBlank()) midas.sessionId else result.data.sessionId ?: "",
                            if (!midas.pageViewId.isNullOrBlank()) midas.pageViewId else result.data.pageViewId ?: ""
                        ))
                )
            }
            is Result.Failure -> Result.Failure(Errors(emptyList()))
        }
    }

    /**
     * Find TopOffersParentOne with provided pieceCode. If there is no TopOffersParentOne with pieceCode, then return first TopOffersParentOne item without any code.
     */
    private fun findTopOfferOneWithCode(
        categories: List<PieceCategory>,
        piecesCode: String
    ): PieceCategory? {
        // Tries the parent code built with the given pieces code first, then the one built with no
        // arguments. It returns the child item, not the parent.
        return categories.firstOrNull { it.parent?.code?.code == PieceCategoryCode.TopOffersParentOne(piecesCode).code }
            ?: categories.firstOrNull { it.parent?.code?.code == PieceCategoryCode.TopOffersParentOne().code }
    }

    /**
     * Find TopOffersParentTwo with provided pieceCode. If there is no TopOffersParentTwo with pieceCode, then return first TopOffersParentTwo item without any code.
     */
    private fun findTopOfferTwoWithCode(
        categories: List<PieceCategory>,
        piecesCode: String
    ): PieceCategory? {
        // Same two-step lookup as findTopOfferOneWithCode, for the second top-offers group.
        return categories.firstOrNull { it.parent?.code?.code == PieceCategoryCode.TopOffersParentTwo(piecesCode).code }
            ?: categories.firstOrNull { it.parent?.code?.code == PieceCategoryCode.TopOffersParentTwo().code }
    }

    /**
     * Checks the type of the code, so a top-offers code built with any pieces code counts.
     */
    private fun isTopOffer(category: PieceCategory): Boolean {
        return category.code is PieceCategoryCode.TopOffersParentOne ||
            category.code is PieceCategoryCode.TopOffersParentTwo
    }

    private fun emptyResult(): Result.Success<GroupedStaticFeedItems> =
        Result.Success(GroupedStaticFeedItems.empty())

    /**
     * Maps each fixed key to the one item built for it; a key missing from the map has nothing to
     * show.
     */
    data class GroupedStaticFeedItems(
        val map: Map<StaticFeedItemKey, FeedItem>
    ) {
        companion object {
            fun empty() = GroupedStaticFeedItems(emptyMap())
        }
    }

    /**
     * The defaults give the empty content used when Midas is not requested.
     */
    data class MidasGroupedContent(
        val map: Map<StaticFeedItemKey, FeedItem> = emptyMap(),
        val midasMeta: MidasMeta? = null
    )

    data class MidasMeta(
        val sessionId: String? = null,
        val pageViewId: String? = null
    )

    /**
     * Example: keys [A, B, C] send their three types; a response of [c0, c1] gives A→c0 and B→c1,
     * and C gets nothing.
     */
    class MidasHero(val cards: List<StaticFeedItemKey.Midas>) {
        fun createKeysForApi(): List<String> {
            return cards.map { it.type }
        }
        /**
         * indexOf returns the first equal key, so duplicate equal keys get the same card. A key
         * not in the list gives -1, which getOrNull turns into null.
         */
        fun extract(card: StaticFeedItemKey, responseCards: List<FeedCard>) = responseCards.getOrNull(cards.indexOf(card))
    }
}
