/*
 * Turns profile-screen requests and UI interactions into either direct presenter calls or use-case
 * runs. Navigation-like actions, such as username, password, image selection, web view and
 * coupons, go straight to the presenter. Data work (profile sync, blocked users, unblocking,
 * avatar, forecast location, ad targeting, logout) runs inside launch blocks. Each of these gets
 * the same presenter, cast to that use case's Presenter interface, so results flow back to it.
 * Screen tracking bypasses the presenter and goes to the tracker.
 */
package com.welvenor.reinvent24sata.profile.view

import android.graphics.Bitmap

import com.welvenor.android.common.extensions.launch
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.AbsCoordinator
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations
import com.welvenor.reinvent24sata.profile.usecase.ChangeAvatar
import com.welvenor.reinvent24sata.profile.usecase.ChangeForecastLocation
import com.welvenor.reinvent24sata.profile.usecase.GetBlockedUsers
import com.welvenor.reinvent24sata.profile.usecase.LogoutUser
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile
import com.welvenor.reinvent24sata.profile.usecase.UnblockUser
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.uicomponents.interactions.ChangePasswordInteraction
import com.welvenor.uicomponents.interactions.ChangeUsernameInteraction
import com.welvenor.uicomponents.interactions.ChangeWeatherLocationInteraction
import com.welvenor.uicomponents.interactions.DeleteAdTargetingInteraction
import com.welvenor.uicomponents.interactions.DeleteUserProfileInteraction
import com.welvenor.uicomponents.interactions.LogoutUserInteraction
import com.welvenor.uicomponents.interactions.OpenCouponsInteraction
import com.welvenor.uicomponents.interactions.SelectImageInteraction
import com.welvenor.uicomponents.interactions.SubscriptionInteraction
import com.welvenor.uicomponents.interactions.TermsOfUseSettingsInteraction
import com.welvenor.uicomponents.interactions.UnblockUserInteraction
import com.welvenor.uicomponents.interactions.UpdateAdTargetingInfoInteraction
import com.welvenor.uicomponents.interactions.WeatherSelectionInteraction

import javax.inject.Inject

/**
 * The presenter is handed to AbsCoordinator and read back through its presenter property. It must
 * implement every use-case Presenter interface cast to below, or that cast throws when the
 * matching action fires.
 */
class ProfileCoordinator @Inject constructor(
    presenter: ProfileContract.Presenter,
    private val syncUserProfile: SyncUserProfile,
    private val getBlockedUsers: GetBlockedUsers,
    private val unblockUser: UnblockUser,
    private val changeAvatar: ChangeAvatar,
    private val changeForecastLocation: ChangeForecastLocation,
    private val showWeatherLocations: ShowWeatherLocations,
    private val updateAdTargetingInfo: UpdateAdTargetingInfo,
    private val logoutUser: LogoutUser,
    private val tracker: Tracker,
) : AbsCoordinator<ProfileContract.View, ProfileContract.Presenter>(presenter),
    ProfileContract.Coordinator {

    /**
     * Sync results are delivered through the presenter's SyncUserProfile.Presenter side, not
     * returned here.
     */
    override fun requestProfile() {
        launch { syncUserProfile(presenter as SyncUserProfile.Presenter) }
    }

    /**
     * The when covers only the listed interaction types. Any other MoleculeInteraction matches no
     * branch and is ignored.
     */
    override fun onInteraction(interaction: MoleculeInteraction) {
        when (interaction) {
            is ChangeUsernameInteraction -> presenter.requestedUsernameChange()
            is SelectImageInteraction -> presenter.requestedImageSelection()
            is LogoutUserInteraction -> logout()
            is ChangePasswordInteraction -> presenter.requestedPasswordChange()
            is UpdateAdTargetingInfoInteraction -> presenter.requestedAdtargetingInfoUpdate()
            is WeatherSelectionInteraction -> launch { showWeatherLocations(presenter as ShowWeatherLocations.Presenter) }
            is ChangeWeatherLocationInteraction -> saveLocationChange(interaction)
            is DeleteUserProfileInteraction -> presenter.requestedProfileDelete()
            is TermsOfUseSettingsInteraction -> presenter.requestForWebView(ContentType.TERMS_OF_SERVICE)
            // Deleting ad targeting means saving empty values
            is DeleteAdTargetingInteraction -> launch {
                // The first two arguments are both the empty string, and the outcome is reported
                // to the presenter's UpdateAdTargetingInfo.Presenter side.
                updateAdTargetingInfo(
                    "",
                    "",
                    presenter as UpdateAdTargetingInfo.Presenter
                )
            }
            is UnblockUserInteraction -> launch {
                // The id comes from the interaction, so unblocking needs no extra lookup in this
                // class.
                unblockUser(
                    presenter as UnblockUser.Presenter,
                    interaction.blockedUserId
                )
            }
            is SubscriptionInteraction -> presenter.requestForChromeTab("https://www.news-portal.example/premium")
            is OpenCouponsInteraction -> presenter.requestCoupons()
        }
    }

    /**
     * This only forwards the request, so whether a change is needed is decided by the presenter.
     */
    override fun requestUsernameChangeIfNeeded() {
        presenter.requestUsernameChangeIfNeeded()
    }

    /**
     * Blocked users are not returned here but delivered to the presenter as
     * GetBlockedUsers.Presenter.
     */
    override fun requestBlockedUsers() {
        launch {
            getBlockedUsers(
                presenter as GetBlockedUsers.Presenter
            )
        }
    }

    /**
     * This is a plain presenter call with no use case, unlike requestBlockedUsers.
     */
    override fun requestZeroBlockedUsers() {
        presenter.requestedZeroBlockedUsers()
    }

    override fun requestInitialScreen() {
        presenter.requestedInitialScreen()
    }

    /**
     * This goes straight to the tracker, so tracking does not depend on the presenter.
     */
    override fun trackScreenOpen(trackable: Trackable.Screen) {
        tracker.track(trackable)
    }

    /**
     * The bitmap is passed through unchanged, and success or failure reaches the presenter as
     * ChangeAvatar.Presenter.
     */
    override fun requestAvatarUpdate(avatar: Bitmap) {
        launch {
            changeAvatar(
                avatar,
                presenter as ChangeAvatar.Presenter
            )
        }
    }

    /**
     * This is reached only from the LogoutUserInteraction branch of onInteraction.
     */
    private fun logout() {
        launch { logoutUser(presenter as LogoutUser.Presenter) }
    }

    /**
     * The WeatherLocation is rebuilt from the interaction's id, name and slug. The fourth and
     * fifth arguments are fixed to true and an empty list, whatever the interaction carries.
     */
    private fun saveLocationChange(interaction: ChangeWeatherLocationInteraction) {
        launch {
            changeForecastLocation(
                WeatherLocation(
                    interaction.locationId,
                    interaction.locationName,
                    interaction.locationSlug,
                    true,
                    emptyList(),
                ),
                presenter as ChangeForecastLocation.Presenter,
            )
        }
    }
}
