/*
 * Turns profile-screen events and service results into calls on the profile view, and most methods
 * pass their work to onView with the view as the receiver. Profiles, blocked users, weather
 * locations and web content types go through their mappers before they reach the view, so the view
 * only receives view models or bundles. Messages about unblocking come from dictionary strings.
 * Login state and the stored user's display name decide which screen opens next. The presenter
 * keeps no fields besides the injected collaborators.
 */
package com.welvenor.reinvent24sata.profile.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.mappers.WeatherLocationsViewModelMapper
import com.welvenor.reinvent24sata.profile.entities.BlockedUser
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.mappers.BlockedUsersViewModelMapper
import com.welvenor.reinvent24sata.profile.mappers.ProfileViewModelMapper
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.AppMessageViewModelMapper
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper
import com.welvenor.uicomponents.appmessages.AppMessageViewModel

import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val profileViewModelMapper: ProfileViewModelMapper,
    private val blockedUsersViewModelMapper: BlockedUsersViewModelMapper,
    private val weatherLocationsViewModelMapper: WeatherLocationsViewModelMapper,
    private val appMessageViewModelMapper: AppMessageViewModelMapper,
    private val webViewBundleMapper: WebViewBundleMapper,
    private val profileService: ProfileService,
    private val dictionary: Dictionary,
) : AbsPresenter<ProfileContract.View>(), ProfileContract.Presenter {

    /**
     * Switches the screen to CONTENT before showing the mapped profile, the same order onSuccess
     * uses.
     */
    override fun show(profile: Profile) {
        onView {
            switchState(ScreenState.CONTENT)
            show(profileViewModelMapper.map(profile))
        }
    }

    /**
     * Chooses the first screen from login state: a logged-out user gets the authorization options,
     * a logged-in user gets the profile.
     */
    override fun requestedInitialScreen() {
        onView { val view = this
            if (!userSessionManager.isUserLoggedIn()) {
                view.openAuthorizationOptions()
            } else {
                view.openProfile()
            }
        }
    }

    override fun requestedImageSelection() {
        onView { showImageSelector() }
    }

    override fun requestedUsernameChange() {
        // A user-initiated change passes true, while the automatic check in
        // requestUsernameChangeIfNeeded passes false for the same screen.
        onView { showChangeUsernameScreen(true) }
    }

    override fun onLogout() {
        onView { openAuthorizationOptions() }
    }

    override fun onSuccess(profile: Profile) {
        onView {
            switchState(ScreenState.CONTENT)
            show(profileViewModelMapper.map(profile))
        }
    }

    override fun validationError(dateOfBirth: String?, gender: String?, unKnown: String?) = Unit

    override fun requestedPasswordChange() {
        onView { openChangePasswordScreen() }
    }

    override fun requestedAdtargetingInfoUpdate() {
        onView { openAdTargetingUpdateScreen() }
    }

    /**
     * Whatever the map lambda returns is handed to present as viewModel, which is then shown as a
     * selection dialog.
     */
    override fun showLocations(locations: List<WeatherLocation>) {
        asyncPrepare(
            map = { weatherLocationsViewModelMapper.mapInBackground(locations) },
            present = { viewModel ->
                onView {
                    showSelectionDialog(selection = viewModel)
                }
            }
        )
    }

    override fun requestForWebView(type: ContentType) {
        onView { openWebView(webViewBundleMapper.map(type)) }
    }

    override fun requestedProfileDelete() {
        onView { openDeleteProfile() }
    }

    /**
     * showLoading and showError only switch the screen state and leave its content untouched, so a
     * later show or onSuccess is what returns it to CONTENT.
     */
    override fun showLoading() {
        onView { switchState(ScreenState.LOADING) }
    }

    override fun showError() {
        onView { switchState(ScreenState.ERROR) }
    }

    override fun saveBlockedUserData(blockedUsers: List<BlockedUser>) {
        onView { saveBlockedUsers(blockedUsersViewModelMapper.map(blockedUsers)) }
    }

    override fun deleteBlockedUser(blockedUserId: String) {
        onView {
            // Gives the view the id to drop together with a SUCCESS message built from the unblock
            // string.
            removeBlockedUser(
                blockedUserId,
                appMessageViewModelMapper.map(
                    dictionary.getString(R.string.user_unblock_msg),
                    AppMessageViewModel.Type.SUCCESS
                )
            )
        }
    }

    override fun unblockUserError() {
        onView {
            // A failed unblock shows the generic error string as an ERROR message, and no id is
            // passed, so the list is left as it is.
            showErrorMessage(
                appMessageViewModelMapper.map(
                    dictionary.getString(R.string.generic_error_message),
                    AppMessageViewModel.Type.ERROR
                )
            )
        }
    }

    override fun requestedZeroBlockedUsers() {
        // Maps an empty list, so the view gets whatever the blocked-users mapper produces for zero
        // entries.
        onView { showZeroBlockedUsers(blockedUsersViewModelMapper.map(emptyList())) }
    }

    override fun requestUsernameChangeIfNeeded() {
        onView { val view = this
            // A missing user, a null name or a whitespace-only name such as "  " makes
            // isNullOrBlank true and opens the change screen, while a name like "abc" finishes the
            // view.
            if (profileService.userIfExists()
                ?.displayName
                .isNullOrBlank()
            ) {
                view.showChangeUsernameScreen(false)
            } else {
                view.finish()
            }
        }
    }

    override fun requestCoupons() {
        onView { openCoupons() }
    }

    override fun requestForChromeTab(url: String) {
        onView {
            openChromeTab(url)
        }
    }
}
