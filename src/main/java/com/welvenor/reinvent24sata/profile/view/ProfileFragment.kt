/*
 * Implements the profile screen as the view side of a coordinator. Once the activity exists, it
 * sets up the toolbar, list, tabs and cropper, binds itself to the coordinator and asks for the
 * initial screen. The coordinator then calls back either openAuthorizationOptions or openProfile.
 * Profile cards and blocked-user cards are cached in two lists, and the single RecyclerView shows
 * whichever list the selected tab names. Results for the hidden tab are therefore stored but not
 * drawn. Navigation, dialogs and the avatar flow (picker result, then cropper overlay, then
 * coordinator.requestAvatarUpdate) leave through the nav controller or the activity.
 */
package com.welvenor.reinvent24sata.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.ProfileFragmentBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputType
import com.welvenor.reinvent24sata.coupons.view.CouponFragment
import com.welvenor.reinvent24sata.feed.view.models.WeatherLocationSelectionViewModel
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.profile.service.ProfileService
import com.welvenor.uicomponents.CardMoleculesAdapter
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.decoration.CardItemDecoration
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ChangeWeatherLocationFrom
import com.welvenor.uicomponents.interactions.ChangeWeatherLocationInteraction
import com.welvenor.uicomponents.selectitemdialog.SelectableItemDialog
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import com.welvenor.uicomponents.trackables.profile.ProfileScreen
import com.yashoid.instacropper.InstaCropperView
import javax.inject.Inject

/**
 * The profile tab. Logged out it routes to the authorization options; logged in it shows the
 * profile cards in the first tab and the blocked users in the second.
 */
class ProfileFragment : BaseFragment(), ProfileContract.View {

    /**
     * Bound in onActivityCreated and unbound in onDestroyView, so it is attached to this fragment
     * only while the view exists.
     */
    @Inject
    lateinit var coordinator: ProfileContract.Coordinator

    /**
     * Source of every label this screen sets: the toolbar title, both tab names and the crop
     * buttons.
     */
    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userSessionManager: UserSessionManager

    /**
     * Used here only to read the palm hash handed to the coupons dialog.
     */
    @Inject
    lateinit var profileService: ProfileService

    /**
     * What to do once the profile has loaded, when another screen opened this one (nav argument
     * after_profile_fetch_action).
     */
    enum class AfterProfileFetchAction {
        /**
         * Pops this screen every time show delivers profile cards.
         */
        CLOSE,
        /**
         * Hands the decision to the coordinator, which may then call showChangeUsernameScreen.
         */
        REQUIRE_USERNAME,
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Code that can run outside that window,
     * such as tab callbacks or activity results, checks _binding before using binding, which
     * throws on null.
     */
    private var _binding: ProfileFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * A fragment field, not a view field, so it survives view recreation and onActivityCreated can
     * re-apply it. It is CONTENT the first time.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    private var profileCards = listOf<LayoutComponent>()
    /**
     * Mutable so removeBlockedUser can drop one entry locally instead of reloading the whole list.
     */
    private var blockedUserCards = mutableListOf<LayoutComponent>()

    /**
     * Set when the authorization options were opened; coming back still logged out then leaves a
     * screen that was opened from elsewhere instead of opening them again.
     */
    private var authorizationOptionsOpened = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The list, tabs and cropper are set up before the coordinator is bound and asked for the
     * initial screen, so any callback it makes finds the adapter and tab layout ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // The bottom bar is hidden when another screen opened this one, and shown when this is the
        // profile tab itself.
        activity?.bottomNavigationBarVisible(!startAsNewScreen())
        initList()
        initTabs()
        initCropper()
        coordinator.bind(this)
        coordinator.requestInitialScreen()
        activity?.asHomeActivity()?.setScreenState(lastState)
    }

    /**
     * The coordinator is unbound before the binding is cleared. Clearing the adapter drops the
     * RecyclerView's hold on it before the view goes away.
     */
    override fun onDestroyView() {
        coordinator.unbind(this)
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Missing arguments or a missing key give false, so the fragment acts as the tab.
     */
    private fun startAsNewScreen(): Boolean =
        arguments?.getBoolean(START_AS_NEW_SCREEN, false) ?: false

    /**
     * The as? cast turns an absent or wrongly typed argument into null, which means no follow-up
     * action.
     */
    private fun afterProfileFetchAction(): AfterProfileFetchAction? =
        arguments?.getSerializable(AFTER_PROFILE_FETCH_ACTION) as? AfterProfileFetchAction

    /**
     * Only a screen started as new gets a back icon, and that icon pops the back stack.
     */
    private fun setupToolbar() {
        activity?.updateToolbar(
            AppToolbarConfiguration(
                leftView = if (startAsNewScreen()) {
                    requireContext().backIcon { findNavController().popBackStack() }
                } else {
                    null
                },
                centerView = requireContext().title(toolbarTitle()),
                titleInCenter = true,
            )
        )
    }

    private fun toolbarTitle(): CharSequence = PreFormattedText(
        dictionary.getString(R.string.profile_screen_toolbar_title),
        tazBlack.conf(textColor = colors.black100, textSize = 14.dp, lineHeight = 16.dp, letterSpacing = 0.26f.dp)
    ).formattedValue

    private fun initList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(CardItemDecoration())
        // Every card interaction goes to the coordinator unchanged.
        binding.recyclerView.adapter = CardMoleculesAdapter { coordinator.onInteraction(it) }
    }

