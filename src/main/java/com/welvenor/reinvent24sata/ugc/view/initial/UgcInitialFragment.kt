/*
 * Builds a screen inviting readers to submit news. It shows a styled intro text, a help paragraph
 * whose phone, mobile, email and social handles become tappable links, and buttons for a form,
 * WhatsApp and Viber. The view binding exists only between onCreateView and onDestroyView, and
 * onActivityCreated shows the bottom bar, marks the host screen as content, sets the toolbar and
 * fills the views. Contact strings come lazily from the injected dictionary, and a single handler
 * routes link taps to dialling, email or a browser tab.
 */
package com.welvenor.reinvent24sata.ugc.view.initial

import android.graphics.Typeface
import android.graphics.text.LineBreaker
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.utils.dialNumber
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.sendEmail
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.android.common.view.ScreenState
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.base.R
import com.welvenor.base.core.utils.openAsChromeTab
import com.welvenor.base.core.utils.setupViberButton
import com.welvenor.base.core.utils.setupWhatsappButton
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.UgcInitialFragmentBinding
import com.welvenor.base.tracking.Tracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.asHomeActivity
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.styledText
import com.welvenor.uicomponents.interactions.UrlInteraction
import com.welvenor.uicomponents.trackables.ugc.TrackableUgcMedia
import com.welvenor.uicomponents.trackables.ugc.UgcScreen
import com.welvenor.uicomponents.trackables.ugc.UgcSendInteraction
import javax.inject.Inject

class UgcInitialFragment : BaseFragment() {
    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var tracker: Tracker

    /**
     * Holds the binding between onCreateView and onDestroyView. It is null before and after, so
     * the destroyed view hierarchy is not held.
     */
    private var _binding: UgcInitialFragmentBinding? = null

    /**
     * Base style for the intro and the default for resource()'s style argument.
     */
    private val normalTextStyle =
        conf(
            font = labGrotesque,
            textColor = colors.black100,
            textSize = 16.dp,
            lineHeight = 22.dp,
        )

    private val TWITTER_URL = "https://twitter.com/example_news"

    private val FB_URL = "https://www.facebook.com/examplenews"

    /**
     * Read on first use, so the dictionary must already be injected by then. These strings serve
     * both as link text in the help paragraph and as keys in deepLinkInteractionHandler.
     */
    private val phone: String by lazy {
        dictionary.getString(R.string.ugc_help_phone)
    }

    private val mobile: String by lazy {
        dictionary.getString(R.string.ugc_mobile)
    }

    // Dialable form: country code prefix and no spaces
    private val mobileNumber by lazy {
        ("+385" + mobile.replace(" ", ""))
    }

    private val email: String by lazy {
        dictionary.getString(R.string.ugc_help_email)
    }

    private val facebook: String by lazy {
        dictionary.getString(R.string.ugc_help_facebook)
    }

    private val twitter: String by lazy {
        dictionary.getString(R.string.ugc_help_twitter)
    }

