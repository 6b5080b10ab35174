/*
 * Turns mention profiles into suggestion row view data. The name becomes styled text, and the
 * avatar is either a remote image or one drawn from the profile's initials and colours. Lists are
 * mapped element by element through the single-profile method.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.reinvent24sata.commentlist.entities.MentionUserProfile
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileViewData
import com.welvenor.uicomponents.KantonaImageGenerator
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class UserProfileMentionableMapper @Inject constructor() {

    /**
     * Created on first use, which only happens when a profile lacks an avatar URL, and then reused
     * for every later profile this mapper handles.
     */
    private val avatarGenerator by lazy { KantonaImageGenerator() }

    fun map(mentionUserProfile: MentionUserProfile) = with(mentionUserProfile) {
        UserProfileViewData(
            id = mentionUserProfile.id,
            name = PreFormattedText(
                text = mentionUserProfile.name,
                styleConfig = labGrotesque.conf(
                    textStyle = 1,
                    textColor = colors.black100,
                    textSize = 15.dp,
                    lineHeight = 16.dp
                )
            ),
            avatar = when {
                // isNullOrBlank treats null, empty and whitespace-only URLs alike, so an avatar of
                // "  " falls through to the generated image. The check also lets avatar be passed
                // to Image.Remote as non-null.
                !avatar.isNullOrBlank() -> Image.Remote(
                    avatar,
                    placeHolderId = R.drawable.ic_default_placeholder
                )
                else ->
                    Image.Generate(
                        avatarGenerator.generate(
                            initialsParameter = avatarInfo.initials,
                            fontColorHex = avatarInfo.fontColor,
                            backgroundColorHex = avatarInfo.backgroundColor,
                            textStyle = tazBlack.conf(
                                textSize = 12.dp,
                                lineHeight = 24.dp
                            )
                        )
                    )
            }
        )
    }

    fun map(mentionUserProfiles: List<MentionUserProfile>) =
        mentionUserProfiles.map { map(it) }
}
