/*
 * Models a resource of type "mention-block" whose only data is its "blocked_user" relationship,
 * read as a UserProfileResource; JSON fields it does not declare are ignored.
 */
package com.welvenor.reinvent24sata.profile.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.commentlist.repository.models.UserProfileResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "mention-block")
class BlockedUserResource : IzzyResource() {
    @Relationship(name = "blocked_user")
    var blockedUser: UserProfileResource? = null
}