    /**
     * The cast holds because initList installs a CardMoleculesAdapter. It is usable only while the
     * view exists.
     */
    private fun adapter() = binding.recyclerView.adapter as CardMoleculesAdapter

    /**
     * Tab order matters: the blocked-users tab is added second, so its index equals
     * BLOCKED_USERS_TAB (1). Only a new selection redraws the list; reselecting the same tab does
     * nothing.
     */
    private fun initTabs() {
        with(binding.tabLayout) {
            removeAllTabs()
            addTab(newTab().setText(dictionary.getString(R.string.profile_screen_toolbar_title)))
            addTab(newTab().setText(dictionary.getString(R.string.profile_screen_blocked_users_tab)))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = showSelectedTab()
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    /**
     * Without a view, null == 1 is false, so callers treat the screen as showing the profile tab.
     */
    private fun blockedUsersTabSelected() = _binding?.tabLayout?.selectedTabPosition == BLOCKED_USERS_TAB

    /**
     * The blocked-users tab asks for the empty state when there is nobody to show.
     */
    private fun showSelectedTab() {
        if (_binding == null) return
        if (blockedUsersTabSelected()) {
            // An empty list asks the coordinator for the empty state, which comes back through
            // showZeroBlockedUsers.
            if (blockedUserCards.isEmpty()) coordinator.requestZeroBlockedUsers() else display(blockedUserCards)
        } else {
            display(profileCards)
        }
    }

    private fun display(cards: List<LayoutComponent>) {
        // Each card expands to the card plus its divider, and the flat list is diffed against what
        // is shown.
        adapter().diffUpdate(cards.flatMap { it.cardWithDivider() })
    }

    override fun openAuthorizationOptions() {
        // Back from the options while still logged out: a screen opened from elsewhere closes.
        if (authorizationOptionsOpened && startAsNewScreen()) {
            finish()
            return
        }
        authorizationOptionsOpened = true
        // The new-screen flag is passed on, so the options screen knows how it was opened.
        findNavController().navigate(
            R.id.openAuthorizationOptions,
            bundleOf(START_AS_NEW_SCREEN to startAsNewScreen())
        )
    }

    /**
     * The two requests run side by side, and each answer arrives separately through show or
     * saveBlockedUsers.
     */
    override fun openProfile() {
        coordinator.trackScreenOpen(ProfileScreen)
        coordinator.requestProfile()
        coordinator.requestBlockedUsers()
    }

    override fun show(viewModels: List<LayoutComponent>) {
        // Stored even while the blocked-users tab is selected, so switching back shows the latest
        // cards.
        profileCards = viewModels
        if (!blockedUsersTabSelected()) display(profileCards)
        // Runs on each call. With CLOSE, the first delivered profile pops the screen straight
        // away.
        when (afterProfileFetchAction()) {
            AfterProfileFetchAction.CLOSE -> finish()
            AfterProfileFetchAction.REQUIRE_USERNAME -> coordinator.requestUsernameChangeIfNeeded()
            null -> Unit
        }
    }

    override fun saveBlockedUsers(viewModels: List<LayoutComponent>) {
        // The list is copied into a mutable one so later removals don't touch the coordinator's
        // list.
        blockedUserCards = viewModels.toMutableList()
        if (blockedUsersTabSelected()) showSelectedTab()
    }

    override fun showZeroBlockedUsers(viewModels: List<LayoutComponent>) {
        // The empty-state cards are not stored. If the user has already switched to the profile
        // tab, they are dropped.
        if (blockedUsersTabSelected()) display(viewModels)
    }

    override fun removeBlockedUser(blockedUserId: String, message: AppMessageViewModel) {
        // Matches on the card layout's id. Removing the last entry leaves the list empty, so on
        // the blocked tab showSelectedTab requests the empty state.
        blockedUserCards.removeAll { it.layout.layoutId == blockedUserId }
        showSelectedTab()
        activity?.showAppMessage(message)
    }

    override fun finish() {
        findNavController().popBackStack()
    }

    override fun openWebView(contentBundle: Bundle) {
        findNavController().navigate(R.id.openWebView, contentBundle)
    }

    override fun openChromeTab(url: String) {
        context?.openAsChromeTab(url)
    }

    override fun openChangePasswordScreen() {
        findNavController().navigate(R.id.openChangePasswordScreen)
    }

    override fun openDeleteProfile() {
        findNavController().navigate(
            R.id.openDeleteProfile,
            bundleOf(INPUT_TYPE to SingleInputType.DELETE_PROFILE)
        )
    }

    override fun openAdTargetingUpdateScreen() {
        findNavController().navigate(R.id.openAdTargetingUpdateScreen)
    }

    /**
     * The automatic prompt (addToBackStack false) replaces this screen, so setting the name returns
     * to the screen that opened the profile.
     */
    override fun showChangeUsernameScreen(addToBackStack: Boolean) {
        findNavController().navigate(
            R.id.changeUsernameScreen,
            bundleOf(INPUT_TYPE to SingleInputType.CHANGE_USERNAME),
            if (addToBackStack) null else NavOptions.Builder().setPopUpTo(R.id.profileScreen, true).build()
        )
    }

    /**
     * The coupon dialog gets the palm hash as its only argument and is shown on the parent manager
     * under the tag "Coupons".
     */
    override fun openCoupons() {
        CouponFragment().apply {
            arguments = bundleOf("palmHash" to profileService.getPalmHash())
        }.show(parentFragmentManager, "Coupons")
    }

    /**
     * A picked location becomes a ChangeWeatherLocationInteraction marked PROFILE and goes through
     * the coordinator like any card interaction.
     */
    override fun showSelectionDialog(selection: SingleSelectViewModels<WeatherLocationSelectionViewModel>) {
        SelectableItemDialog.with(selection) {
            coordinator.onInteraction(
                ChangeWeatherLocationInteraction(
                    it.locationSlug,
                    it.locationId,
                    it.locationName,
                    ChangeWeatherLocationFrom.PROFILE,
                )
            )
        }.show(requireActivity().supportFragmentManager)
    }

    override fun showErrorMessage(message: AppMessageViewModel) {
        activity?.showAppMessage(message)
    }

    // Avatar: pick an image, crop it, upload it.

    override fun showImageSelector() {
        // The result comes back in onActivityResult under SELECT_IMAGE_REQUEST.
        startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
            SELECT_IMAGE_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Cancelled picks, results without a uri, other request codes, and results arriving after
        // the view is gone are all ignored.
        if (requestCode == SELECT_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && uri != null && _binding != null) {
            binding.imageCropperView.setImageUri(uri)
            showCropper(true)
        }
    }

    private fun initCropper() {
        binding.cancelCropButton.text = dictionary.getString(R.string.profile_screen_crop_cancel_label)
        binding.saveCropButton.text = dictionary.getString(R.string.profile_screen_crop_save_label)
        binding.cancelCropButton.setOnClickListener { showCropper(false) }
        binding.saveCropButton.setOnClickListener {
            // AT_MOST with AVATAR_SIZE caps the cropped bitmap at 512 px on each side. A null
            // bitmap uploads nothing.
            binding.imageCropperView.crop(
                View.MeasureSpec.makeMeasureSpec(AVATAR_SIZE, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(AVATAR_SIZE, View.MeasureSpec.AT_MOST),
                InstaCropperView.BitmapCallback { bitmap ->
                    if (bitmap != null) coordinator.requestAvatarUpdate(bitmap)
                }
            )
            // Hides the cropper right after the crop starts, without waiting for the bitmap
            // callback.
            showCropper(false)
        }
    }

    /**
     * The cropper and the tabs with the list are shown one at a time, never together.
     */
    private fun showCropper(show: Boolean) {
        if (show) {
            binding.cropContainer.visible()
            binding.tabLayout.gone()
            binding.recyclerView.gone()
        } else {
            binding.cropContainer.gone()
            binding.tabLayout.visible()
            binding.recyclerView.visible()
        }
    }

    override fun switchState(state: ScreenState) {
        // Stored so lastState() and a later onActivityCreated report the same state.
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState = lastState

    override fun onRetryPressed() {
        // Only the profile is requested again; blocked users are not.
        coordinator.requestProfile()
    }

    companion object {
        /**
         * Public so callers can build this screen's arguments with these keys.
         */
        const val START_AS_NEW_SCREEN = "start_as_new_screen"
        const val AFTER_PROFILE_FETCH_ACTION = "after_profile_fetch_action"
        private const val INPUT_TYPE = "inputType"
        /**
         * Index of the second tab added in initTabs.
         */
        private const val BLOCKED_USERS_TAB = 1
        private const val SELECT_IMAGE_REQUEST = 102
        private const val AVATAR_SIZE = 512
    }
}
