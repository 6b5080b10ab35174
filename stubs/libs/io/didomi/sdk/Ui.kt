// Stand-in for the Didomi SDK's UI plumbing (not in the first commit): which SDK screen shows, opening and
// closing the notice (the project's ConsentNoticeBottomSheet) and the preferences, the notice's base
// dialog, view model base and presenter, and the theme's button and logo styles. Called members only.
package io.didomi.sdk

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.didomi.sdk.events.Event
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.ShowPreferencesEvent
import java.lang.ref.WeakReference

/** Which SDK dialogs are shown right now. */
internal class UiProvider {
    private var notice: WeakReference<DialogFragment>? = null
    private var preferences: WeakReference<DialogFragment>? = null

    val isNoticeVisible: Boolean get() = notice?.get()?.isAdded == true

    val isPreferencesVisible: Boolean get() = preferences?.get()?.isAdded == true

    fun attach(fragment: DialogFragment) {
        if (fragment is ConsentPreferencesDialog) preferences = WeakReference(fragment) else notice = WeakReference(fragment)
    }

    fun detach(fragment: DialogFragment) {
        if (notice?.get() === fragment) notice = null
        if (preferences?.get() === fragment) preferences = null
    }

    fun dismissNotice() {
        notice?.get()?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }

    fun dismissPreferences() {
        preferences?.get()?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }
}

/** Opens and closes the SDK's screens, always on the main thread. */
internal class NavigationManager(
    private val uiProvider: UiProvider,
    private val eventsRepository: EventsRepository,
    private val uiStateRepository: UiStateRepository
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows the notice when the user's choice must be collected. */
    fun showNotice(activity: FragmentActivity?) {
        runOnMain {
            if (Didomi.getInstance().shouldUserStatusBeCollected()) {
                openNotice(activity)
            }
        }
    }

    fun forceShowNotice(activity: FragmentActivity?) {
        runOnMain { openNotice(activity) }
    }

    fun hideNotice() {
        runOnMain {
            if (uiProvider.isNoticeVisible) {
                uiProvider.dismissNotice()
                eventsRepository.notifyEvent(HideNoticeEvent())
            }
            updateVisible()
        }
    }

    fun showPreferences(activity: FragmentActivity?, page: PreferencesPage) {
        runOnMain {
            val fragmentManager = usableFragmentManager(activity) ?: return@runOnMain
            if (uiProvider.isPreferencesVisible || fragmentManager.findFragmentByTag(ConsentPreferencesDialog.TAG) != null) {
                Log.w("The preferences are already shown")
                return@runOnMain
            }
            ConsentPreferencesDialog.newInstance(page).show(fragmentManager, ConsentPreferencesDialog.TAG)
            uiStateRepository.setVisible(true)
            eventsRepository.notifyEvent(ShowPreferencesEvent())
        }
    }

    fun hidePreferences() {
        runOnMain {
            if (uiProvider.isPreferencesVisible) {
                uiProvider.dismissPreferences()
                eventsRepository.notifyEvent(HidePreferencesEvent())
            }
            updateVisible()
        }
    }

    private fun openNotice(activity: FragmentActivity?) {
        val fragmentManager = usableFragmentManager(activity) ?: return
        if (uiProvider.isNoticeVisible) return
        ConsentNoticeBottomSheet.show(fragmentManager)
        uiStateRepository.setVisible(true)
        eventsRepository.notifyEvent(ShowNoticeEvent())
    }

    private fun updateVisible() {
        uiStateRepository.setVisible(uiProvider.isNoticeVisible || uiProvider.isPreferencesVisible)
    }

    private fun usableFragmentManager(activity: FragmentActivity?): FragmentManager? {
        if (activity == null || activity.isFinishing) {
            Log.w("No activity to show the SDK's screen in")
            return null
        }
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) {
            Log.w("The activity's state is saved; the SDK's screen is not shown")
            return null
        }
        return fragmentManager
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}

/** The SDK's bottom sheet dialogs, drawn in the notice's theme colours. */
internal abstract class BaseDialogFragment : BottomSheetDialogFragment() {
    abstract fun getThemeProvider(): ThemeStyleProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(getThemeProvider().backgroundColor)
    }
}

/** Keeps the LiveData observations a screen made, to drop them with the screen's view. */
internal class LifecycleBinder {
    private val bindings = mutableListOf<Triple<LifecycleOwner, LiveData<*>, Observer<*>>>()

    fun <T> bind(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(owner, observer)
        bindings += Triple(owner, liveData, observer)
    }

