/*
 * Collects a user's name, email and phone before the next news-form step, and shows consent and
 * GDPR text with tappable links. The view binding exists only between onCreateView and
 * onDestroyView, and initUi runs from onActivityCreated, after the binding is inflated. The
 * Continue button is enabled only while the consent box is checked and all three fields are
 * non-blank. A click then runs the stricter per-field checks and shows every error at once. Only
 * if all checks pass does it navigate, passing the entered values as UserFormData.
 */
package com.welvenor.reinvent24sata.ugc.view.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.extensions.hideKeyboard
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.sendEmail
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.UgcUserFormFragmentBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.ugc.models.UserFormData
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.LinkParams
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.buildingblocks.utils.setAsMultiLink
import com.welvenor.uicomponents.cards.buildingblocks.utils.styledText
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

class UgcUserFormFragment : BaseFragment() {

    /**
     * Backing field for the binding: assigned in onCreateView and set back to null in
     * onDestroyView, so the fragment holds no view references once its view is gone.
     */
    private var _binding: UgcUserFormFragmentBinding? = null

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var tracker: Tracker

    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so
     * listeners must only run while the view exists.
     */
    private val binding
        get() = _binding!!

    private val normalTextStyle = labGrotesque.conf(
        colors.black100,
        16.dp,
        22.dp,
    )

    /**
     * Lazy so the dictionary lookup waits until first use, after the lateinit dictionary has been
     * injected; reading it earlier would throw. Each link string is passed as the first LinkParams
     * argument next to its URL.
     */
    private val privacy: String by lazy {
        dictionary.getString(R.string.ugc_terms_privacy_link)
    }
    private val cookies: String by lazy {
        dictionary.getString(R.string.ugc_terms_cookies_link)
    }

    /**
     * Used twice in bottomText: as the part of the GDPR text that becomes a link, and as the URL
     * handed to sendEmail.
     */
    private val gdprEmail: String by lazy {
        dictionary.getString(R.string.ugc_gdpr_link)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the fragment framework adds the returned root to the container
        // itself.
        _binding = UgcUserFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Toolbar and bottom-bar changes come first, then initUi, which needs the binding already
        // inflated by onCreateView.
        initToolbar()
        activity?.bottomNavigationBarVisible(false)
        initUi()
    }

    private fun initUi() {
        binding.nameInput.bind(
            AppInputField.ViewModel(
                dictionary.getString(R.string.ugc_name_surname),
            )
        )
        binding.emailInput.bind(
            AppInputField.ViewModel(
                dictionary.getString(R.string.ugc_email),
            )
        )
        binding.phoneInput.bind(
            AppInputField.ViewModel(
                dictionary.getString(R.string.ugc_telephone),
            )
        )
        // The keyboard types only shape the on-screen keyboard; the actual content rules are
        // checked in formsValid on click.
        binding.nameInput.setKeyboardInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        binding.emailInput.setKeyboardInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.phoneInput.setKeyboardInputType(InputType.TYPE_CLASS_PHONE)

        binding.ugcUserFormTopText.setText(topTitle())
        binding.ugcGdpr.setText(bottomText())
        // Without LinkMovementMethod the clickable spans from bottomText would render but ignore
        // taps.
        binding.ugcGdpr.movementMethod = LinkMovementMethod.getInstance()

        binding.consentTextView.setAsMultiLink(
            dictionary.getString(R.string.ugc_terms),
            arrayOf(
                LinkParams(
                    privacy,
                    url = "https://www.news-portal.example/pravila-privatnosti/",
                ),
                LinkParams(
                    cookies,
                    url = "https://www.news-portal.example/politika-kolacica/",
                )
            ),
            style = normalTextStyle,
        ) {
            // Each consent link tap is tracked first, then its URL opens in a custom tab.
            track(it.trackable() as Trackable.Interaction)
            requireContext().openAsChromeTab(it.url)
        }

        // Toggling consent recomputes the button state from the new checked value plus the current
        // field contents.
        binding.consentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            changeContinueButtonState(
                enable = shouldEnableForm(isChecked)
            )
        }

        // One listener serves all three fields and reads the checkbox directly. For example, with
        // the box checked, name "Ana", email "a@b" and an empty phone, the button stays disabled.
        val onTextChangeListener: (String) -> Unit = {
            changeContinueButtonState(
                enable = shouldEnableForm(
                    isChecked = binding.consentCheckBox.isChecked,
                )
            )
        }

        binding.nameInput.onInputTextChange(onTextChangeListener)
        binding.emailInput.onInputTextChange(onTextChangeListener)
        binding.phoneInput.onInputTextChange(onTextChangeListener)

        binding.continueFormButton.text = styledText(dictionary.getString(R.string.ugc_continue)) {
            styleConfig = (
                labGrotesque.conf(
                    1,
                    colors.white100,
                    14.dp,
                    40.dp,
                )
            )
        }

