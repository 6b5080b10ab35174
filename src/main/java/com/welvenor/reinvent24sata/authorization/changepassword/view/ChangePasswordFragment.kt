/*
 * Hosts the change-password screen: it inflates its binding, binds itself to the coordinator,
 * installs an auth toolbar whose save action starts disabled, then asks for the initial screen.
 * When show delivers the view model, both password inputs are bound, and every text change
 * re-evaluates the save action. Tapping save sends both passwords to the coordinator. Success
 * shows an app message and leaves the screen; a generic error shows a toast. onDestroyView unbinds
 * and drops the binding.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.extensions.toast
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.base.R
import com.welvenor.base.databinding.ChangPasswordFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.AuthToolbarConfiguration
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

class ChangePasswordFragment : BaseFragment(), ChangePasswordContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! operator.
     */
    private var _binding: ChangPasswordFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var coordinator: ChangePasswordContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    /**
     * Set in setupToolbar, which onActivityCreated runs before initScreen; updateToolbarAction
     * needs it to be set already.
     */
    private lateinit var toolbarConfiguration: AuthToolbarConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ChangPasswordFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding happens before initScreen, so this view is attached when the initial screen is
        // requested.
        coordinator.bind(this)

        setupToolbar()

        activity?.bottomNavigationBarVisible(false)
        coordinator.initScreen()
    }

    private fun setupToolbar() {
        // The confirm slot starts with the grey label and a no-op action; updateToolbarAction
        // later replaces both once the inputs have text.
        toolbarConfiguration = AuthToolbarConfiguration(
            context = requireContext(),
            cancelLabel = cancelAction(),
            cancelAction = { findNavController().popBackStack() },
            confirmLabel = nextAction(false),
            confirmAction = { },
            title = toolbarTitle()
        )

        activity?.updateToolbar(toolbarConfiguration)
    }

    override fun showNewPasswordError(message: PreFormattedText) {
        binding.newPasswordInputView.showError(message)
    }

    override fun showOldPasswordError(message: PreFormattedText) {
        binding.oldPasswordInputView.showError(message)
    }

    override fun show(viewModel: ChangePasswordViewModel) {
        binding.descriptionTextView.text = viewModel.description.formattedValue

        with(binding.newPasswordInputView) {
            bind(viewModel.newPasswordInput)
            showPasswordVisibilityButton(true)

            // Either input changing re-checks both fields, so the save action follows the current
            // state of the pair.
            onInputTextChange {
                updateToolbarAction()
            }
        }

        with(binding.oldPasswordInputView) {
            bind(viewModel.oldPasswordInput)
            showPasswordVisibilityButton(true)

            onInputTextChange {
                updateToolbarAction()
            }
        }
    }

    private fun updateToolbarAction() {
        // Both fields must hold non-whitespace text: old "abc" with new "  " gives false, so the
        // label stays grey and the action does nothing.
        val canContinue = !binding.oldPasswordInputView.text().isNullOrBlank() &&
                !binding.newPasswordInputView.text().isNullOrBlank()
        toolbarConfiguration.updateActionLabel(
            label = nextAction(canContinue),
            action = if (canContinue) {
                {
                    // Hides the keyboard and moves focus to focusRemoverView, so neither password
                    // input keeps focus while the request runs.
                    binding.oldPasswordInputView.hideKeyboard()
                    binding.focusRemoverView.requestFocus()
                    coordinator.requestPasswordChange(
                        passwordOld = binding.oldPasswordInputView.text(),
                        passwordNew = binding.newPasswordInputView.text()
                    )
                }
            } else {
                { }
            }
        )
    }

    override fun showSuccessConfirmation(message: AppMessageViewModel) {
        // The message is shown through the activity before this fragment is popped off the
        // navigation back stack.
        activity?.showAppMessage(message)
        findNavController().popBackStack()
    }

    override fun showGenericError() {
        toast(getString(R.string.generic_error_message))
    }

    private fun toolbarTitle(): CharSequence {
        return PreFormattedText(
            dictionary.getString(R.string.chang_password_screen_toolbar_title_action),
            conf(tazBlack, colors.black100, 14.getDp(), 16.getDp(), 0.26f.getDp())
        ).formattedValue
    }

    private fun cancelAction(): CharSequence {
        return PreFormattedText(
            dictionary.getString(R.string.registration_screen_toolbar_cancel_label),
            conf(labGrotesque, colors.userActionBlue, 14.getDp(), 20.getDp())
        ).formattedValue
    }

    /**
     * The text is the same in both states; enabled uses the same blue style as the cancel label,
     * and disabled uses black38.
     */
    private fun nextAction(enabled: Boolean): CharSequence {
        return PreFormattedText(
            dictionary.getString(R.string.chang_password_screen_save_toolbar_action),
            if (enabled) {
                conf(labGrotesque, colors.userActionBlue, 14.getDp(), 20.getDp())
            } else {
                conf(labGrotesque, colors.black38, 14.getDp(), 20.getDp())
            }
        ).formattedValue
    }


    override fun onDestroyView() {
        // Unbinds first, then hides the keyboard while the binding is still valid; _binding is
        // cleared only after super.onDestroyView().
        coordinator.unbind(this)
        binding.oldPasswordInputView.hideKeyboard()
        super.onDestroyView()
        _binding = null
    }
}
