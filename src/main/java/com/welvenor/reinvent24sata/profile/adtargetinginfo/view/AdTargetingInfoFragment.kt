/*
 * Runs a screen where the user gives date of birth, gender and a consent checkbox, and hands each
 * decision to an injected coordinator. onActivityCreated binds the coordinator, builds the
 * toolbar, then calls initScreen; the coordinator answers through show, the picker methods, the
 * error methods and the dialog methods. Each field edit and checkbox change rebuilds the toolbar's
 * save action, which submits only while all three inputs are filled. The screen state is kept in
 * lastState and pushed to the host activity. onDestroyView unbinds the coordinator and drops the
 * binding.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.extensions.toast
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.view.appdialog.AppDialogViewModel
import com.welvenor.base.core.view.appdialog.appDialog
import com.welvenor.base.databinding.AdTargetingInfoFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.AuthToolbarConfiguration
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
import com.welvenor.uicomponents.selectitemdialog.SelectableItemDialog
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import java.util.Calendar
import javax.inject.Inject

class AdTargetingInfoFragment :
  BaseFragment(),
  AdTargetingInfoContract.View {
  @Inject
  lateinit var coordinator: AdTargetingInfoContract.Coordinator

  @Inject
  lateinit var dictionary: Dictionary

  private var _binding: AdTargetingInfoFragmentBinding? = null
  /**
   * Throws from onDestroyView until the next onCreateView, because _binding is null in that
   * window.
   */
  private val binding
    get() = _binding!!

  /**
   * Starts as CONTENT; switchState overwrites it and onActivityCreated applies whatever it holds.
   */
  var lastState: ScreenState = ScreenState.CONTENT

  private lateinit var toolbarConfiguration: AuthToolbarConfiguration

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = AdTargetingInfoFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    coordinator.bind(this)
    // Must come before initScreen: the listeners registered in show call updateToolbarAction,
    // which reads the lateinit toolbarConfiguration.
    setupToolbar()
    activity?.bottomNavigationBarVisible(false)
    coordinator.initScreen()
    activity?.asHomeActivity()?.setScreenState(lastState())
  }

  private fun setupToolbar() {
    // Starts with an empty confirm action and the greyed save label; updateToolbarAction installs
    // the real action once the inputs are filled.
    toolbarConfiguration = AuthToolbarConfiguration(
      context = requireContext(),
      cancelLabel = cancelAction(),
      cancelAction = { onCancelAction() },
      confirmAction = {},
      title = toolbarTitle(),
      confirmLabel = nextAction(false)
    )
    activity?.updateToolbar(toolbarConfiguration)
  }

  private fun onCancelAction() {
    // With all three inputs filled the coordinator is asked to confirm discarding; otherwise the
    // screen closes at once.
    if (inputFieldsValid()) {
      coordinator.requestDiscardChanges()
    } else {
      findNavController().popBackStack()
    }
  }

  /**
   * Checks only that consent is ticked and both texts are non-blank; the date and gender values
   * are not checked here.
   */
  private fun inputFieldsValid(): Boolean {
    val consentChecked = binding.consentCheckBox.isChecked
    val dateOfBirthNotEmpty = binding.dateOfBirthInputView.text().isNotBlank()
    val genderNotEmpty = binding.genderInputView.text().isNotBlank()
    return consentChecked && dateOfBirthNotEmpty && genderNotEmpty
  }

  override fun showDialog(viewModel: AppDialogViewModel) {
    // A success interaction submits the current fields, a cancel interaction closes the screen,
    // and any other interaction does nothing.
    appDialog(viewModel) {
      if (it is SuccessDialogInteraction) {
        submitForm()
      } else if (it is CancelDialogInteraction) {
        findNavController().popBackStack()
      }
    }.show()
  }

  override fun show(viewModel: AdTargetingInfoViewModel) {
    with(binding) {
      descriptionTextView.text = viewModel.description.formattedValue
      dateOfBirthInputView.onInputTextChange { updateToolbarAction() }
      dateOfBirthInputView.bind(viewModel.dateOfBirth) {
        coordinator.onInteraction(it)
      }
      genderInputView.onInputTextChange { updateToolbarAction() }
      genderInputView.bind(viewModel.gender) {
        coordinator.onInteraction(it)
      }
      consentTextView.text = viewModel.consentText.formattedValue
      consentCheckBox.setOnCheckedChangeListener { _, _ -> updateToolbarAction() }
      // Existing values for both fields pre-tick consent. If the box was unticked, this fires the
      // listener set above, so the toolbar turns active without user input.
      if (viewModel.gender.text.isNotEmpty() && viewModel.dateOfBirth.text.isNotEmpty()) {
        consentCheckBox.isChecked = true
      }

      disclaimerTextView.apply {
        // The handler is set before the text is assigned, and LinkMovementMethod makes the link
        // spans clickable, so taps reach the coordinator.
        viewModel.disclaimerText.linkInteractionHandler = {
          coordinator.onInteraction(it)
        }
        this.movementMethod = LinkMovementMethod.getInstance()
        this.text = viewModel.disclaimerText.formattedValue
      }
    }
  }

  override fun openUrl(url: String) {
    requireContext().openAsChromeTab(url)
  }

  override fun showDatePicker() {
    // The picker opens on today's date.
    val today = Calendar.getInstance()
    val year = today.get(Calendar.YEAR)
    val month = today.get(Calendar.MONTH)
    val day = today.get(Calendar.DAY_OF_MONTH)

    val datePickerDialog = DatePickerDialog(
      requireContext(),
      { _, dateYear: Int, dateMonth: Int, dateDay: Int ->
        coordinator.requestDateOfBirthChange(dateDay, dateMonth, dateYear)
      },
      year,
      month,
      day
    )
    datePickerDialog.show()
  }

  override fun updateDateOfBirth(date: String) {
    binding.dateOfBirthInputView.text(date)
    binding.dateOfBirthInputView.hideError()
  }

  override fun showDateOfBirthError(message: PreFormattedText) {
    binding.dateOfBirthInputView.showError(message)
  }

  override fun showGenderError(message: PreFormattedText) {
    binding.genderInputView.showError(message)
  }

  override fun showGenericError() {
    toast(getString(com.welvenor.base.R.string.generic_error_message))
  }

  override fun showGenderPicker(viewModel: SingleSelectViewModels<out SelectableViewModel>) {
    val dialog = SelectableItemDialog.with(viewModel) { onSelectionDialogResult(it) }
    dialog.show(requireActivity().supportFragmentManager)
  }

  override fun onSelectionDialogResult(viewModel: SelectableViewModel) {
    // A selection with an empty id clears the field instead of showing its text.
    binding.genderInputView.text(if (viewModel.id.isNotEmpty()) viewModel.text else "")
    binding.genderInputView.hideError()
  }

  private fun updateToolbarAction() {
    val inputFieldsValid = inputFieldsValid()
    // While the inputs are incomplete, the action is a no-op, so tapping the greyed label does
    // nothing.
    val next: () -> Unit = if (inputFieldsValid) {
      {
        binding.dateOfBirthInputView.hideKeyboard()
        // Focus moves off the inputs before the form is submitted.
        binding.focusRemoverView.requestFocus()
        submitForm()
      }
    } else {
      {}
    }
    toolbarConfiguration.updateActionLabel(
      label = nextAction(active = inputFieldsValid),
      action = next
    )
  }

  private fun submitForm() {
    // Passes the raw field texts; turning them into values is left to the coordinator.
    coordinator.requestUpdate(
      date = binding.dateOfBirthInputView.text(),
      gender = binding.genderInputView.text()
    )
  }

  override fun showSuccessConfirmation(appMessageViewModel: AppMessageViewModel) {
    // Shows the message on the activity and then closes the screen.
    activity?.let { it.showAppMessage(appMessageViewModel) }
    findNavController().popBackStack()
  }

  private fun toolbarTitle(): CharSequence = PreFormattedText(
    text = dictionary.getString(com.welvenor.base.R.string.ad_targeting_update_screen_toolbar_title),
    tazBlack.conf(
      textColor = colors.black100,
      textSize = 14.dp,
      lineHeight = 16.dp,
      letterSpacing = 0.26f.dp
    )
  ).formattedValue

  private fun cancelAction(): CharSequence = PreFormattedText(
    text = dictionary.getString(com.welvenor.base.R.string.registration_screen_toolbar_cancel_label),
    labGrotesque.conf(
      textColor = colors.userActionBlue,
      textSize = 14.dp,
      lineHeight = 20.dp
    )
  ).formattedValue

  /**
   * The label text is the same in both states; only the colour changes, blue when active and
   * black38 when inactive.
   */
  private fun nextAction(active: Boolean): CharSequence = PreFormattedText(
    text = dictionary.getString(com.welvenor.base.R.string.ad_targeting_update_screen_toolbar_save_action),
    styleConfig = if (active) {
      labGrotesque.conf(
        textColor = colors.userActionBlue,
        textSize = 14.dp,
        lineHeight = 20.dp
      )
    } else {
      labGrotesque.conf(
        textColor = colors.black38,
        textSize = 14.dp,
        lineHeight = 20.dp
      )
    }
  ).formattedValue

  override fun onDestroyView() {
    // Unbinds first so the coordinator stops calling this view. The keyboard is hidden before
    // _binding is cleared, because the binding getter would throw after that.
    coordinator.unbind(this)
    binding.dateOfBirthInputView.hideKeyboard()
    super.onDestroyView()
    _binding = null
  }

  override fun switchState(state: ScreenState) {
    // Stored so that lastState() returns it and onActivityCreated reapplies it.
    lastState = state
    activity?.asHomeActivity()?.setScreenState(lastState)
  }

  override fun lastState() = lastState

  override fun onRetryPressed() {
    // A retry submits the current field values again.
    submitForm()
  }
}