    @Suppress("UNCHECKED_CAST")
    fun unbind(owner: LifecycleOwner) {
        val iterator = bindings.iterator()
        while (iterator.hasNext()) {
            val (boundOwner, liveData, observer) = iterator.next()
            if (boundOwner === owner) {
                (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
                iterator.remove()
            }
        }
    }
}

/** The notice's texts and actions (NoticeViewModel adds the mobile notice's specifics). */
@Suppress("LongParameterList")
internal abstract class ConsentNoticeViewModel(
    protected val configurationRepository: ConfigurationRepository,
    protected val consentRepository: ConsentRepository,
    protected val eventsRepository: EventsRepository,
    protected val vendorRepository: VendorRepository,
    protected val resourcesHelper: ResourcesHelper,
    protected val languagesHelper: LanguagesHelper,
    protected val logoProvider: LogoProvider,
    protected val navigationManager: NavigationManager,
    protected val organizationUserRepository: OrganizationUserRepository
) {
    /** The button that opens the partners (vendors) list. */
    data class PartnersButtonData(val count: Int, val isHighlighted: Boolean, val label: String)

    val lifecycleBinder = LifecycleBinder()

    /** The stand-in is a phone/tablet notice. */
    protected val forTV: Boolean = false

    protected val themeConfig: ConfigurationResponse.ThemeConfig.Mode = ConfigurationResponse.ThemeConfig.Mode.FULL

    protected val vendorCounts: Int get() = vendorRepository.countTotalVendors()

    protected val partnersCounts: Int get() = vendorRepository.countTotalVendors()

    protected val showSensitiveDisclosure: Boolean = false

    protected val forOrganization: Boolean = false

    protected val moreInformationText: String get() = languagesHelper.getTranslatedText("notice.content.learnMore")

    val noticeText: String get() = languagesHelper.getTranslatedText("notice.content.notice")

    val agreeButtonLabel: String get() = languagesHelper.getTranslatedText("notice.content.dismiss")

    val disagreeButtonLabel: String get() = languagesHelper.getTranslatedText("notice.content.deny")

    val learnMoreButtonLabel: String get() = moreInformationText

    abstract fun getPartnersButtonData(): PartnersButtonData

    protected fun sendEvent(event: Event) {
        eventsRepository.notifyEvent(event)
    }

    /** Agree to everything, then close the notice. */
    fun onAgreeButtonClicked() {
        consentRepository.applyConsentStatuses(true, true, true, true, "click")
        sendEvent(NoticeClickAgreeEvent())
        navigationManager.hideNotice()
    }

    /** Refuse everything that is not essential, then close the notice. */
    fun onDisagreeButtonClicked() {
        consentRepository.applyConsentStatuses(false, false, false, false, "click")
        sendEvent(NoticeClickDisagreeEvent())
        navigationManager.hideNotice()
    }

    /** Open the preferences over the notice. */
    fun onLearnMoreButtonClicked(activity: FragmentActivity?) {
        sendEvent(NoticeClickMoreInfoEvent())
        navigationManager.showPreferences(activity, PreferencesPage.None)
    }
}

/** Fills the notice's layout from its view model and wires its buttons. */
internal class ConsentNoticePresenter(
    private val activity: FragmentActivity?,
    private val binding: DidomiFragmentConsentNoticeBinding,
    private val model: ConsentNoticeViewModel,
    private val themeProvider: ThemeStyleProvider,
    @Suppress("unused") private val navigationManager: NavigationManager,
    @Suppress("unused") private val lifecycleOwner: LifecycleOwner
) {
    init {
        binding.didomiNoticeText.text = model.noticeText
        binding.didomiNoticeText.setTextColor(themeProvider.primaryTextColor)
        val noticeModel = model as? NoticeViewModel
        if (noticeModel != null && noticeModel.isPrivacyPolicyLinkVisible()) {
            binding.didomiNoticePrivacyLink.visibility = View.VISIBLE
            binding.didomiNoticePrivacyLink.text = noticeModel.ourPrivacyPolicyText
            binding.didomiNoticePrivacyLink.contentDescription = noticeModel.externalLinkDescription
            binding.didomiNoticePrivacyLink.setOnClickListener {
                noticeModel.onPrivacyPolicyClicked()
                noticeModel.markPrivacyPolicyOpened()
            }
        } else {
            binding.didomiNoticePrivacyLink.visibility = View.GONE
        }
        binding.didomiNoticeAgreeButton.apply {
            text = model.agreeButtonLabel
            background = themeProvider.primaryButtonDrawable
            setTextColor(themeProvider.secondaryButtonColor.takeIf { themeProvider.isDarkTheme } ?: android.graphics.Color.WHITE)
            setOnClickListener { model.onAgreeButtonClicked() }
        }
        binding.didomiNoticeDisagreeButton.apply {
            text = model.disagreeButtonLabel
            setTextColor(themeProvider.primaryTextColor)
            setOnClickListener { model.onDisagreeButtonClicked() }
        }
        binding.didomiNoticeLearnMoreButton.apply {
            text = model.learnMoreButtonLabel
            setTextColor(themeProvider.primaryTextColor)
            setOnClickListener { model.onLearnMoreButtonClicked(activity) }
        }
    }

    fun onDestroy() {
        binding.didomiNoticeAgreeButton.setOnClickListener(null)
        binding.didomiNoticeDisagreeButton.setOnClickListener(null)
        binding.didomiNoticeLearnMoreButton.setOnClickListener(null)
        binding.didomiNoticePrivacyLink.setOnClickListener(null)
    }
}

/** The theme's button styles. */
internal class ButtonStyleFactory(private val themeProvider: ThemeStyleProvider) {
    /** Whether a button style draws the logo (none in the stand-in's theme). */
    val requiresLogo: Boolean get() = false
}

/** The theme's logo styles. */
internal class LogoStyleFactory(private val themeProvider: ThemeStyleProvider) {
    val tint: Int get() = themeProvider.logoColor
}
