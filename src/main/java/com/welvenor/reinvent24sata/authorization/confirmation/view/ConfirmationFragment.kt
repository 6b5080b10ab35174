/*
 * Shows a confirmation screen for one of three Type values read from the fragment arguments. The
 * Type picks the toolbar title here and, through the coordinator and presenter, the view model
 * that show renders. On activity creation the fragment binds itself to the coordinator, builds the
 * toolbar, then asks for the confirmation. The presenter answers by calling show, which fills the
 * description and may reveal a resend-activation-link button. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.welvenor.reinvent24sata.authorization.confirmation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.base.R
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.action
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.ConfirmationFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputType
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class ConfirmationFragment : BaseFragment(), ConfirmationContract.View {
    /**
     * Nullable backing field, so the inflated views can be released in onDestroyView while the
     * fragment instance lives on.
     */
    private var _binding: ConfirmationFragmentBinding? = null

    @Inject
    lateinit var coordinator: ConfirmationContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    /**
     * Requires the arguments to hold a Type under CONFIRMATION_TYPE; missing arguments make the
     * cast throw on first use.
     */
    private val confirmationType by lazy {
        arguments?.get(CONFIRMATION_TYPE) as Type
    }

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    enum class Type {
        REGISTRATION,
        FORGOT_PASSWORD,
        ACTIVATION_LINK,
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        _binding = ConfirmationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding comes before initConfirmation because that request ends in a show call on this
        // fragment through the presenter.
        coordinator.bind(this)
        setupToolbar()
        coordinator.initConfirmation(confirmationType)
    }

    private fun setupToolbar() {
        // The toolbar is set only while an activity is attached. The cancel action on the left
        // pops the navigation back stack, and the Type-dependent title sits in the center.
        activity?.also { activity ->
            val startMenu = requireContext().action(cancelAction()) {
                findNavController().popBackStack()
            }

            val centerMenu = requireContext().title(toolbarTitle())

            activity.updateToolbar(
                object : AppToolbarConfiguration(
                    leftView = startMenu,
                    centerView = centerMenu,
                    titleInCenter = true,
                ) {},
            )
        }
    }

    /**
     * Styled cancel label for the toolbar: the dictionary string, formatted in the blue
     * user-action colour at 14dp text on a 20dp line.
     */
    private fun cancelAction(): CharSequence {
        val attrs = conf(
            font = labGrotesque,
            textColor = colors.userActionBlue,
            textSize = 14.dp,
            lineHeight = 20.dp,
        )
        return PreFormattedText(
            text = dictionary.getString(R.string.registration_confirmation_screen_toolbar_cancel_label),
            styleConfig = attrs,
        ).formattedValue
    }

    private fun toolbarTitle(): CharSequence {
        val attrs = conf(
            font = tazBlack,
            textColor = colors.black100,
            textSize = 14.dp,
            lineHeight = 16.dp,
            letterSpacing = 0.26f.dp,
        )
        return PreFormattedText(
            text = when (confirmationType) {
                ConfirmationFragment.Type.REGISTRATION -> {
                    dictionary.getString(R.string.registration_screen_toolbar_title)
                }
                ConfirmationFragment.Type.FORGOT_PASSWORD -> {
                    dictionary.getString(R.string.single_input_screen_forgot_password_toolbar_title)
                }
                ConfirmationFragment.Type.ACTIVATION_LINK -> {
                    dictionary.getString(R.string.single_input_screen_activation_link_toolbar_title)
                }
            },
            styleConfig = attrs,
        ).formattedValue
    }

    override fun show(viewModel: ConfirmationViewModel) {
        binding.descriptionTextView.text = viewModel.descriptionText.formattedValue

        // A null activationLinkText hides both the button and its divider. A non-null one shows
        // them, sets the label, and sets a click action.
        binding.activationLinkButton.visible(viewModel.activationLinkText != null)
        binding.divider.visible(viewModel.activationLinkText != null)
        viewModel.activationLinkText?.let { text ->
            binding.activationLinkButton.text = text.formattedValue
            // The click navigates to resendActivationLink and passes RESENT_ACTIVATION_LINK as
            // inputType, opening the single-input screen in resend mode.
            binding.activationLinkButton.setOnEffectClickListener({
                findNavController().navigate(
                    R.id.resendActivationLink,
                    bundleOf("inputType" to SingleInputType.RESENT_ACTIVATION_LINK),
                )
            })
        }
    }

    override fun onDestroyView() {
        // Unbinds before the views are dropped, so no presenter call targets this fragment after
        // its binding is nulled.
        coordinator.unbind(this)
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Argument key under which callers must store a Type for confirmationType to read.
         */
        const val CONFIRMATION_TYPE = "confirmationType"
    }
}