    /**
     * Compares the tapped URL with the five contact strings in order, so if two dictionary entries
     * were equal the earlier branch wins. Any other URL throws IllegalArgumentException. The two
     * social handles open fixed profile addresses rather than the tapped text.
     */
    private val deepLinkInteractionHandler: (UrlInteraction) -> (Unit) = {
        when (it.url) {
            phone -> dialNumber(it.url)
            // The shown mobile text is not dialable, so the prefixed form is dialled instead: "91
            // 234 567" becomes "+38591234567".
            mobile -> dialNumber(mobileNumber)
            email -> sendEmail(it.url)
            twitter -> requireContext().openAsChromeTab(TWITTER_URL)
            facebook -> requireContext().openAsChromeTab(FB_URL)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: UgcInitialFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false so the layout is not attached to the container here; the fragment manager
        // adds the returned root itself.
        _binding = UgcInitialFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not outlive its views.
        _binding = null
    }

    /**
     * The view exists by now, so binding is usable. If the activity is not a home activity, the
     * screen state call is skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().bottomNavigationBarVisible(true)
        (activity?.asHomeActivity())?.setScreenState(ScreenState.CONTENT)
        initToolbar()
        initUi()
    }

    private fun initUi() {
        // breakStrategy is available from API 23 on. The simple strategy lays out the help text
        // word by word without rebalancing lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.ugcHelpText.breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
        }

        binding.ugcTopText.text = topTitle()
        // Without LinkMovementMethod, the clickable spans in this text would ignore taps.
        binding.ugcTopText.movementMethod = LinkMovementMethod.getInstance()

        binding.ugcHelpText.movementMethod = LinkMovementMethod.getInstance()
        binding.ugcHelpText.text = bottom()
        // Keeps each button's existing label and restyles it as bold white 14dp text.
        listOf(binding.formButton, binding.whatsappButton, binding.viberButton).forEach {
            it.text =
                styledText(it.text.toString()) {
                    styleConfig = (
                        conf(
                            font = labGrotesque,
                            textStyle = Typeface.BOLD,
                            textColor = colors.white100,
                            textSize = 14.dp,
                            lineHeight = 40.dp,
                        )
                    )
                }
        }

        // Records the form choice first, then follows the navigation action to the user data form.
        binding.formButton.setOnClickListener {
            track(UgcSendInteraction(TrackableUgcMedia.FORM))
            findNavController().navigate(R.id.openUserDataForm)
        }

        // The helper supplies the intent and an optional interaction. A null interaction is not
        // tracked, but the intent is started either way.
        binding.whatsappButton.setupWhatsappButton(
            requireContext(),
            mobileNumber,
        ) { intent, interaction ->
            interaction?.let { track(it) }
            startActivity(intent)
        }

        binding.viberButton.setupViberButton(
            requireContext(),
            mobileNumber,
        ) { intent, interaction ->
            interaction?.let { track(it) }
            startActivity(intent)
        }
    }

    /**
     * Puts a fixed, centred, styled title in the host toolbar. Does nothing when the fragment has
     * no activity.
     */
    fun initToolbar() {
        activity?.let {
            it.updateToolbar(
                object : AppToolbarConfiguration(
                    centerView = requireContext().title(
                        title = styledText("Pošalji vijest na Primjer Vijesti") {
                            styleConfig = (
                                conf(
                                    font = tazBlack,
                                    textColor = colors.black100,
                                    textSize = 14.dp,
                                    lineHeight = 16.dp,
                                    letterSpacing = 0.26f.dp,
                                )
                            )
                        },
                    ),
                    titleInCenter = true,
                ) {},
            )
        }
    }

    /**
     * Reported on every resume, so each return to this screen counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        tracker.track(UgcScreen)
    }

    /**
     * Returns only the dictionary string; the style argument is ignored, so all styling comes from
     * the caller's styledText block.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun resource(res: Int, style: StyleTextSpan.Config = normalTextStyle) =
        dictionary.getString(res)

    /**
     * Gives the whole title the normal style, then each forPart call overlays bold on the given
     * substring, the highlight and the suffix.
     */
    private fun topTitle() = styledText(resource(R.string.ugc_title)) {
            styleConfig = (normalTextStyle)
            forPart(resource(R.string.ugc_title_highlight)) {
                styleConfig = (
                    conf(
                        font = labGrotesque,
                        textStyle = Typeface.BOLD,
                        textColor = colors.black100,
                        textSize = 16.dp,
                        lineHeight = 22.dp,
                    )
                )
            }
            forPart(resource(R.string.ugc_title_suffix_bold)) {
                styleConfig = (
                    conf(
                        font = labGrotesque,
                        textStyle = Typeface.BOLD,
                        textColor = colors.black100,
                        textSize = 16.dp,
                        lineHeight = 22.dp,
                    )
                )
            }
        }

    /**
     * Each contact string becomes a link whose URL is the string itself, which lets
     * deepLinkInteractionHandler recognise it by equality.
     */
    private fun bottom() =
        styledText(dictionary.getString(R.string.ugc_help)) {
                styleConfig = (
                    conf(
                        font = labGrotesque,
                        textColor = colors.black100,
                        textSize = 14.dp,
                        lineHeight = 20.dp,
                    )
                )
                listOf(phone, mobile, email, facebook, twitter).forEach {
                    forPart(it) {
                        interaction = (UrlInteraction(url = it, host = domain(it)))
                        interactionUrlHandler = (deepLinkInteractionHandler)
                    }
                }
            }

    /**
     * Shared by the form and messenger button listeners to report interactions.
     */
    private fun track(interaction: Trackable.Interaction) {
        tracker.track(interaction)
    }
}
