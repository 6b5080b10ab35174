/*
 * Builds the view model for the bottom warning dialog on the notification settings screen, with a
 * localized title, a message and a close icon.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.selectitemdialog.BottomWarningDialog
import javax.inject.Inject

class NotificationWarningDialogFactory @Inject constructor(
  private val dictionary: Dictionary,
) {
  /**
   * Each call builds a new view model with strings looked up at that moment, so a language change
   * shows on the next call.
   */
  fun create() = BottomWarningDialog.ViewModel(
    title = getString(R.string.notification_settings_screen_warning_dialog_title),
    description = getString(R.string.notification_settings_screen_warning_dialog_message),
    closeResource = R.drawable.ic_remove,
  )

  private fun getString(id: Int) = dictionary.getString(id)
}
