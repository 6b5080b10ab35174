/*
 * Holds one consent flag, serialized as "is_accepted", which is true unless set otherwise.
 */
package com.welvenor.reinvent24sata.profile.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

class ConsentResource {
    @get:JsonProperty("is_accepted")
    var is_accepted: Boolean? = true
}
