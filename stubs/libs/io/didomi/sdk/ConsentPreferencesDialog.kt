// Stand-in for the Didomi SDK's mobile preferences screen (not in the first commit; the project's
// PurposesFragment is the connected-TV list). A plain consent stand-in: the configured purposes with a switch
// each (essential ones on and fixed), "agree to all", "disagree to all" and "save". Saving stores the
// choices through the project's ConsentManager and closes the screen.
package io.didomi.sdk

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import io.didomi.sdk.consent.model.ConsentStatus
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.models.InternalPurpose

internal class ConsentPreferencesDialog : BaseDialogFragment() {

    internal lateinit var consentRepository: ConsentManager
    internal lateinit var vendorRepository: VendorRepository
    internal lateinit var purposeStatusRepository: PurposeStatusRepository
    internal lateinit var languagesHelper: LanguageManager
    internal lateinit var eventsRepository: EventsRepository
    internal lateinit var uiProvider: UiProvider
    internal lateinit var themeProvider: ThemeStyleProvider

    private val helper = ComponentHelper()
    private val switches = linkedMapOf<InternalPurpose, SwitchCompat>()

    override fun getThemeProvider(): ThemeStyleProvider = themeProvider

    override fun onAttach(context: Context) {
        ComponentLocator.find(this)?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(16)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(text(context, languagesHelper.getTranslatedText("preferences.content.title"), 20f).apply {
            id = R.id.didomi_preferences_title
        })
        content.addView(text(context, languagesHelper.getTranslatedText("preferences.content.text"), 14f))
        switches.clear()
        for (purpose in vendorRepository.getAllPurposes().sortedBy { it.name }) {
            val switch = SwitchCompat(context).apply {
                text = purpose.name
                setTextColor(themeProvider.primaryTextColor)
                isChecked = purpose.isEssential || statusOf(purpose) == ConsentStatus.ENABLE
                isEnabled = !purpose.isEssential
                setPadding(0, dp(8), 0, dp(8))
            }
            switches[purpose] = switch
            content.addView(switch)
            if (purpose.description.isNotBlank()) {
                content.addView(text(context, purpose.description, 12f))
            }
        }
        content.addView(button(context, languagesHelper.getTranslatedText("preferences.content.agreeToAll")) {
            setAll(true)
        })
        content.addView(button(context, languagesHelper.getTranslatedText("preferences.content.disagreeToAll")) {
            setAll(false)
        })
        content.addView(button(context, languagesHelper.getTranslatedText("preferences.content.save")) {
            save()
        }.apply { id = R.id.didomi_preferences_save })
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.attach(this, uiProvider)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper.clear()
        switches.clear()
    }

    private fun statusOf(purpose: InternalPurpose): ConsentStatus =
        if (purpose.isConsent) purposeStatusRepository.getPurposeConsentStatus(purpose.id)
        else purposeStatusRepository.getPurposeLegitimateStatus(purpose.id)

    private fun setAll(enabled: Boolean) {
        switches.forEach { (purpose, switch) -> if (!purpose.isEssential) switch.isChecked = enabled }
    }

    /** Stores the switches' states as the user's choice, then closes the preferences. */
    private fun save() {
        val choices = switches.filterKeys { !it.isEssential }
        val enabled = choices.filterValues { it.isChecked }.keys
        val disabled = choices.keys - enabled
        consentRepository.updateConsent(
            enabled.filter { it.isConsent }.toSet(),
            disabled.filter { it.isConsent }.toSet(),
            enabled.filter { it.isLegitimateInterest }.toSet(),
            disabled.filter { it.isLegitimateInterest }.toSet(),
            vendorRepository.r(),
            emptySet(),
            vendorRepository.u(),
            emptySet(),
            true,
            "click"
        )
        eventsRepository.notifyEvent(PreferencesClickSaveChoicesEvent())
        dismissAllowingStateLoss()
        Didomi.getInstance().hideNotice()
    }

    private fun text(context: Context, value: String, sizeSp: Float) = TextView(context).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(themeProvider.primaryTextColor)
        setPadding(0, dp(4), 0, dp(4))
    }

    private fun button(context: Context, label: String, onClick: () -> Unit) = Button(context).apply {
        text = label
        setOnClickListener { onClick() }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        const val TAG = "io.didomi.dialog.PREFERENCES"

        private const val ARG_PAGE = "page"

        // The page argument is stored under ARG_PAGE, but onCreateView never reads it, so this
        // stub shows the same purposes screen whatever page is asked for. The Didomi SDK's
        // preferences instead open on the requested view, such as the vendors list.
        fun newInstance(page: PreferencesPage): ConsentPreferencesDialog = ConsentPreferencesDialog().apply {
            arguments = Bundle().apply { putString(ARG_PAGE, page.name) }
        }
    }
}
