/*
 * Declares the profile screen's three roles as nested interfaces with no implementation. A View
 * renders layout components and opens other screens. A Presenter drives that View and also
 * implements eight use-case Presenter interfaces so it can receive their outputs. A Coordinator is
 * bound to the same View and accepts interactions and screen requests.
 */
package com.welvenor.reinvent24sata.profile.view

import android.graphics.Bitmap
import android.os.Bundle
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.feed.usecase.ShowWeatherLocations
import com.welvenor.reinvent24sata.feed.view.models.WeatherLocationSelectionViewModel
import com.welvenor.reinvent24sata.profile.usecase.ChangeAvatar
import com.welvenor.reinvent24sata.profile.usecase.ChangeForecastLocation
import com.welvenor.reinvent24sata.profile.usecase.GetBlockedUsers
import com.welvenor.reinvent24sata.profile.usecase.LogoutUser
import com.welvenor.reinvent24sata.profile.usecase.SyncUserProfile
import com.welvenor.reinvent24sata.profile.usecase.UnblockUser
import com.welvenor.reinvent24sata.profile.usecase.UpdateAdTargetingInfo
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels

interface ProfileContract {

    /**
     * Besides its own methods, an implementation must also meet everything BaseView and
     * StateSwitchingView require.
     */
    interface View :
        BaseView,
        StateSwitchingView {
        fun finish()

        /**
         * saveBlockedUsers, show and showZeroBlockedUsers all take the same List of
         * LayoutComponent, so the list's type never tells which content it is; only the method
         * called does.
         */
        fun saveBlockedUsers(viewModels: List<LayoutComponent>)

        fun show(viewModels: List<LayoutComponent>)

        fun showZeroBlockedUsers(viewModels: List<LayoutComponent>)

        fun openAuthorizationOptions()

        fun openProfile()

        fun openWebView(contentBundle: Bundle)

        fun openChromeTab(url: String)

        fun openChangePasswordScreen()

        /**
         * One call carries both the id of the entry to drop and the message to display with it.
         */
        fun removeBlockedUser(
            blockedUserId: String,
            message: AppMessageViewModel
        )

        fun showImageSelector()

        fun showSelectionDialog(selection: SingleSelectViewModels<WeatherLocationSelectionViewModel>)

        fun showErrorMessage(message: AppMessageViewModel)

        fun openDeleteProfile()

        fun openAdTargetingUpdateScreen()

        fun openCoupons()

        fun showChangeUsernameScreen(addToBackStack: Boolean)
    }

    /**
     * Because it extends eight use-case Presenter interfaces, an implementation must supply all
     * their callbacks as well as the request methods below, and the same object can be passed to
     * those use cases as their output target.
     */
    interface Presenter :
        BasePresenter<ProfileContract.View>,
        SyncUserProfile.Presenter,
        GetBlockedUsers.Presenter,
        UnblockUser.Presenter,
        ChangeAvatar.Presenter,
        LogoutUser.Presenter,
        ShowWeatherLocations.Presenter,
        ChangeForecastLocation.Presenter,
        UpdateAdTargetingInfo.Presenter {
        fun requestedInitialScreen()

        fun requestForWebView(contentType: ContentType)

        fun requestForChromeTab(url: String)

        fun requestUsernameChangeIfNeeded()

        fun requestedUsernameChange()

        fun requestedPasswordChange()

        fun requestedProfileDelete()

        fun requestedAdtargetingInfoUpdate()

        fun requestedImageSelection()

        fun requestedZeroBlockedUsers()

        fun requestCoupons()
    }

    /**
     * BaseCoordinator is typed with the View declared above, so coordinator and presenter work
     * against one View contract.
     */
    interface Coordinator : BaseCoordinator<View> {
        fun requestInitialScreen()

        /**
         * Every MoleculeInteraction arrives through this single method, so telling kinds of
         * interaction apart is left to the implementation.
         */
        fun onInteraction(interaction: MoleculeInteraction)

        fun requestBlockedUsers()

        fun requestProfile()

        fun requestUsernameChangeIfNeeded()

        fun requestZeroBlockedUsers()

        /**
         * Receives an already decoded Bitmap rather than a file or URI.
         */
        fun requestAvatarUpdate(avatar: Bitmap)

        fun trackScreenOpen(trackable: Trackable.Screen)
    }
}
