/*
 * Shows the registration form and drives the shared toolbar. Once the activity is created, it
 * binds to the coordinator, sets up the toolbar and requests the screen content; show then wires
 * listeners so that every text or consent change recomputes whether the confirm action is live.
 * Confirming or retrying sends the current field values to the coordinator. Screen states are
 * stored and mirrored onto the home activity.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.databinding.RegistrationFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.AuthToolbarConfiguration
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class RegistrationFragment : BaseFragment(), RegistrationContract.View {

    /**
     * Set only between onCreateView and onDestroyView. The binding getter throws if it is read
     * outside that window.
     */
    private var _binding: RegistrationFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    @Suppress("LateinitUsage")
    lateinit var coordinator: RegistrationContract.Coordinator

    @Suppress("LateinitUsage")
    private lateinit var toolbarConfiguration: AuthToolbarConfiguration

    /**
     * Last state reported through switchState, starting at CONTENT. onActivityCreated applies it
     * to the home activity again, so a recreated activity shows the same state.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegistrationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding comes before initRegistrationScreen so that the view is attached when the screen
        // content is requested.
        coordinator.bind(this)
        // This must run before any input listener fires, because updateToolbarAction reads the
        // lateinit toolbarConfiguration.
        setupToolbar()
        activity?.bottomNavigationBarVisible(false)
        coordinator.initRegistrationScreen()
        activity?.asHomeActivity()?.setScreenState(lastState())
    }

    private fun setupToolbar() {
        // The confirm label starts in its disabled style with a no-op action. updateToolbarAction
        // replaces both once the form is complete.
        toolbarConfiguration = AuthToolbarConfiguration(
            context = requireContext(),
            cancelLabel = cancelAction(),
            cancelAction = { findNavController().popBackStack() },
            confirmLabel = nextAction(false),
            confirmAction = {},
            title = toolbarTitle()
        )

        activity?.updateToolbar(toolbarConfiguration)
    }

    override fun showEmailError(message: PreFormattedText) {
        binding.credentialsInputView.showError(message)
    }

    override fun showPasswordError(message: PreFormattedText) {
        binding.passwordInputView.showError(message)
    }

    override fun show(viewModel: RegistrationViewModel) {
        binding.run {
            descriptionTextView.text = viewModel.description.formattedValue
            credentialsInputView.onInputTextChange {
                updateToolbarAction()
            }
            credentialsInputView.bind(
                viewModel = viewModel.emailInput
            )

            passwordInputView.bind(
                viewModel = viewModel.passwordInput
            )
            passwordInputView.showPasswordVisibilityButton(true)

            passwordInputView.onInputTextChange {
                updateToolbarAction()
            }

            // For each of the three link texts, link taps go to coordinator.onInteraction, which
            // tracks them and opens a web view or a Chrome tab. LinkMovementMethod is what makes
            // the spans respond to taps.
            viewModel.consentText.linkInteractionHandler = {
                coordinator.onInteraction(it)
            }
            consentTextView.movementMethod = LinkMovementMethod.getInstance()
            consentTextView.text = viewModel.consentText.formattedValue
            viewModel.termsOfUseText.linkInteractionHandler = {
                coordinator.onInteraction(it)
            }
            termsOfUseTextView.movementMethod = LinkMovementMethod.getInstance()
            termsOfUseTextView.text = viewModel.termsOfUseText.formattedValue
            // Only the consent box takes part in the completeness check. The newsletter box is
            // read only when a request is sent.
            consentCheckBox.setOnCheckedChangeListener { _, _ -> updateToolbarAction() }
            viewModel.newsletterText.linkInteractionHandler = {
                coordinator.onInteraction(it)
            }
            newsletterTextView.movementMethod = LinkMovementMethod.getInstance()
            newsletterTextView.text = viewModel.newsletterText.formattedValue
        }
    }

    private fun updateToolbarAction() {
        val isConsentCheckBoxChecked = binding.consentCheckBox.isChecked
        val emailInput = binding.credentialsInputView.text()
        val passwordInput = binding.passwordInputView.text()
        val isComplete = isConsentCheckBoxChecked && emailInput.isNullOrBlank().not() &&
            passwordInput.isNullOrBlank().not()

        toolbarConfiguration.updateActionLabel(
            label = nextAction(isEnabled = isComplete),
            action = if (isComplete) {
                {
                    // Hides the keyboard and moves focus to focusRemoverView to take focus away
                    // from the inputs. The fields are then read again at tap time and sent.
                    binding.credentialsInputView.hideKeyboard()
                    binding.focusRemoverView.requestFocus()
                    coordinator.requestRegistration(
                        email = binding.credentialsInputView.text(),
                        password = binding.passwordInputView.text(),
                        newsletter = binding.newsletterCheckBox.isChecked
                    )
                }
            } else {
                {}
            }
        )
    }

    override fun showSuccessConfirmation() {
        // The bundle key and the REGISTRATION type tell the confirmation screen which flow it is
        // confirming.
        findNavController().navigate(
            R.id.openConfirmationRegistrationScreen,
            bundleOf("confirmationType" to ConfirmationFragment.Type.REGISTRATION)
        )
    }

    override fun openWebView(bundle: Bundle) {
        findNavController().navigate(
            R.id.openWebView,
            bundle
        )
    }

    override fun openChromeTab(url: String) {
        requireContext().openAsChromeTab(url)
    }

    private fun toolbarTitle(): CharSequence = PreFormattedText(
        text = dictionary.getString(R.string.registration_screen_toolbar_title),
        styleConfig = conf(
            font = tazBlack,
            textColor = colors.black100,
            textSize = 14.dp,
            lineHeight = 16.dp,
            letterSpacing = 0.26f.dp
        )
    ).formattedValue

    private fun cancelAction(): CharSequence = PreFormattedText(
        text = dictionary.getString(R.string.registration_screen_toolbar_cancel_label),
        styleConfig = conf(
            font = labGrotesque,
            textColor = colors.userActionBlue,
            textSize = 14.dp,
            lineHeight = 20.dp
        )
    ).formattedValue

    /**
     * The three label builders differ in text, font, colour and spacing. Here isEnabled selects
     * userActionBlue over black38, and that colour is the only visual sign that confirm is live.
     */
    private fun nextAction(isEnabled: Boolean): CharSequence = PreFormattedText(
        text = dictionary.getString(R.string.registration_screen_toolbar_next_label),
        styleConfig = if (isEnabled) {
            conf(
                font = labGrotesque,
                textColor = colors.userActionBlue,
                textSize = 14.dp,
                lineHeight = 20.dp
            )
        } else {
            conf(
                font = labGrotesque,
                textColor = colors.black38,
                textSize = 14.dp,
                lineHeight = 20.dp
            )
        }
    ).formattedValue

    override fun onDestroyView() {
        // Unbinds first, then hides the keyboard while the binding is still set. _binding is
        // cleared before super, so the fragment stops holding the destroyed view hierarchy.
        coordinator.unbind(this)
        binding.credentialsInputView.hideKeyboard()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Stores the state so that lastState can report it and onActivityCreated can restore it, then
     * forwards it to the home activity if one is attached.
     */
    override fun switchState(state: ScreenState) {
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState = lastState

    /**
     * Retry sends the fields as they read now. Unlike the toolbar action, it does not check the
     * consent box or blank inputs first.
     */
    override fun onRetryPressed() {
        coordinator.requestRegistration(
            email = binding.credentialsInputView.text(),
            password = binding.passwordInputView.text(),
            newsletter = binding.newsletterCheckBox.isChecked
        )
    }
}
