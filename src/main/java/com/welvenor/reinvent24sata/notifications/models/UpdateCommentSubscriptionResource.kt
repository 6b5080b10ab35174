/*
 * Nested JSON body, data with id, type and attributes.is_active, for changing a comment
 * subscription.
 */
package com.welvenor.reinvent24sata.notifications.models

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateCommentSubscriptionResource(
    @JsonProperty val data: Data,
) {
    data class Data(
        @JsonProperty val id: String,
        @JsonProperty val type: String = "post-subscription",
        @JsonProperty val attributes: Attributes,
    ) {
        /**
         * The getter annotation makes Jackson write is_active, not its derived name.
         */
        data class Attributes(
            @get:JsonProperty("is_active")
            val isActive: Boolean,
        )
    }
}
