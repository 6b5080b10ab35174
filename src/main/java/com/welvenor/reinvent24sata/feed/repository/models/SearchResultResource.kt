package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.welvenor.izzy.annotations.Type

/**
 * An article found by search, in the shape of a feed card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "search-result")
class SearchResultResource : CardResource()
