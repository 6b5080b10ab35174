package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.welvenor.izzy.annotations.Type
import com.welvenor.reinvent24sata.feed.repository.models.CardResource

/**
 * An article of the feed below an article (and of the pager's id list), in the shape of a feed card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "feed-article")
class FeedArticleResource : CardResource()
