/*
 * Describes which feed cards to request, as a closed hierarchy of article, special, search and
 * card-list variants, each split into an Initial and a Next step. Next variants carry what the
 * follow-up request needs: the original Initial together with a url, the search query, or a Cards
 * value.
 */
package com.welvenor.reinvent24sata.feed.entities

private const val FEED_CARDS_INITIAL_PAGE: Int = 1

const val FEED_CARDS_COUNT: Int = 10

sealed class FeedCardsParam {
    sealed class Articles : FeedCardsParam() {
        sealed class Initial : Articles() {
            class Keyword(val id: String, val name: String) : Initial()
            class Subsection(val code: String) : Initial()
            class Column(val authorId: String, val authorName: String) : Initial()
        }

        class Next(
            val initial: Initial,
            val url: String,
        ) : Articles()
    }

    sealed class Special : FeedCardsParam() {
        class Initial(val sectionResourceId: String) : Special()
        class Next(val params: Cards) : Special()
    }

    sealed class SearchResults(val query: String) : FeedCardsParam() {
        class Initial(query: String) : SearchResults(query)
        class Next(
            val url: String,
            query: String,
        ) : SearchResults(query)
    }

    sealed class Cards(
        val autoCode: String,
        val manualCode: String,
        val page: Int,
        val cardCount: Int,
        val isManual: Boolean,
    ) : FeedCardsParam() {
        /**
         * Starts at page 1 with FEED_CARDS_COUNT (10) cards in manual mode; note that code becomes
         * manualCode and rawCode becomes autoCode.
         */
        class Initial(
            code: String,
            rawCode: String,
        ) : Cards(
            autoCode = rawCode,
            manualCode = code,
            page = FEED_CARDS_INITIAL_PAGE,
            cardCount = FEED_CARDS_COUNT,
            isManual = true,
        )

        /**
         * Passes page, count and mode through unchanged, with the same code-to-manualCode and
         * rawCode-to-autoCode mapping as Initial.
         */
        class Next(
            code: String,
            rawCode: String,
            page: Int,
            cardCount: Int,
            isManual: Boolean,
        ) : Cards(
            autoCode = rawCode,
            manualCode = code,
            page = page,
            cardCount = cardCount,
            isManual = isManual,
        )
    }
}
