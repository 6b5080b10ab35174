/*
 * Models a "violation" resource: a ban's end time plus its "violation_type" relationship, with
 * unknown JSON fields ignored.
 */
package com.welvenor.reinvent24sata.profile.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "violation")
class UserBanResource(@JsonProperty("active_to") var activeTo: String? = null) : IzzyResource() {
    @Relationship(name = "violation_type")
    var violationType: ViolationTypeResource? = null
}