        // Passing the enable check is not enough to move on: formsValid re-checks each field here,
        // and navigation happens only when it returns true.
        binding.continueFormButton.setOnClickListener {
            if (formsValid()) {
                findNavController().navigate(
                    R.id.openNewsForm,
                    Bundle().apply {
                        // The destination must read the UserFormData under the same "user_data"
                        // key.
                        putParcelable(
                            "user_data",
                            UserFormData(
                                name = binding.nameInput.text(),
                                email = binding.emailInput.text(),
                                phone = binding.phoneInput.text(),
                            )
                        )
                    }
                )
            }
        }

    }

    /**
     * Handler for the GDPR link spans; it opens an email with the tapped interaction's url.
     */
    private val linkHandler: (UrlInteraction) -> Unit = {
        sendEmail(it.url)
    }

    /**
     * The keyboard is hidden first so error messages are visible. The checks don't short-circuit,
     * so every invalid field gets its error in the same pass.
     */
    private fun formsValid(): Boolean {
        binding.nameInput.hideKeyboard()
        binding.emailInput.hideKeyboard()
        binding.phoneInput.hideKeyboard()

        var areFormsValid = true
        when (isNameValid(binding.nameInput.text())) {
            false -> {
                binding.nameInput.showError(errorMessage(R.string.ugc_form_name_field_error_message))
                areFormsValid = false
            }
            true -> {
            }
        }
        if (!isEmailValid(binding.emailInput.text())) {
            binding.emailInput.showError(errorMessage(R.string.ugc_form_email_field_error_message))
            areFormsValid = false
        }
        when (isPhoneValid(binding.phoneInput.text())) {
            false -> {
                areFormsValid = false
                binding.phoneInput.showError(errorMessage(R.string.ugc_form_phone_field_error_message))
            }
            true -> {
            }
        }

        return areFormsValid
    }

    /**
     * Both conditions must hold: the text must be non-empty and match the whole
     * Patterns.EMAIL_ADDRESS pattern.
     */
    private fun isEmailValid(text: CharSequence): Boolean =
        text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /**
     * The length counts every character, including spaces and symbols: "12345678" (8) fails and
     * "123456789" (9) passes, provided it also matches Patterns.PHONE.
     */
    private fun isPhoneValid(text: CharSequence): Boolean =
        Patterns.PHONE.matcher(text).matches() && text.length > 8

    /**
     * Any two characters pass, whitespace included: "A" fails and "Al" passes.
     */
    private fun isNameValid(text: CharSequence): Boolean =
        text.length > 1

    /**
     * Builds the error text shown under an input, using the userAttention colour at a smaller size
     * than the form text.
     */
    @SuppressLint("ResourceType")
    private fun errorMessage(@StringRes stringRes: Int): PreFormattedText =
        PreFormattedText(
            text = dictionary.getString(stringRes),
            styleConfig = labGrotesque.conf(
                colors.userAttention,
                11.dp,
                16.dp,
            )
        )

    /**
     * This check is looser than formsValid. Whitespace-only fields keep the button disabled, but
     * any other text enables it, for example a one-letter name.
     */
    private fun shouldEnableForm(isChecked: Boolean) = isChecked &&
            binding.emailInput.text().isNotBlank() &&
            binding.nameInput.text().isNotBlank() &&
            binding.phoneInput.text().isNotBlank()

    /**
     * A disabled button is drawn at 0.54 alpha and an enabled one fully opaque, so the look always
     * follows isEnabled.
     */
    private fun changeContinueButtonState(enable: Boolean) {
        binding.continueFormButton.isEnabled = enable
        if (enable)
            binding.continueFormButton.alpha = 1.0f
        else
            binding.continueFormButton.alpha = 0.54f
    }

    /**
     * The back icon pops this fragment off the nav back stack; the centre shows the styled UGC
     * title.
     */
    fun initToolbar() {
        activity?.updateToolbar(
            object : AppToolbarConfiguration(
                leftView = requireContext().backIcon {
                    findNavController().popBackStack()
                },
                centerView = requireContext().title(
                    title = styledText(dictionary.getString(R.string.ugc_appbar_title)) {
                            styleConfig = (
                                tazBlack.conf(
                                    colors.black100,
                                    14.dp,
                                    16.dp,
                                    0.26f.dp,
                                )
                            )
                        },
                ),
                null,
                true,
            ) {}
        )
    }

    /**
     * Applies the base 16/22 style to the whole intro text, then restyles both dictionary phrases
     * via the conf overload with a leading 2. Each phrase is styled only where it occurs in that
     * text.
     */
    private fun topTitle(): SpannableString {
        return styledText(dictionary.getString(R.string.ugc_form_text)) {
                styleConfig = (
                    labGrotesque.conf(
                        colors.black100,
                        16.dp,
                        22.dp,
                    )
                )

                forParts(
                    *arrayOf(
                        dictionary.getString(R.string.ugc_form_text_italic_first),
                        dictionary.getString(R.string.ugc_form_text_italic_second),
                    )
                ) {
                    styleConfig = (
                        labGrotesque.conf(
                            2,
                            colors.black100,
                            16.dp,
                            22.dp,
                        )
                    )
                }
            }
    }

    /**
     * The whole GDPR text gets the 14/20 style. Only the gdprEmail part becomes an interaction,
     * built from its own text and domain(gdprEmail), and taps on it go to linkHandler.
     */
    private fun bottomText(): SpannableString {
        return styledText(dictionary.getString(R.string.ugc_gdpr_text)) {
                styleConfig = (
                    labGrotesque.conf(
                        colors.black100,
                        14.dp,
                        20.dp,
                    )
                )
                forPart(gdprEmail) {
                    interaction = (UrlInteraction(gdprEmail, domain(gdprEmail)))
                    interactionUrlHandler = (linkHandler)
                }
            }
    }

    /**
     * Forwards the interaction to the injected tracker; it is used for consent-link taps.
     */
    private fun track(interaction: Trackable.Interaction) {
        tracker.track(interaction)
    }
}
