/*
 * Turns notification settings groups into the list of layout components the settings screen
 * renders. For each group it emits a section header, then one row per setting: the first setting
 * becomes a non-switchable row with a help icon, and the rest become switch rows. Before that, the
 * main group's settings are reordered by a fixed id list. When editing is disabled, a warning with
 * a button to the OS notification settings leads the list, switches show as off and texts are
 * greyed.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers

import android.graphics.Typeface
import android.view.Gravity
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.reinvent24sata.settings.SettingsSectionViewModelMapper
import com.welvenor.reinvent24sata.settings.notificationsettings.entity.NotificationSetting
import com.welvenor.reinvent24sata.settings.notificationsettings.entity.NotificationSettingsGroup
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.nanoDivider
import com.welvenor.uicomponents.interactions.MandatoryNotificationSettingsInteraction
import com.welvenor.uicomponents.interactions.OsNotificationSettingsInteraction
import com.welvenor.uicomponents.interactions.SwitchSettingsInteraction
import com.welvenor.uicomponents.settings.DefaultSetting
import com.welvenor.uicomponents.settings.DisabledSettingsWarning
import com.welvenor.uicomponents.settings.SwitchSetting
import com.welvenor.uicomponents.settings.buildingblocks.DefaultSettingsItem
import com.welvenor.uicomponents.settings.buildingblocks.SwitchSettingsItem
import javax.inject.Inject

class NotificationSettingsViewModelMapper @Inject constructor(
  private val dictionary: Dictionary,
  private val sectionViewModelMapper: SettingsSectionViewModelMapper,
  private val defaultButtonViewModelMapper: DefaultButtonViewModelMapper,
) {
  // Display order of the main group's settings by id; unlisted ones follow at the end
  private val mainGroupIdOrder = listOf("13", "8", "10", "9", "11", "12")
  /**
   * enabledEditing drives three things: whether the warning is shown, whether switches can be
   * toggled and show their real state, and the text colours.
   */
  fun map(settingsGroups: List<NotificationSettingsGroup>, enabledEditing: Boolean): List<LayoutComponent> = buildList {
    if (!enabledEditing) add(warning())
    // Runs before rows are built, so the group and item indices passed on for divider decisions
    // refer to the sorted order.
    val sortedSettingsGroups = sortByDesign(settingsGroups)
    sortedSettingsGroups.forEachIndexed { index, group ->
      add(sectionViewModelMapper.map(group.title))
      group.settings.forEachIndexed { typeIndex, type ->
        // The first setting of each group is mandatory and cannot be switched off
        if (typeIndex == 0) {
          // Mandatory rows carry a MandatoryNotificationSettingsInteraction instead of a switch
          // interaction, and the subscription state of that topic is not shown.
          add(createMandatoryItem(type, enabledEditing, typeIndex, group, index, sortedSettingsGroups))
        } else {
          add(createDefaultItem(type, enabledEditing, typeIndex, group, index, sortedSettingsGroups))
        }
      }
    }
  }

  private fun createDefaultItem(
    type: NotificationSetting,
    enabledEditing: Boolean,
    typeIndex: Int,
    group: NotificationSettingsGroup,
    groupIndex: Int,
    sortedSettingsGroups: List<NotificationSettingsGroup>,
  ): SwitchSetting {
    return SwitchSetting(
      createItemViewModel(type, enabledEditing),
      divider(typeIndex, group.settings.size, groupIndex, sortedSettingsGroups.size),
    )
  }

  private fun createMandatoryItem(
    type: NotificationSetting,
    enabledEditing: Boolean,
    typeIndex: Int,
    group: NotificationSettingsGroup,
    groupIndex: Int,
    sortedSettingsGroups: List<NotificationSettingsGroup>,
  ): DefaultSetting {
    return DefaultSetting(
      createMandatoryItemViewModel(type, enabledEditing),
      MandatoryNotificationSettingsInteraction(),
      divider(typeIndex, group.settings.size, groupIndex, sortedSettingsGroups.size),
    )
  }

  /**
   * Copies only the outer list, and the group objects are shared with the caller. Main group ids
   * [9, 5, 13] become [13, 9, 5]: listed ids come first in list order, then the rest in their
   * original order. Other groups keep their order and contents.
   */
  private fun sortByDesign(settingsGroups: List<NotificationSettingsGroup>): MutableList<NotificationSettingsGroup> {
    val updatedSettingsGroups = settingsGroups.toMutableList()
    // If no main group exists, mainGroup starts empty, and the final assignment finds no group, so
    // nothing changes.
    val mainGroup = updatedSettingsGroups.find {
      it.id == NOTIFICATION_SETTINGS_MAIN_GROUP
    }?.settings?.toMutableList() ?: mutableListOf()

    val expectedOrder = mutableListOf<NotificationSetting>()
    mainGroupIdOrder.forEach { orderId ->
      mainGroup.find { settings ->
        settings.id == orderId
      }?.let {
        // Removal leaves only the unlisted settings in mainGroup, which are then appended. find
        // takes the first match, so a duplicate id keeps its second copy among the leftovers.
        mainGroup.remove(it)
        expectedOrder.add(it)
      }
    }
    if (mainGroup.isNotEmpty()) expectedOrder.addAll(mainGroup)

    // This assigns to the group object the caller passed in, so the caller's group now holds the
    // sorted list too.
    updatedSettingsGroups.find { it.id == NOTIFICATION_SETTINGS_MAIN_GROUP }?.settings = expectedOrder
    return updatedSettingsGroups
  }

  /**
   * With editing disabled, the switch shows as off whatever the stored state is, and it is passed
   * as not editable.
   */
  private fun createItemViewModel(
    type: NotificationSetting,
    enabledEditing: Boolean,
  ) = SwitchSettingsItem.ViewModel(
    title(type.title, enabledEditing),
    subtitle(type.description, enabledEditing),
    createInteraction(type),
    if (enabledEditing) type.enabled else false,
    enabledEditing,
  )

  private fun createMandatoryItemViewModel(
    type: NotificationSetting,
    enabledEditing: Boolean,
  ) = DefaultSettingsItem.ViewModel(
    title(type.title, enabledEditing),
    subtitle(type.description, enabledEditing),
    R.drawable.ic_help_circle,
  )

  /**
   * The interaction carries the state at build time, so a toggle handler sees the value from
   * before the change.
   */
  private fun createInteraction(type: NotificationSetting): SwitchSettingsInteraction {
    return SwitchSettingsInteraction(
      type.id,
      type.slug,
      type.enabled,
    )
  }

  // No divider after the last item of a group, except for the very last group
  private fun divider(typeIndex: Int, typesSize: Int, groupIndex: Int, groupsSize: Int): Divider? = when {
    // Every item except the last in its group gets a divider. With two groups of three, items 0
    // and 1 of each get one. The last item of group 0 gets none, since the next section header
    // follows. The last item of group 1 gets one, closing the list.
    typeIndex < typesSize - 1 -> nanoDivider
    groupIndex != groupsSize - 1 -> null
    else -> nanoDivider
  }

  /**
   * The description uses the regular weight at 16dp, and the button is built by the shared default
   * button mapper with the localized label.
   */
  private fun warning(): LayoutComponent {
    return DisabledSettingsWarning(
      TextRow.ViewModel(
        gravity = Gravity.CENTER,
        text = warningDescription(
          R.string.notification_settings_screen_disabled_warning_description,
        ),
      ),
      defaultButtonViewModelMapper.map(
        dictionary.getString(
          R.string.notification_settings_screen_disabled_button_label,
        ),
        OsNotificationSettingsInteraction(),
      ),
    )
  }

  /**
   * Null values become empty text. Both branches use the same bold 15dp/16dp style, and the
   * disabled one only swaps the colour.
   */
  private fun title(value: String?, enabledEditing: Boolean) = PreFormattedText(
    value.orEmpty(),
    if (enabledEditing) {
      conf(
        labGrotesque,
        Typeface.BOLD,
        colors.black100,
        getDp(15),
        getDp(16),
      )
    } else {
      conf(
        labGrotesque,
        Typeface.BOLD,
        colors.black100,
        getDp(15),
        getDp(16),
      ).convertToDisabled()
    },
  )

  /**
   * The subtitle is already black38, the same colour convertToDisabled applies, so disabled and
   * enabled subtitles look the same.
   */
  private fun subtitle(value: String?, enabledEditing: Boolean) = PreFormattedText(
    value.orEmpty(),
    if (enabledEditing) {
      conf(taz, colors.black38, getDp(13), getDp(16))
    } else {
      conf(taz, colors.black38, getDp(13), getDp(16)).convertToDisabled()
    },
  )

  private fun warningDescription(resource: Int) = PreFormattedText(
    dictionary.getString(resource),
    conf(labGrotesque, colors.black100, getDp(16), getDp(22)),
  )

  private fun warningButton(resource: Int) = PreFormattedText(
    dictionary.getString(resource),
    conf(
      labGrotesque,
      Typeface.BOLD,
      colors.white100,
      getDp(14),
      getDp(36),
    ),
  )

  /**
   * Reads the colour from the global AppUi configuration rather than the imported colors object
   * used elsewhere in this class.
   */
  private fun StyleTextSpan.Config.convertToDisabled() = copy(textColor = AppUi.configuration.colors.black38)
}
