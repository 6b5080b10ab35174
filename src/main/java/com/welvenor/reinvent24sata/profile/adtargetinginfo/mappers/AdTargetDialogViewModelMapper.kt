/*
 * Builds the dialog model shown for unsaved ad targeting changes, offering to save or discard
 * them. All four texts are looked up from the Dictionary on every map() call and handed to the
 * shared AppDialogViewModelMapper. cancelInteraction is passed as null, so only the two buttons
 * carry interactions.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers

import com.welvenor.base.R
import com.welvenor.base.core.view.appdialog.AppDialogViewModel
import com.welvenor.base.core.view.appdialog.AppDialogViewModelMapper
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.interactions.CancelDialogInteraction
import com.welvenor.uicomponents.interactions.SuccessDialogInteraction
import javax.inject.Inject

/**
 * Holds no state beyond its two injected dependencies, so one instance can build the dialog any
 * number of times.
 */
class AdTargetDialogViewModelMapper @Inject constructor(
    private val appDialogViewModelMapper: AppDialogViewModelMapper,
    private val dictionary: Dictionary
) {

    /**
     * The positive (save) button carries SuccessDialogInteraction and the negative (discard) button
     * CancelDialogInteraction.
     */
    fun map(): AppDialogViewModel = appDialogViewModelMapper.map(
        title = dictionary.getString(R.string.ad_targeting_update_screen_discard_changes_dialog_title),
        description = dictionary.getString(R.string.ad_targeting_update_screen_discard_changes_dialog_description),
        positiveButtonLabel = dictionary.getString(R.string.ad_targeting_update_screen_discard_changes_dialog_save_action),
        negativeButtonLabel = dictionary.getString(R.string.ad_targeting_update_screen_discard_changes_dialog_discard_action),
        positiveInteraction = SuccessDialogInteraction(),
        negativeInteraction = CancelDialogInteraction(),
        cancelInteraction = null
    )
}
