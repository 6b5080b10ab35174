/*
 * Describes a JSON resource tagged as type keyword, with an optional name and slug, for the Izzy
 * resource model.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

/**
 * Unknown JSON fields are skipped, so extra server attributes do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "keyword")
class KeywordResource(
  @JsonProperty("name") var name: String? = null,
  @JsonProperty("slug") var slug: String? = null,
) : IzzyResource()
