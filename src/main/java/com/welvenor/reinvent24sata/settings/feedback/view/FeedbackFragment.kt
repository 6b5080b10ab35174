/*
 * Hosts the feedback form. After binding to the coordinator it builds the toolbar, pads the layout
 * and asks for the form, which comes back through showFeedbackForm. Each text change restyles the
 * toolbar send label and, for non-blank text, wires it to send that text as an
 * OpenMailAppInteraction, ending in openMailProvider launching a send intent. The binding only
 * exists between onCreateView and onDestroyView.
 */
package com.welvenor.reinvent24sata.settings.feedback.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.base.R
import com.welvenor.base.core.utils.isSafeToUse
import com.welvenor.base.databinding.FeedbackFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.OpenMailAppInteraction
import com.welvenor.uicomponents.interactions.models.EmailContentParams
import com.welvenor.uicomponents.trackables.feedback.FeedbackScreen

import javax.inject.Inject

class FeedbackFragment : BaseFragment(), FeedbackContract.View {

    @Inject
    lateinit var coordinator: FeedbackContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that span
     * throws.
     */
    private var _binding: FeedbackFragmentBinding? = null
    private val binding get() = _binding!!

    private val inputTopPadding: DensityPixel = getDp(21)

    /**
     * Created in setToolbar, which must run before the input listener can call
     * updateToolbarAction.
     */
    private lateinit var toolbarConfig: FeedbackToolbarConfiguration

    val emailMimeType = "plain/text"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FeedbackFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound before initFeedbackForm so the presenter has this view to answer.
        coordinator.bind(this)

        setToolbar()

        binding.rootView.setSymmetricalPadding(largePadding, largePadding)
        binding.inputField.setPadding(top = inputTopPadding)
        binding.inputField.onInputTextChange { updateToolbarAction(it) }

        coordinator.initFeedbackForm()
    }

    /**
     * Blank or whitespace-only text, such as "  ", gets the grey label and a no-op click. Other
     * text gets the blue label and a click that sends exactly that text, so the sent value follows
     * each change.
     */
    private fun updateToolbarAction(inputValue: String) {
        if (inputValue.isNotBlank()) {
            val action = { coordinator.onInteraction(OpenMailAppInteraction(inputValue)) }
            toolbarConfig.updateActionLabel(actionTitle(true), action)
        } else {
            toolbarConfig.updateActionLabel(actionTitle(false)) { }
        }
    }

    override fun showFeedbackForm(description: PreFormattedText, input: AppInputField.ViewModel) {
        binding.descriptionTextView.futureFor(description.formattedValue)
        binding.inputField.bind(input)
    }

    override fun openMailProvider(email: EmailContentParams) {
        // EXTRA_EMAIL takes an array, so the single address is wrapped in a one-element array.
        val emailIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = emailMimeType
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email.address))
            putExtra(Intent.EXTRA_SUBJECT, email.subject)
            putExtra(Intent.EXTRA_TEXT, email.content)
        }
        // The intent is started only if isSafeToUse passes; otherwise the tap does nothing.
        if (emailIntent.isSafeToUse(requireContext())) {
            requireContext().startActivity(emailIntent)
        }
    }

    /**
     * Starts with the disabled label and an empty action to match the empty input; back pops the
     * navigation stack.
     */
    private fun setToolbar() {
        toolbarConfig = FeedbackToolbarConfiguration(
            requireContext(),
            backAction = {
                findNavController().popBackStack()
            },
            title = toolbarTitle(),
            actionLabel = actionTitle(false),
            action = {}
        )
        activity?.updateToolbar(toolbarConfig)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen tracks it again.
        coordinator.trackScreenOpen(FeedbackScreen)
    }

    private fun toolbarTitle(): CharSequence {
        return PreFormattedText(
            dictionary.getString(R.string.feedback_screen_toolbar_title),
            tazBlack.conf(
                colors.black100,
                getDp(14),
                getDp(16),
                getDp(0.26f)
            )
        ).formattedValue
    }

    /**
     * The label text is the same either way; enabled picks the blue style with an extra leading
     * argument or the black38 style.
     */
    private fun actionTitle(enabled: Boolean): CharSequence {
        return PreFormattedText(
            dictionary.getString(R.string.feedback_screen_toolbar_send_action_label),
            if (enabled)
                labGrotesque.conf(
                    1,
                    colors.userActionBlue,
                    getDp(14),
                    getDp(20)
                )
            else labGrotesque.conf(
                colors.black38,
                getDp(14),
                getDp(20)
            )
        ).formattedValue
    }

    override fun onDestroyView() {
        // The keyboard is hidden while binding is still set, because _binding is only cleared
        // after super.
        coordinator.unbind(this)

        binding.inputField.hideKeyboard()

        super.onDestroyView()
        _binding = null
    }
}
