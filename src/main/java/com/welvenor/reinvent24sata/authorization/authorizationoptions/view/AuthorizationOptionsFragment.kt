/*
 * Shows the sign-in choice screen. Once the activity exists, the fragment binds itself to the
 * injected coordinator and sets up the toolbar and bottom bar. If a user session already exists,
 * it leaves at once; otherwise it asks the coordinator for options, which come back through
 * show(). Taps lead to login, registration, activation-link resend or an external sign-in
 * activity, whose result returns through onActivityResult to the coordinator. Screen state is kept
 * in lastState and pushed to the host activity, and the coordinator is unbound when the view is
 * destroyed.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.view

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.AuthorizationOptionsFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputType
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.showAppMessage
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

class AuthorizationOptionsFragment :
    BaseFragment(),
    AuthorizationOptionsContract.View {
    @Inject
    lateinit var coordinator: AuthorizationOptionsContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var serviceLoginHandler: ServiceLoginHandler

    @Inject
    lateinit var userSessionManager: UserSessionManager

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws,
     * for example from a coordinator callback arriving after the view is gone.
     */
    private var _binding: AuthorizationOptionsFragmentBinding? = null
    /**
     * Starts as CONTENT and is overwritten by each switchState call; onActivityCreated sends it to
     * the activity again after initScreen, so a state set by the coordinator during init is
     * applied once more.
     */
    var lastState: ScreenState = ScreenState.CONTENT
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AuthorizationOptionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The coordinator must be bound before initScreen calls it, and setupToolbar needs the
        // context and arguments that are available here.
        coordinator.bind(this)
        switchState(ScreenState.CONTENT)
        setupToolbar()
        activity?.bottomNavigationBarVisible(!startAsNewScreen())
        initScreen()
        activity?.asHomeActivity()?.setScreenState(lastState)
    }

    /**
     * A logged-in user is never shown the options: the screen pops itself instead of loading them.
     * Retry goes through here too.
     */
    private fun initScreen() {
        if (userSessionManager.isUserLoggedIn()) {
            findNavController().popBackStack()
        } else coordinator.initAuthorizationOptions()
    }

    /**
     * Missing arguments or a missing key count as false, meaning a normal destination with the
     * bottom bar visible and no back icon.
     */
    private fun startAsNewScreen(): Boolean =
        arguments?.getBoolean(START_AS_NEW_SCREEN, false) ?: false

    private fun setupToolbar() {
        activity?.updateToolbar(
            object : AppToolbarConfiguration(
                leftView = if (startAsNewScreen()) {
                    requireContext().backIcon {
                        findNavController().popBackStack()
                    }
                } else null,
                centerView = requireContext().title(
                    title = toolbarTitle()
                ),
                titleInCenter = true
            ) {}
        )
    }

    /**
     * Each block runs only when its text is non-null, so the view model decides which options
     * appear; views that are never made visible keep their layout state.
     */
    override fun show(viewModel: AuthorizationOptionsViewModel) {
        viewModel.serviceLoginText?.let {
            // serviceIcon is force-unwrapped, so a view model with serviceLoginText must also
            // carry serviceIcon or this line throws.
            binding.serviceImageView.setImageResource(viewModel.serviceIcon!!)
            binding.serviceButtonView.visible()
            binding.serviceButtonTextView.futureFor(it.formattedValue)
            binding.serviceButtonView.setOnEffectClickListener({
                // The request code comes from the handler, and onActivityResult matches the same
                // value to route the result back.
                startActivityForResult(
                    serviceLoginHandler.serviceAuth.signInIntent,
                    serviceLoginHandler.serviceSignInResult
                )
            })
        }
        viewModel.dividerText?.let {
            binding.dividerOne.visible()
            binding.dividerOneTextView.futureFor(it.formattedValue)
        }
        viewModel.nativeLoginText?.let {
            binding.loginButtonView.visible()
            binding.loginButtonView.futureFor(it.formattedValue)
            binding.loginButtonView.setOnEffectClickListener({
                findNavController().navigate(R.id.openLoginScreen)
            })
        }
        viewModel.nativeRegistrationText?.let {
            binding.registrationButtonView.visible()
            binding.registrationButtonView.futureFor(it.formattedValue)
            binding.registrationButtonView.setOnEffectClickListener({
                findNavController().navigate(R.id.openRegistrationScreen)
            })
        }
        viewModel.consentText?.let {
            binding.cookiesPolicyTextView.apply {
                // Link taps in the consent text are forwarded to the coordinator, which may answer
                // through openChromeTab; LinkMovementMethod is what makes the spans clickable.
                viewModel.consentText.linkInteractionHandler = { interaction ->
                    coordinator.onInteraction(interaction)
                }
                movementMethod = LinkMovementMethod.getInstance()
                text = viewModel.consentText.formattedValue
            }
        }
        viewModel.activationLinkText?.let {
            binding.activationLinkButton.visible()
            binding.activationLinkButton.futureFor(it.formattedValue)
            binding.activationLinkButton.setOnEffectClickListener({
                findNavController().navigate(
                    R.id.resendActivationLink,
                    bundleOf("inputType" to SingleInputType.RESENT_ACTIVATION_LINK)
                )
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored here; credentials delivered by the handler
        // callback are passed to the coordinator for social login.
        if (requestCode == serviceLoginHandler.serviceSignInResult) {
            serviceLoginHandler.onActivityResult(data) { credentials ->
                coordinator.loginWithSocialNetwork(credentials)
            }
        }
    }

    override fun showSocialLoginSuccess(viewModel: AppMessageViewModel) {
        activity?.showAppMessage(viewModel)
        // On success the message is shown first, then this screen is popped, returning the user to
        // the previous destination.
        findNavController().popBackStack()
    }

    override fun showErrorMessage(appMessageViewModel: AppMessageViewModel) {
        activity?.showAppMessage(appMessageViewModel)
    }

    override fun openChromeTab(url: String) {
        requireContext().openAsChromeTab(url)
    }

    /**
     * Builds the title from a dictionary string with a fixed style and returns the styled
     * CharSequence.
     */
    private fun toolbarTitle(): CharSequence = PreFormattedText(
        text = dictionary.getString(R.string.authorization_options_screen_toolbar_title),
        styleConfig = conf(
            font = tazBlack,
            textColor = colors.black100,
            textSize = 14.dp,
            lineHeight = 16.dp,
            letterSpacing = 0.26f.dp
        )
    ).formattedValue

    override fun onDestroyView() {
        // Unbinding happens before the binding is cleared, so the coordinator stops calling into
        // views that are about to go away.
        coordinator.unbind(this)
        super.onDestroyView()
        _binding = null
    }

    override fun switchState(state: ScreenState) {
        lastState = state
        // The state is recorded even when the activity is absent or not a home activity, so
        // lastState() still reports it.
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState = lastState

    /**
     * Rerunning initScreen means a user who logged in meanwhile is popped rather than shown the
     * options again.
     */
    override fun onRetryPressed() = initScreen()

    companion object {
        // Argument key read by startAsNewScreen to choose between a back icon and a visible bottom
        // bar.
        val START_AS_NEW_SCREEN = "start_as_new_screen"
    }
}
