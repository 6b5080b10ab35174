package com.welvenor.reinvent24sata.commentlist.view.models

import com.welvenor.android.common.view.Image
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class UserProfileViewData(val id: String, val name: PreFormattedText, val avatar: Image) {
    /**
     * Only the id and the formatted text carry over; the avatar is dropped.
     */
    fun toMentionable(): UserProfileMentionable {
        // TODO: maybe store actual user name instead of PreFormatted result
        return UserProfileMentionable(id, name.text)
    }
}
