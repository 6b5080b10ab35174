/*
 * Drives a login screen that signs in with either an email or a username. It inflates the view
 * binding, binds itself to an injected coordinator, and renders the LoginViewModel that the
 * coordinator passes to show. Each keystroke in either input re-evaluates the toolbar's next
 * action, which calls coordinator.requestLogin only when both fields hold non-blank text. The
 * coordinator reports back through successfulLogin, showErrorMessage, the per-field error methods
 * and switchState. The screen state is kept in lastState and pushed to the host activity on
 * creation and on every switch.
 */
package com.welvenor.reinvent24sata.authorization.login.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.databinding.UserLoginFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.AuthToolbarConfiguration
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputType
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class UserLoginFragment : BaseFragment(), UserLoginContract.View {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: UserLoginFragmentBinding? = null

    @Inject
    lateinit var coordinator: UserLoginContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    /**
     * Assigned in setupToolbar and used by every later updateToolbarAction call, so setupToolbar
     * must run before any input listener fires.
     */
    private lateinit var toolbarConfiguration: AuthToolbarConfiguration

    /**
     * Requires a LoginType under LOGIN_TYPE_KEY in the arguments; if it is missing, the cast of
     * null to a non-null type throws on first access.
     */
    private val loginType: LoginType by lazy {
        arguments?.get(LOGIN_TYPE_KEY) as LoginType
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * Starts as CONTENT and, as a fragment field, outlives a view rebuild, so a recreated view
     * restores the last state reported by the coordinator.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UserLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding comes first so the coordinator can call back into this view. The toolbar is set
        // up before initLoginScreen, so toolbarConfiguration exists when show attaches the text
        // listeners.
        coordinator.bind(this)
        setupToolbar()
        activity?.bottomNavigationBarVisible(false)
        coordinator.initLoginScreen(loginType)
        activity?.asHomeActivity()?.setScreenState(lastState())
    }

    private fun setupToolbar() {
        // The confirm label starts greyed out with a no-op action until both fields are filled.
        toolbarConfiguration = AuthToolbarConfiguration(
            context = requireContext(),
            cancelLabel = cancelAction(),
            cancelAction = {
                findNavController().popBackStack()
            },
            confirmLabel = nextAction(false),
            confirmAction = {},
            title = toolbarTitle()
        )
        activity?.updateToolbar(toolbarConfiguration)
    }

    override fun show(viewModel: LoginViewModel) {
        with(binding) {
            credentialsInputView.apply {
                onInputTextChange {
                    updateToolbarAction()
                }
                bind(viewModel.usernameInput)
            }

            passwordInputView.apply {
                bind(viewModel.passwordInput)
                showPasswordVisibilityButton(true)
                onInputTextChange {
                    updateToolbarAction()
                }
            }

            activationLinkButton.apply {
                text = viewModel.activationLinkText.formattedValue
                setOnEffectClickListener {
                    findNavController().navigate(
                        R.id.resendActivationLink,
                        bundleOf("inputType" to SingleInputType.RESENT_ACTIVATION_LINK)
                    )
                }
            }

            usernameLoginButton.apply {
                text = viewModel.usernameLoginText.formattedValue
                setOnEffectClickListener {
                    // Toggles the mode, so EMAIL opens a USERNAME screen and USERNAME (or any
                    // other value) opens an EMAIL screen.
                    val newLoginType = when (loginType) {
                        LoginType.EMAIL -> LoginType.USERNAME
                        else -> LoginType.EMAIL
                    }

                    // Opens another instance of this screen with the toggled type in its
                    // arguments.
                    findNavController().navigate(
                        R.id.openLoginScreen,
                        bundleOf(LOGIN_TYPE_KEY to newLoginType)
                    )
                }
            }

            forgotPasswordButton.apply {
                text = viewModel.forgotPasswordText.formattedValue
                setOnEffectClickListener {
                    findNavController().navigate(
                        R.id.openForgotPasswordScreen,
                        bundleOf("inputType" to SingleInputType.FORGOT_PASSWORD)
                    )
                }
            }
        }
    }

    // The next action is enabled only when both fields are filled in.
    private fun updateToolbarAction() {
        // For example, "anna" with a password of "   " gives false, because a blank password fails
        // isNullOrBlank.
        val bothFieldsValid =
            !binding.credentialsInputView.text().isNullOrBlank() &&
                !binding.passwordInputView.text().isNullOrBlank()

        // The lambda reads both fields when it is clicked, not when it is built, so later edits
        // are still sent.
        val action = if (bothFieldsValid) {
            {
                binding.credentialsInputView.hideKeyboard()
                // Moves focus off both inputs after the keyboard is hidden.
                binding.focusRemoverView.requestFocus()
                coordinator.requestLogin(
                    credentials = binding.credentialsInputView.text(),
                    password = binding.passwordInputView.text(),
                    type = loginType
                )
            }
        } else {
            {}
        }

        // The label text stays the same; only its colour switches between userActionBlue and
        // black38, while the action is swapped with it.
        toolbarConfiguration.updateActionLabel(nextAction(bothFieldsValid), action)
    }

    override fun successfulLogin(appMessageViewModel: AppMessageViewModel) {
        // The screen is left first, and the message is shown 400 ms later on the activity.
        findNavController().popBackStack()
        Handler().postDelayed(
            object : Runnable {
                // Captured when the Runnable is created, before the delay, so the message can
                // still reach the activity after this fragment is detached.
                val anchorActivity = activity
                override fun run() {
                    anchorActivity?.showAppMessage(appMessageViewModel)
                }
            },
            400L
        )
    }

    override fun showErrorMessage(appMessageViewModel: AppMessageViewModel) {
        activity?.showAppMessage(appMessageViewModel)
    }

    override fun showCredentialsInputError(error: PreFormattedText) {
        binding.credentialsInputView.showError(error)
    }

    override fun showPasswordInputError(error: PreFormattedText) {
        binding.passwordInputView.showError(error)
    }

    private fun toolbarTitle() = PreFormattedText(
        dictionary.getString(R.string.login_screen_toolbar_title),
        conf(tazBlack, colors.black100, 14.dp, 16.dp, 0.26f.dp)
    ).formattedValue

    private fun cancelAction() = PreFormattedText(
        dictionary.getString(R.string.login_screen_toolbar_cancel_label),
        conf(labGrotesque, colors.userActionBlue, 14.dp, 20.dp)
    ).formattedValue

    /**
     * Apart from the colour, the label styling matches cancelAction.
     */
    private fun nextAction(bothFieldsValid: Boolean) = PreFormattedText(
        dictionary.getString(R.string.login_screen_toolbar_next_label),
        if (bothFieldsValid) {
            conf(labGrotesque, colors.userActionBlue, 14.dp, 20.dp)
        } else {
            conf(labGrotesque, colors.black38, 14.dp, 20.dp)
        }
    ).formattedValue

    override fun onDestroyView() {
        // The coordinator is unbound before the binding is cleared.
        coordinator.unbind(this)
        super.onDestroyView()
        _binding = null
    }

    override fun switchState(state: ScreenState) {
        // Stored before forwarding so that lastState() and a rebuilt view see the same value.
        lastState = state
        activity?.asHomeActivity()?.setScreenState(lastState)
    }

    override fun lastState(): ScreenState {
        return lastState
    }

    /**
     * Re-sends the current field contents without the blank check that updateToolbarAction
     * applies.
     */
    override fun onRetryPressed() {
        coordinator.requestLogin(
            credentials = binding.credentialsInputView.text(),
            password = binding.passwordInputView.text(),
            type = loginType
        )
    }

    companion object {
        /**
         * Used as the key both when reading the arguments and when building the bundle for
         * openLoginScreen.
         */
        const val LOGIN_TYPE_KEY = "loginType"
    }
}
