/*
 * Fragment that shows one text field, configured by a SingleInputType argument, and hands the
 * entered text to an injected coordinator. The coordinator is bound in onActivityCreated and
 * unbound in onDestroyView, and it calls back through the View contract. Every text change
 * re-checks the input and rewires the toolbar confirm action, which submits a SingleInput. A
 * successful submit either pops back or opens the confirmation screen, depending on the input
 * type.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view

import android.os.Bundle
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
import com.welvenor.base.core.view.appdialog.AppDialogViewModel
import com.welvenor.base.core.view.appdialog.appDialog
import com.welvenor.base.databinding.SingleInputScreenBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.AuthToolbarConfiguration
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment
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
import com.welvenor.uicomponents.interactions.CancelDialogInteraction
import com.welvenor.uicomponents.interactions.SuccessDialogInteraction
import javax.inject.Inject

class SingleInputScreen : BaseFragment(), SingleInputScreenContract.View {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: SingleInputScreenBinding? = null

    @Inject
    lateinit var coordinator: SingleInputScreenContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    private lateinit var toolbarConfiguration: AuthToolbarConfiguration

    /**
     * Read once from the fragment arguments under INPUT_TYPE. If the argument is absent, the cast
     * of null to a non-null type throws on first access.
     */
    private val inputType: SingleInputType by lazy {
        arguments?.get(INPUT_TYPE) as SingleInputType
    }

    /**
     * Defaults to CONTENT and is overwritten by switchState, so lastState() reports the most
     * recent state pushed to the activity.
     */
    var lastState: ScreenState = ScreenState.CONTENT

    /**
     * Throws if touched before onCreateView or after onDestroyView, for example from a late
     * callback.
     */
    private val binding: SingleInputScreenBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SingleInputScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding comes first so that callbacks triggered by initScreen reach this view. The
        // toolbar is set up before initScreen, because updateToolbarAction needs the lateinit
        // toolbarConfiguration.
        coordinator.bind(this)
        setupToolbar()
        bottomNavigationBarVisible(requireActivity(), false)
        coordinator.initScreen(inputType)
        // Pushes whatever state lastState holds after initScreen, so the activity matches the
        // screen.
        activity?.asHomeActivity()?.setScreenState(lastState())
    }

    override fun onRetryPressed() {
        coordinator.initScreen(inputType)
    }

    /**
     * Unbinds before the binding is cleared, so the coordinator cannot call show or showInputError
     * on a released view.
     */
    override fun onDestroyView() {
        coordinator.unbind(this)
        super.onDestroyView()
        _binding = null
    }

    override fun show(viewModel: SingleInputScreenViewModel) {
        binding.descriptionTextView.text = viewModel.descriptionText.formattedValue

        binding.singleInputTextView.run {
            bind(viewModel.emailInputViewModel)
            // Each edit recomputes validity and replaces the toolbar's confirm label and action.
            onInputTextChange {
                updateToolbarAction()
            }
        }
    }

    override fun showInputError(error: PreFormattedText) {
        binding.singleInputTextView.showError(error)
    }

    override fun showMessage(viewModel: AppMessageViewModel) {
        activity?.showAppMessage(viewModel)
    }

    override fun switchState(state: ScreenState) {
        lastState = state
        activity?.asHomeActivity()?.setScreenState(state)
    }

    override fun lastState(): ScreenState {
        return lastState
    }

    override fun showSuccessScreen() {
        // Username change and profile deletion end by returning to the previous screen. The other
        // types go on to a confirmation screen.
        if (inputType == SingleInputType.CHANGE_USERNAME || inputType == SingleInputType.DELETE_PROFILE) {
            findNavController().popBackStack()
        } else {
            openConfirmationScreen()
        }
    }

    private fun openConfirmationScreen() {
        findNavController().navigate(
            R.id.openConfirmationScreen,
            bundleOf("confirmationType" to successType())
        )
    }

    /**
     * Maps activation-link and forgot-password requests to the ConfirmationFragment.Type passed
     * under "confirmationType". The branches that pop the back stack yield a Boolean, which is why
     * the result type is Any.
     */
    private fun successType(): Any =
        when (inputType) {
            SingleInputType.CHANGE_USERNAME -> findNavController().popBackStack()
            SingleInputType.DELETE_PROFILE -> findNavController().popBackStack()
            SingleInputType.RESENT_ACTIVATION_LINK -> ConfirmationFragment.Type.ACTIVATION_LINK
            SingleInputType.FORGOT_PASSWORD -> ConfirmationFragment.Type.FORGOT_PASSWORD
        }

    private fun updateToolbarAction() {
        val valid = isInputValid()
        // A valid input gets a submit action. An invalid one gets a no-op, so tapping the dimmed
        // label does nothing.
        val function = if (valid) {
            {
                // Hides the keyboard and moves focus to focusRemoverView before submitting, so the
                // field loses focus while the request runs.
                binding.singleInputTextView.hideKeyboard()
                binding.focusRemoverView.requestFocus()
                coordinator.submit(
                    SingleInput(
                        type = inputType,
                        inputValue = binding.singleInputTextView.text()
                    )
                )
            }
        } else {
            {}
        }

        toolbarConfiguration.updateActionLabel(
            nextAction(valid),
            function
        )
    }

    /**
     * Profile deletion needs the text to equal the dictionary's safe key exactly, case and spacing
     * included. Every other type accepts any non-blank text, so "  " is invalid and "a" is valid.
     */
    private fun isInputValid(): Boolean {
        val input = binding.singleInputTextView.text()
        return when (inputType) {
            SingleInputType.DELETE_PROFILE -> binding.singleInputTextView.text() == safeArgKey()
            else -> input.isNullOrBlank().not()
        }
    }

    private fun safeArgKey(): String =
        dictionary.getString(R.string.single_input_delete_profile_description_text_safe_key)

    override fun showDialog(viewModel: AppDialogViewModel) {
        // A confirmed dialog resubmits the same input type with the field's current text. A
        // cancelled dialog leaves the screen. Other interaction types are ignored.
        appDialog(viewModel) { interaction ->
            when (interaction) {
                is SuccessDialogInteraction -> coordinator.submit(
                    SingleInput(
                        type = inputType,
                        inputValue = binding.singleInputTextView.text()
                    )
                )
                is CancelDialogInteraction -> findNavController().popBackStack()
            }
        }.show()
    }

    private fun setupToolbar() {
        // The confirm action starts as a no-op with the inactive label until the first text change
        // calls updateToolbarAction.
        toolbarConfiguration = AuthToolbarConfiguration(
            context = requireContext(),
            cancelLabel = cancelAction(),
            cancelAction = {
                when (inputType) {
                    // Username change asks the coordinator for a dialog instead of leaving
                    // directly. Every other type pops the back stack.
                    SingleInputType.CHANGE_USERNAME -> coordinator.requestChangeUsernameDialog()
                    else -> findNavController().popBackStack()
                }
            },
            confirmLabel = nextAction(active = false),
            confirmAction = {},
            title = toolbarTitle()
        )
        activity?.updateToolbar(toolbarConfiguration)
    }

    private fun toolbarTitle(): CharSequence {
        // One toolbar title per input type, styled in tazBlack, black, at 14dp.
        val title = when (inputType) {
            SingleInputType.CHANGE_USERNAME ->
                dictionary.getString(R.string.single_input_change_password_toolbar_title)

            SingleInputType.DELETE_PROFILE ->
                dictionary.getString(R.string.single_input_delete_profile_toolbar_title)

            SingleInputType.RESENT_ACTIVATION_LINK ->
                dictionary.getString(R.string.single_input_screen_activation_link_toolbar_title)

            SingleInputType.FORGOT_PASSWORD ->
                dictionary.getString(R.string.single_input_screen_forgot_password_toolbar_title)
        }
        val params = conf(
            font = tazBlack,
            textColor = colors.black100,
            textSize = 14.dp,
            lineHeight = 16.dp,
            letterSpacing = 0.26f.dp
        )
        return PreFormattedText(
            text = title,
            params
        ).formattedValue
    }

    private fun cancelAction(): CharSequence {
        return PreFormattedText(
            dictionary.getString(R.string.single_input_screen_toolbar_cancel_label),
            conf(
                font = labGrotesque,
                textColor = colors.userActionBlue,
                textSize = 14.dp,
                lineHeight = 20.dp
            )
        ).formattedValue
    }

    private fun nextAction(active: Boolean): CharSequence {
        // Username change shows a save label and profile deletion a delete label. The remaining
        // types share the "next" label.
        val label = when (inputType) {
            SingleInputType.CHANGE_USERNAME -> dictionary.getString(R.string.single_input_toolbar_save_label)
            SingleInputType.DELETE_PROFILE -> dictionary.getString(R.string.single_input_toolbar_delete_profile_label)
            else -> dictionary.getString(R.string.single_input_screen_toolbar_next_label)
        }
        // Active labels are drawn in userActionBlue and inactive ones in black38. The size and
        // font stay the same, so only the colour signals whether the input is valid.
        val params = if (active) {
            conf(
                labGrotesque,
                colors.userActionBlue,
                textSize = 14.dp,
                lineHeight = 20.dp
            )
        } else {
            conf(
                labGrotesque,
                colors.black38,
                textSize = 14.dp,
                lineHeight = 20.dp
            )
        }

        return PreFormattedText(label, params).formattedValue
    }

    companion object {
        /**
         * Argument key that callers must set to a SingleInputType before opening this fragment.
         */
        const val INPUT_TYPE = "inputType"
    }
}
