/*
 * Converts user records in both directions between the network resource and the app's User entity,
 * handing dates, images, weather location and bans to injected mappers. Inside the app, gender is
 * held as a translated label; in the resource it is held as an API key. Both directions look up
 * the pair in the Dictionary, so the two gender tables must stay in step. Values that are missing
 * or do not match become empty strings, defaults or null instead of errors.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.R
import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.base.translations.Dictionary
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.reinvent24sata.feed.repository.models.UserResource
import com.welvenor.reinvent24sata.notifications.entities.toAvatarInfo
import com.welvenor.reinvent24sata.profile.mappers.UserBanMapper

import javax.inject.Inject

class UserMapper @Inject constructor(
    private val dateMapper: DateMapper,
    private val formatDate: FormatDate,
    private val imageVariantsMapper: ImageVariantsMapper,
    private val locationMapper: WeatherLocationMapper,
    private val userBanMapper: UserBanMapper,
    private val dictionary: Dictionary
) : ResultMapper<UserResource, User>() {

    /**
     * The cast throws ClassCastException when the resource is not a UserResource.
     */
    fun map(resource: IzzyResource) = map(resource as UserResource)

    override fun map(input: UserResource) = input.run {
        // id!! throws if the resource has no id. A missing weather location becomes
        // WeatherLocation.unknown(), a missing ban list is mapped as empty, and pianoUserType
        // defaults to BASIC.
        User(
            id = id!!,
            displayName = display_name.orEmpty(),
            avatar = imageVariantsMapper.mapAvatar(avatar),
            avatarInfo = avatarInfoResource.toAvatarInfo(),
            dateJoined = dateMapper.map(date_joined),
            dateOfBirth = dateMapper.map(date_of_birth),
            email = email.orEmpty(),
            gender = validRawGender(gender),
            weatherLocation = if (weather_location != null) locationMapper.map(weather_location!!) else WeatherLocation.unknown(),
            userBan = userBanMapper.map(userBan ?: emptyList()),
            pianoUserType = pianoUserType ?: PianoUserType.BASIC,
            pianoSubscriptionPeriod = pianoSubscriptionPeriod,
            palmHash = palmHash,
        )
    }

    override fun map(input: List<UserResource>): List<User> = input.map {
        map(it as UserResource)
    }

    /**
     * Builds the outgoing payload: a blank display name or uploadable image is sent as null rather
     * than as an empty string.
     */
    fun toResourceFrom(user: User): UserResource =
        UserResource(
            display_name = if (user.displayName.isNullOrBlank()) null else user.displayName,
            avatar = if (user.uploadableImagebase64.isNullOrBlank()) null else user.uploadableImagebase64,
            date_of_birth = formatValidApiDate(user.dateOfBirth),
            gender = validApiGender(user.gender)
        ).apply {
            // The unknown location is detected by equality and sent as null, which reverses what
            // map does for a missing location.
            weather_location =
                if (user.weatherLocation != WeatherLocation.unknown()) {
                    locationMapper.toResourceFrom(user.weatherLocation)
                } else {
                    null
                }
            id = user.id
        }

    /**
     * For example, the translated male label becomes the male API key; null or any other value
     * becomes an empty string.
     */
    private fun validApiGender(gender: String?): String = when (gender) {
        string(R.string.profile_screen_ad_targeting_gender_male) -> string(R.string.profile_screen_ad_targeting_gender_male_api_key)
        string(R.string.profile_screen_ad_targeting_gender_female) -> string(R.string.profile_screen_ad_targeting_gender_female_api_key)
        string(R.string.profile_screen_ad_targeting_gender_unknown) -> string(R.string.profile_screen_ad_targeting_gender_unknown_api_key)
        else -> ""
    }

    private fun validRawGender(gender: String?): String = when (gender) {
        string(R.string.profile_screen_ad_targeting_gender_male_api_key) -> string(R.string.profile_screen_ad_targeting_gender_male)
        string(R.string.profile_screen_ad_targeting_gender_female_api_key) -> string(R.string.profile_screen_ad_targeting_gender_female)
        string(R.string.profile_screen_ad_targeting_gender_unknown_api_key) -> string(R.string.profile_screen_ad_targeting_gender_unknown)
        else -> ""
    }

    // Falls back to the raw date string when it cannot be converted to the API format
    private fun formatValidApiDate(date: Date?): String? = try {
        // A null date gives null without calling the formatter.
        date?.let { formatDate.fromDateFormatToApiFormat(it) }
    } catch (e: IllegalArgumentException) {
        date?.string
    }

    private fun string(id: Int): String = dictionary.getString(id)
}
