/*
 * Turns profile data and user requests into calls on the ad-targeting screen's view, each run
 * inside onView. Mappers build the display models from the profile, the gender options, the
 * discard dialog and the picked date. The dictionary supplies the localized save-success text.
 * show and validationError put the screen into CONTENT before filling fields, while showLoading
 * and showError switch it to LOADING and ERROR.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.InputFieldErrorLabelMapper
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetDialogViewModelMapper
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.AdTargetingInfoViewModelMapper
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.DateOfBirthSelectionMapper
import com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers.GenderSelectionViewModelMapper
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel

import javax.inject.Inject

class AdTargetingInfoPresenter @Inject constructor(
    private val viewModelMapper: AdTargetingInfoViewModelMapper,
    private val genderMapper: GenderSelectionViewModelMapper,
    private val discardDialogMapper: AdTargetDialogViewModelMapper,
    private val dateSelectionMapper: DateOfBirthSelectionMapper,
    internal val errorLabelMapper: InputFieldErrorLabelMapper,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    private val dictionary: Dictionary,
) :
    AbsPresenter<AdTargetingInfoContract.View>(), AdTargetingInfoContract.Presenter {

    override fun show(profile: Profile) = onView {
        // The state switches to CONTENT before data is passed, so the form replaces any earlier
        // LOADING or ERROR state.
        switchState(ScreenState.CONTENT)
        show(viewModelMapper.map(profile.user))
    }

    override fun onSuccess(profile: Profile) = onView {
        // A SUCCESS app message built from the localized save-success string is shown; the form
        // content is not redrawn here.
        showSuccessConfirmation(
            appMessageViewModelMapper.map(
                message =
                dictionary.getString(
                    R.string.ad_targeting_update_screen_save_success,
                ),
                type =
                AppMessageViewModel.Type.SUCCESS,
            ),
        )
    }

    override fun requestedDateSelection() = onView { showDatePicker() }

    override fun requestedGenderSelection() = onView { showGenderPicker(genderMapper.map()) }

    override fun requestedDiscardChanges() = onView { showDialog(discardDialogMapper.map()) }

    override fun requestedUrlOpen(url: String) = onView { openUrl(url) }

    override fun requestedDateOfBirthChange(dayOfMonth: Int, month: Int, year: Int) = onView {
        // The picker's day, month and year go unchanged to the mapper, whose result is handed to
        // updateDateOfBirth.
        updateDateOfBirth(dateSelectionMapper.map(dayOfMonth, month, year))
    }

    override fun showLoading() = onView {
        switchState(ScreenState.LOADING)
    }

    override fun showError() = onView {
        switchState(ScreenState.ERROR)
    }

    /**
     * Each non-null argument triggers its own display, so several errors can show at once, and a
     * null one leaves that field alone. For example, validationError(null, "x", null) runs only
     * showGenderError.
     */
    override fun validationError(dateOfBirth: String?, gender: String?, unKnown: String?) =
        onView {
            switchState(ScreenState.CONTENT)
            dateOfBirth?.let { showDateOfBirthError(errorLabelMapper.map(it)) }
            gender?.let { showGenderError(errorLabelMapper.map(it)) }
            // The text of the unknown message is not shown; any non-null value only triggers the
            // generic error.
            unKnown?.let { showGenericError() }
        }
}
