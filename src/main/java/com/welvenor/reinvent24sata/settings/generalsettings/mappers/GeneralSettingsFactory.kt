/*
 * Builds the ordered rows of the general settings screen: eight tappable rows, each carrying its
 * own MoleculeInteraction, and a closing row that shows the app version. create() passes every
 * label through createItem or createAppVersionItem, which wrap text from title, subtitle and info
 * into setting view models. Title and subtitle text comes from the injected Dictionary by string
 * resource id. The only state is bigDivider, built once per factory and reused by every row that
 * needs a padded divider.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.mappers

import androidx.annotation.StringRes
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.BuildConfig
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.nanoDivider
import com.welvenor.uicomponents.interactions.CookiesSettingsInteraction
import com.welvenor.uicomponents.interactions.DidomiSettingsInteraction
import com.welvenor.uicomponents.interactions.FeedbackSettingsInteraction
import com.welvenor.uicomponents.interactions.ImpressumSettingsInteraction
import com.welvenor.uicomponents.interactions.NotificationSettingsInteraction
import com.welvenor.uicomponents.interactions.PrivacyPolicySettingsInteraction
import com.welvenor.uicomponents.interactions.SubscriptionSettingsInteraction
import com.welvenor.uicomponents.interactions.TermsOfUseSettingsInteraction
import com.welvenor.uicomponents.settings.DefaultSetting
import com.welvenor.uicomponents.settings.InfoSetting
import com.welvenor.uicomponents.settings.buildingblocks.DefaultSettingsItem
import com.welvenor.uicomponents.settings.buildingblocks.InfoSettingsItem
import javax.inject.Inject

class GeneralSettingsFactory @Inject constructor(private val dictionary: Dictionary) {

    /**
     * A copy of nanoDivider whose padding is rebuilt with only top set to largePadding. It is
     * built once here so every row that uses it shares the same instance.
     */
    private val bigDivider: Divider =
        nanoDivider.copy(
            dividerPadding =
            LayoutPadding.Builder()
                .apply {
                    top = largePadding
                }.build()
        )

    /**
     * Returns a new list on every call, with new interaction instances, in display order:
     * notification, subscription, feedback, consent, impressum, terms, privacy, cookies, version.
     * Each of the first three rows has a subtitle, bigDivider on top and nanoDivider below.
     */
    fun create(): List<LayoutComponent> =
        mutableListOf<LayoutComponent>().apply {
            add(
                createItem(
                    R.string.general_settings_screen_notification_item_title,
                    R.string.general_settings_screen_notification_item_subtitle,
                    NotificationSettingsInteraction(),
                    bigDivider,
                    nanoDivider
                )
            )

            add(
                createItem(
                    R.string.general_settings_screen_subscription_item_title,
                    R.string.general_settings_screen_subscription_item_subtitle,
                    SubscriptionSettingsInteraction(),
                    bigDivider,
                    nanoDivider
                )
            )

            add(
                createItem(
                    R.string.general_settings_screen_feedback_item_title,
                    R.string.general_settings_screen_feedback_item_subtitle,
                    FeedbackSettingsInteraction(),
                    bigDivider,
                    nanoDivider
                )
            )

            // From this row to the cookies row, only a top divider is set, so each boundary in the
            // group is drawn once, by the lower row. The group opens with bigDivider, and only the
            // cookies row closes it with a bottom divider. These rows pass null for the subtitle,
            // so they show a title only.
            add(
                createItem(
                    R.string.general_settings_screen_didomi_item_title,
                    null,
                    interaction = DidomiSettingsInteraction(),
                    topDivider = bigDivider
                )
            )

            add(
                createItem(
                    R.string.general_settings_screen_impressum_item_title,
                    null,
                    interaction = ImpressumSettingsInteraction(),
                    topDivider = nanoDivider
                )
            )

            add(
                createItem(
                    R.string.general_settings_screen_terms_of_use_item_title,
                    null,
                    interaction = TermsOfUseSettingsInteraction(),
                    topDivider = nanoDivider
                )
            )

            add(
                createItem(
                    R.string.general_settings_screen_privacy_policy_item_title,
                    null,
                    interaction = PrivacyPolicySettingsInteraction(),
                    topDivider = nanoDivider
                )
            )

            add(
                createItem(
                    R.string.general_settings_screen_privacy_cookies_item_title,
                    null,
                    interaction = CookiesSettingsInteraction(),
                    topDivider = nanoDivider,
                    bottomDivider = nanoDivider
                )
            )

            // The version row is built without an interaction or action icon, and its bigDivider
            // starts a new padded section.
            add(
                createAppVersionItem(
                    R.string.general_settings_screen_version,
                    topDivider = bigDivider,
                    bottomDivider = nanoDivider
                )
            )
        }

    /**
     * Every row built here gets the same chevron action icon. A null subtitleResource leaves
     * subtitle null and skips the dictionary lookup, while the title is always looked up. Dividers
     * default to null, which sets none.
     */
    private fun createItem(
        @StringRes titleResource: Int,
        @StringRes subtitleResource: Int?,
        interaction: MoleculeInteraction,
        topDivider: Divider? = null,
        bottomDivider: Divider? = null
    ): DefaultSetting {
        val viewModel = DefaultSettingsItem.ViewModel(
            title = title(titleResource),
            subtitle = subtitleResource?.let { subtitle(it) },
            actionIconResource = R.drawable.ic_chevron_right_blue
        )

        return DefaultSetting(
            item = viewModel,
            layoutInteraction = interaction,
            topDivider = topDivider,
            bottomDivider = bottomDivider
        )
    }

    /**
     * The info text is BuildConfig.VERSION_NAME shown as is. It never goes through the dictionary,
     * so it is not translated.
     */
    private fun createAppVersionItem(
        @StringRes titleResource: Int,
        topDivider: Divider? = null,
        bottomDivider: Divider? = null
    ): InfoSetting {
        val viewModel = InfoSettingsItem.ViewModel(
            title = title(titleResource),
            info = info(BuildConfig.VERSION_NAME)
        )

        return InfoSetting(
            item = viewModel,
            topDivider = topDivider,
            bottomDivider = bottomDivider
        )
    }

    /**
     * Titles and the version info share the labGrotesque face, size getDp(15) and line height
     * getDp(16). Only titles set textStyle and use black100. Subtitle and info use black38.
     */
    private fun title(resource: Int) = PreFormattedText(
        text = dictionaryValue(resource),
        styleConfig = labGrotesque.conf(
            textStyle = 1,
            textColor = colors.black100,
            textSize = getDp(15),
            lineHeight = getDp(16)
        )
    )

    /**
     * Subtitles use the taz face at size getDp(13) but keep the same getDp(16) line height as
     * titles and info.
     */
    private fun subtitle(resource: Int) = PreFormattedText(
        text = dictionaryValue(resource),
        styleConfig = taz.conf(
            textColor = colors.black38,
            textSize = getDp(13),
            lineHeight = getDp(16)
        )
    )

    private fun info(version: String) = PreFormattedText(
        text = version,
        styleConfig = labGrotesque.conf(
            textColor = colors.black38,
            textSize = getDp(15),
            lineHeight = getDp(16)
        )
    )

    /**
     * Every translated label passes through this single lookup, keyed by the Android string
     * resource id.
     */
    private fun dictionaryValue(resource: Int): String = dictionary.getString(resource)
}
