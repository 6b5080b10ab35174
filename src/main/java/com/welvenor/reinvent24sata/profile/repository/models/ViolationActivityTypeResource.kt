/*
 * Models an "activity-type" resource: a name, a code and the activities linked through its
 * "activities" relationship, each read as a ViolationActivityResource.
 */
package com.welvenor.reinvent24sata.profile.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "activity-type")
class ViolationActivityTypeResource(
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("slug") var code: String? = null
) : IzzyResource() {
    @Relationship(name = "activities")
    var activities: List<ViolationActivityResource>? = null
}
