/*
 * Holds the advertiser details of a resource tagged article-native. The client label, client name
 * and logo URL are nullable JSON properties. A logo image is linked through the logo_image
 * relationship instead of an attribute.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "article-native")
class NativeArticleResource(
  @JsonProperty("client_label") var clientLabel: String? = null,
  @JsonProperty("client_name") var clientName: String? = null,
  @JsonProperty("logo_url") var logoUrl: String? = null,
) : IzzyResource() {

  /**
   * This is declared outside the constructor with no JSON property, so it stays null unless
   * something sets it.
   */
  @Relationship(name = "logo_image")
  var logoImage: ImageResource? = null
}
