package com.welvenor.izzy.models

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Base of every JSON:API resource class. The attributes live in the subclass; id is the resource
 * object's own member, so it is kept out of the attributes.
 */
open class IzzyResource {
    @JsonIgnore
    var id: String? = null
}
