/*
 * Deserialized key/value setting of resource type setting; Jackson skips unknown JSON fields
 * instead of failing.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "setting")
class ApiSettingResource(
    @JsonProperty("key") var key: String? = null,
    @JsonProperty("value") var value: String? = null
) : IzzyResource() {
    /**
     * Izzy fills this from the relationship named id, not from an attribute.
     */
    @Relationship(name = "id")
    var settingId: String? = null
}
