/*
 * Carries like and dislike totals plus an undo flag. Every field is nullable, so values missing
 * from the JSON stay null, and unknown properties are ignored.
 */
package com.welvenor.reinvent24sata.commonfeatures.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type("reactions")
@JsonIgnoreProperties(ignoreUnknown = true)
class ReactionsResource(
    @JsonProperty("likes")
    var likes: Int? = null,
    @JsonProperty("dislikes")
    var dislikes: Int? = null,
    @JsonProperty("undo")
    var undo: Boolean? = null,
) : IzzyResource()
