/*
 * Turns a feed template JSON document into a FeedTemplate: static card keys indexed by their
 * 1-based slot, plus counts of manual and other article slots. On success, mapping also asks
 * FeedTemplateParamsFactory for the next page parameters and stores them in the shared
 * FeedTemplatePaginationService. Every successful resourceToResult call therefore changes
 * pagination state as a side effect. Failures are returned unchanged and leave that state alone.
 * Positions whose piece or card type cannot be resolved are dropped, and the slots after them
 * shift up.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.toResult
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.feed.entities.FeedTemplate
import com.welvenor.reinvent24sata.feed.entities.PieceCategoryCode
import com.welvenor.reinvent24sata.feed.entities.StaticFeedItemKey
import com.welvenor.reinvent24sata.feed.repository.models.FeedItemContent
import com.welvenor.reinvent24sata.feed.repository.models.FeedItemPositionResource
import com.welvenor.reinvent24sata.feed.repository.models.FeedTemplateResource
import com.welvenor.reinvent24sata.feed.service.FeedTemplatePaginationService

import javax.inject.Inject

import timber.log.Timber

class FeedTemplateMapper
    @Inject
    constructor(
        private val pieceCategoryCodeMapper: PieceCategoryCodeMapper,
        private val feedTemplatePaginationService: FeedTemplatePaginationService,
        private val feedTemplateParamsFactory: FeedTemplateParamsFactory,
    ) {
        // A success requires non-null meta, because the pagination fallback in createNextParams
        // reads it. A success without meta throws.
        fun resourceToResult(resource: JsonDocument<FeedTemplateResource>): Result<FeedTemplate> =
            when (val result = resource.toResult()) {
                is Result.Success -> Result.Success(map(result.data, resource.meta!!))
                is Result.Failure -> result
            }

        @Suppress("CyclomaticComplexMethod")
        private fun map(
            input: FeedTemplateResource,
            meta: Map<String, Any>,
        ): FeedTemplate {
            // These counters are local to one map call and accumulate across all positions of the
            // template.
            var manualArticleCount = 0
            var otherArticleCount = 0
            var skippedCount = 0
            val mappedItems =
                input.feedPositions
                    ?.mapIndexedNotNull { index, item ->
                        val position = index + 1 - skippedCount
                        when (item.content) {
                            FeedItemContent.EMBED -> position to StaticFeedItemKey.Embed
                            FeedItemContent.BLOCK -> position to StaticFeedItemKey.Block
                            FeedItemContent.HOROSCOPE -> position to StaticFeedItemKey.Horoscope
                            FeedItemContent.WEATHER -> position to StaticFeedItemKey.Weather
                            FeedItemContent.UGC -> position to StaticFeedItemKey.UGC
                            // Ad positions must carry a contentType, otherwise this throws.
                            FeedItemContent.IAB -> position to StaticFeedItemKey.Ad(item.contentType!!)
                            FeedItemContent.PIECE -> {
                                pieceFrom(item)?.let { position to it } ?: run {
                                    skippedCount++
                                    null
                                }
                            }

                            // cardTypeId is required. A type that Midas.fromType does not
                            // recognise drops the slot and shifts later positions.
                            FeedItemContent.TES ->
                                StaticFeedItemKey.Midas
                                    .fromType(item.cardTypeId!!)
                                    ?.let { position to it }
                                    ?: run {
                                        skippedCount++
                                        null
                                    }

                            // Article slots are only counted, not added to the map. Because they
                            // don't bump skippedCount, static cards keep their positions relative
                            // to the surrounding articles.
                            FeedItemContent.ARTICLE -> {
                                if (item.contentType == MANUAL_ARTICLE) {
                                    manualArticleCount++
                                } else {
                                    otherArticleCount++
                                }
                                null
                            }

                            else -> null
                        }
                    }.orEmpty()

            // createNextParams may return null, which is passed on as is. This runs before
            // FeedTemplate is built, so the pagination service is updated even if the caller
            // ignores the result.
            feedTemplatePaginationService.setNextParams(
                feedTemplateParamsFactory.createNextParams(input, meta),
            )

            return FeedTemplate(manualArticleCount, otherArticleCount, mappedItems.toMap())
        }

        @Suppress("CyclomaticComplexMethod")
        private fun pieceFrom(input: FeedItemPositionResource): StaticFeedItemKey? =
            when (pieceCategoryCodeMapper.map(input.contentType!!)) {
                PieceCategoryCode.JokeOfDay -> StaticFeedItemKey.Piece.JokeOfDay
                PieceCategoryCode.NiktitanikRegular -> StaticFeedItemKey.Piece.NikTitanikRegular
                PieceCategoryCode.NiktitanikSport -> StaticFeedItemKey.Piece.NikTitanikSport
                PieceCategoryCode.Plenkologija -> StaticFeedItemKey.Piece.Plenkologija
                PieceCategoryCode.QuoteOfDay -> StaticFeedItemKey.Piece.QuoteOfDay
                PieceCategoryCode.Strip -> StaticFeedItemKey.Piece.Strip
                PieceCategoryCode.ZokijevaBudilica -> StaticFeedItemKey.Piece.ZokijevaBudilica
                PieceCategoryCode.Crossword -> StaticFeedItemKey.Crossword
                PieceCategoryCode.Sudoku -> StaticFeedItemKey.Sudoku
                // TopOffers is split by mapping the slug through the same mapper, so slug must be
                // non-null for this category.
                PieceCategoryCode.TopOffers ->
                    when (pieceCategoryCodeMapper.map(input.slug!!)) {
                        is PieceCategoryCode.TopOffersParentOne -> StaticFeedItemKey.Piece.TopOffers1
                        is PieceCategoryCode.TopOffersParentTwo -> StaticFeedItemKey.Piece.TopOffers2
                        else -> {
                            Timber.e("Unknown TopOffer type -> ${input.slug}")
                            null
                        }
                    }

                else -> {
                    Timber.e("Unknown Piece type -> ${input.contentType}")
                    null
                }
            }

        companion object {
            private const val MANUAL_ARTICLE = "manual"
        }
    }
