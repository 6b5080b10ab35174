/*
 * Builds the success and error banner view models shown after a UGC upload, taking default texts
 * from the translation dictionary and handing construction to AppMessageViewModelMapper.
 */
package com.welvenor.reinvent24sata.ugc.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import javax.inject.Inject

class UgcResultMessageViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
) {

  fun mapSuccess(): AppMessageViewModel {
    return appMessageViewModelMapper.map(
        message = createMessage(isSuccess = true),
        type = AppMessageViewModel.Type.SUCCESS,
    )
  }

  /**
   * The given message is used only if it has non-whitespace content, so null, "" or "   " all fall
   * back to the dictionary's generic upload-failure text.
   */
  fun mapError(message: String?): AppMessageViewModel {
    return appMessageViewModelMapper.map(
        message = message.takeUnless { it.isNullOrBlank() }
            ?: createMessage(isSuccess = false),
        type = AppMessageViewModel.Type.ERROR,
    )
  }

  /**
   * The string is fetched from the dictionary on each call rather than stored.
   */
  private fun createMessage(isSuccess: Boolean) = if (isSuccess) {
    dictionary.getString(R.string.ugc_form_success_upload)
  } else {
    dictionary.getString(R.string.ugc_form_failure_upload)
  }
}
