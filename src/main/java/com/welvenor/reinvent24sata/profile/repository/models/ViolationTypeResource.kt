/*
 * Models a "violation_type" resource carrying only its "rule_type" attribute as ruleType, null
 * when that field is missing; other fields are ignored.
 */
package com.welvenor.reinvent24sata.profile.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "violation_type")
class ViolationTypeResource(@JsonProperty("rule_type") var ruleType: String? = null) : IzzyResource()
