/*
 * Shows a dialog with the details of the vendor selected in VendorDetailModel: the header, the
 * consent and legitimate-interest toggles, lists of purposes and data categories, links, a cookies
 * section and device storage disclosures. onAttach injects the models, the theme and the UI
 * provider, and onCreateView inflates the main layout and binds the footer to the same root.
 * onViewCreated reads the selected vendor and runs the bind helpers in a fixed sequence, ending
 * with loadVendor and updateFooter. Disclosures are bound either at once or when a loading flag in
 * the model turns true, through an observer kept in a field. onDestroyView removes that observer,
 * releases the bindings and the list, and marks the details as closed.
 */
package io.didomi.sdk

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import io.didomi.sdk.models.DeviceStorageDisclosures
import io.didomi.sdk.models.InternalVendor
import io.didomi.sdk.view.mobile.DidomiToggle
import javax.inject.Inject

/**
 * The fragment of the Vendor details screen
 */
internal class VendorDetailFragment : BaseDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; every helper reaches views through
     * binding?. or footerBinding?., so a call made after the views are released does nothing.
     */
    private var binding: VendorDetailBinding? = null
    private var footerBinding: VendorDetailFooterBinding? = null

    /**
     * Observer on the disclosures loading status, set while a load is pending. It is kept so
     * removeObserver can detach it after a successful load or when the view is destroyed; null
     * when nothing is registered.
     */
    private var observer: Observer<Boolean>? = null

    /**
     * These fields are filled in onAttach through ComponentLocator; being lateinit, reading one
     * before injection throws.
     */
    @Inject
    internal lateinit var model: VendorDetailModel

    @Inject
    override lateinit var themeProvider: ThemeStyleProvider

    @Inject
    internal lateinit var disclosuresModel: DisclosureViewModel

    @Inject
    internal lateinit var uiProvider: UiProvider

    /**
     * The tapped row's position is stored in disclosuresModel before
     * DeviceStorageDisclosureFragment opens as a child dialog, so the selection is already set in
     * the shared model when that dialog appears.
     */
    private val itemListener = object : DataStorageAdapter.OnPositionSelectedListener {
        override fun onPositionSelected(position: Int) {
            disclosuresModel.setSelectedItem(position)
            DeviceStorageDisclosureFragment.show(childFragmentManager)
        }
    }

    /**
     * Attached at the end of onViewCreated and cleared in onDestroyView.
     */
    private val viewHelper = ComponentHelper()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields, including the overridden
        // themeProvider, are set before the base class's attach code runs. If no injector is
        // found, nothing is injected.
        ComponentLocator.getInjector(this)?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The footer is bound onto the same inflated root, so its views are looked up inside this
        // layout rather than inflated separately.
        val binding = VendorDetailBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root.also { footerBinding = VendorDetailFooterBinding.bind(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewHelper.clear()
        // Removing the observer here stops a late loading result from calling bindDeviceStorage
        // after the views are gone.
        removeObserver()

        model.getLogoProvider().unbind(viewLifecycleOwner)

        // Clean-up the RecyclerView
        binding?.vendorDeviceStorageDisclosuresList?.apply {
            // Dropping the adapter and layout manager lets the RecyclerView release the adapter,
            // which holds itemListener and the theme provider.
            adapter = null
            layoutManager = null
        }

        binding = null
        footerBinding = null

        // The model is told the details are closed only after every view reference has been
        // dropped.
        model.setDetailsClosed(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a selected vendor nothing can be bound, so the dialog logs, dismisses itself and
        // returns before touching any view or attaching viewHelper.
        val vendor = model.getSelectedVendor().value ?: run {
            Log.e("Vendor not initialized, abort")
            dismiss()
            return
        }

        binding?.apply {
            vendorDetailHeader.bind(model.getLogoProvider(), viewLifecycleOwner, model.getHeaderTitle())

            vendorDetailCloseButton.apply {
                setAccessibilityLabel(model.getCloseButtonDescription())
                applyTint(themeProvider.getTextColor())
                setOnClickListener { dismiss() }
            }

            vendorTitle.apply {
                applyStyle(themeProvider.getTextStyles().getSectionTitle())
                text = model.getVendorTitle(vendor)
            }

            // When the model has no value, the consent toggle falls back to UNKNOWN, while the
            // legitimate-interest toggle below keeps whatever state it already has.
            vendorConsentSwitch.setToggleAccessibility(model.getConsentToggleAccessibility())
            // Initialize state
            vendorConsentSwitch.state = model.getConsentState().value ?: DidomiToggle.State.UNKNOWN
            // Define what should happen when the toggle is switched
            vendorConsentSwitch.setCallback(object : DidomiToggle.Callback {
                override fun onStateChanged(toggle: DidomiToggle, state: DidomiToggle.State) {
                    // The model records the new state first and then refreshes vendor states; only
                    // after that is the accessibility text read again, so it matches the updated
                    // model.
                    model.onConsentStateChanged(state)
                    model.refreshVendorStates()
                    vendorConsentSwitch.updateToggleAccessibility(model.getConsentToggleAccessibility())
                }
            })

            vendorLiSwitch.setToggleAccessibility(model.getLegIntToggleAccessibility())
            // Initialize state
            model.getLegIntState().value?.let { state ->
                vendorLiSwitch.state = state
            }
            // Define what should happen when the toggle is switched
            vendorLiSwitch.setCallback(object : DidomiToggle.Callback {
                override fun onStateChanged(toggle: DidomiToggle, state: DidomiToggle.State) {
                    model.onLegIntStateChanged(state)
                    model.refreshVendorStates()
                    vendorLiSwitch.updateToggleAccessibility(model.getLegIntToggleAccessibility())
                }
            })

            // Each section helper either fills its section or, when the model returns null, hides
            // that section's header or title, its list and its separator.
            bindConsentPurposes(vendor)
            bindLegIntPurposes(vendor)

            bindAdditionalDataProcessing(vendor)

            bindEssentialPurposes(vendor)
            bindDataCategories(vendor)
            bindVendorLinks(vendor)
            bindCookies(vendor)

            // Device storage may load asynchronously, so this section can be bound after
            // onViewCreated has returned; the footer does not wait for it.
            loadVendor(vendor)

            updateFooter()
        }

        // The helper is attached only after every section is bound, and never when the vendor was
        // missing.
        viewHelper.attach(this, uiProvider)
    }

    /**
     * Bind the list of purposes requested by the vendor to the fragment view
     */
    private fun bindConsentPurposes(vendor: InternalVendor) {
        binding?.apply {
            // The model returns a pair of section title and purposes, or null to hide the section.
            // Old rows are removed before new ones are added, so binding again does not duplicate
            // them; for example, three consent purposes yield exactly three PurposeItemView rows.
            val data = model.getConsentPurposesData(vendor)

            when {
                data == null -> {
                    vendorConsentDataprocessingHeader.visibility = View.GONE
                    vendorConsentDataprocessingList.visibility = View.GONE
                    vendorConsentSeparator.visibility = View.GONE
                }
                else -> {
                    vendorConsentDataprocessingTitle.applyStyle(themeProvider.getTextStyles().getSectionTitle())
                    vendorConsentDataprocessingTitle.text = data.first

                    vendorConsentDataprocessingList.removeAllViews()
                    for (purpose in data.second) {
                        val view = PurposeItemView(vendorConsentDataprocessingList.context)
                        view.bind(purpose)
                        vendorConsentDataprocessingList.addView(view)
                    }

                    vendorConsentSeparator.setSeparatorStyle(themeProvider)
                }
            }
        }
    }

    /**
     * Bind the list of legitimate interest purposes claimed by the vendor to the fragment view
     */
    private fun bindLegIntPurposes(vendor: InternalVendor) {
        binding?.apply {
            // Same pattern as the consent section, with the legitimate-interest purposes and their
            // own header, list and separator.
            val data = model.getLegIntPurposesData(vendor)

            when {
                data == null -> {
                    vendorLiDataprocessingHeader.visibility = View.GONE
                    vendorLiDataprocessingList.visibility = View.GONE
                    vendorLiSeparator.visibility = View.GONE
                }
                else -> {
                    vendorLiDataprocessingTitle.applyStyle(themeProvider.getTextStyles().getSectionTitle())
                    vendorLiDataprocessingTitle.text = data.first

                    vendorLiDataprocessingList.removeAllViews()
                    for (purpose in data.second) {
                        val view = PurposeItemView(vendorLiDataprocessingList.context)
                        view.bind(purpose)
                        vendorLiDataprocessingList.addView(view)
                    }

                    vendorLiSeparator.setSeparatorStyle(themeProvider)
                }
            }
        }
    }

    /**
     * Bind the list of extra purposes that require additional data processing to the fragment view
     */
    private fun bindAdditionalDataProcessing(vendor: InternalVendor) {
        binding?.apply {
            // Same pattern, for purposes that need additional data processing; here the title
            // itself is hidden when the data is null.
            val data = model.getAdditionalDataProcessingData(vendor)

            when {
                data == null -> {
                    vendorAdditionalDataprocessingTitle.visibility = View.GONE
                    vendorAdditionalDataprocessingList.visibility = View.GONE
                    vendorAdditionalDataprocessingSeparator.visibility = View.GONE
                }
                else -> {
                    vendorAdditionalDataprocessingTitle.applyStyle(themeProvider.getTextStyles().getSectionTitle())
                    vendorAdditionalDataprocessingTitle.text = data.first

                    vendorAdditionalDataprocessingList.removeAllViews()
                    for (purpose in data.second) {
                        val view = PurposeItemView(vendorAdditionalDataprocessingList.context)
                        view.bind(purpose)
                        vendorAdditionalDataprocessingList.addView(view)
                    }

                    vendorAdditionalDataprocessingSeparator.setSeparatorStyle(themeProvider)
                }
            }
        }
    }

    /**
     * Bind the list of essential purposes to the fragment view
     */
    private fun bindEssentialPurposes(vendor: InternalVendor) {
        binding?.apply {
            // Same pattern, for essential purposes.
            val data = model.getEssentialPurposesData(vendor)

            when {
                data == null -> {
                    vendorEssentialPurposesTitle.visibility = View.GONE
                    vendorEssentialPurposesList.visibility = View.GONE
                    vendorEssentialPurposesSeparator.visibility = View.GONE
                }
                else -> {
                    vendorEssentialPurposesTitle.applyStyle(themeProvider.getTextStyles().getSectionTitle())
                    vendorEssentialPurposesTitle.text = data.first

                    vendorEssentialPurposesList.removeAllViews()
                    for (purpose in data.second) {
                        val view = PurposeItemView(vendorEssentialPurposesList.context)
                        view.bind(purpose)
                        vendorEssentialPurposesList.addView(view)
                    }

                    vendorEssentialPurposesSeparator.setSeparatorStyle(themeProvider)
                }
            }
        }
    }

    /**
     * Bind the list of data categories to the fragment view
     */
    private fun bindDataCategories(vendor: InternalVendor) {
        binding?.apply {
            // Same pattern, but each row is a DataCategoryItemView styled with the theme's body
            // text style.
            val data = model.getDataCategoriesData(vendor)

            when {
                data == null -> {
                    vendorDataCategoriesTitle.visibility = View.GONE
                    vendorDataCategoriesList.visibility = View.GONE
                    vendorDataCategoriesSeparator.visibility = View.GONE
                }
                else -> {
                    vendorDataCategoriesTitle.applyStyle(themeProvider.getTextStyles().getSectionTitle())
                    vendorDataCategoriesTitle.text = data.first

                    vendorDataCategoriesList.removeAllViews()
                    for (datum in data.second) {
                        val view = DataCategoryItemView(vendorDataCategoriesList.context)
                        view.bind(datum, themeProvider.getTextStyles().getBody())
                        vendorDataCategoriesList.addView(view)
                    }

                    vendorDataCategoriesSeparator.setSeparatorStyle(themeProvider)
                }
            }
        }
    }

    /**
     * Bind the cookies section to the fragment view
     */
    private fun bindCookies(vendor: InternalVendor) {
        binding?.apply {
            when {
                // The title shows only when VendorFilter reports a cookies section, and the
                // disclaimer also needs a cookies disclaimer. The title's visibility can later be
                // changed again by bindDeviceStorage and syncStorageLinkVisibility.
                VendorFilter.hasCookiesSection(vendor) -> {
                    vendorCookiesSectionTitle.applyStyle(themeProvider.getTextStyles().getSectionTitle())
                    vendorCookiesSectionTitle.text = model.getCookiesSectionTitle()

                    when {
                        VendorFilter.hasCookiesDisclaimer(vendor) -> {
                            vendorCookiesSectionDisclaimer.applyStyle(themeProvider.getTextStyles().getBody())
                            vendorCookiesSectionDisclaimer.text = model.getCookiesSectionDisclaimer(vendor)
                        }
                        else -> {
                            vendorCookiesSectionDisclaimer.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    vendorCookiesSectionTitle.visibility = View.GONE
                    vendorCookiesSectionDisclaimer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Bind the privacy policy and other vendor links to the fragment view
     */
    private fun bindVendorLinks(vendor: InternalVendor) {
        // Read once; a null URL hides both the disclaimer and the policy button. The click lambda
        // captures this value, so clicks open the URL read at bind time.
        val privacyPolicyUrl = model.getPrivacyPolicyUrl(vendor)

        binding?.vendorPrivacyPolicyDisclaimer?.apply {
            if (privacyPolicyUrl == null) {
                visibility = View.GONE
            } else {
                text = model.getPrivacyPolicyDisclaimer(vendor)
                applyStyle(themeProvider.getTextStyles().getDescription())
            }
        }

        binding?.vendorExtraLinkButton?.apply {
            if (!model.hasExtraLink(vendor)) {
                visibility = View.GONE
            } else {
                applyStyle(themeProvider.getTextStyles().getLink())
                // textColors is read after applyStyle, so withTextColors uses the colors the link
                // style has just set.
                text = model.getExtraLinkText().withTextColors(this, textColors)
                setupAccessibility(actionDescription = model.getExtraLinkAccessibility())
                setOnClickListener {
                    // Unlike the privacy policy URL, this URL is read from the model at click
                    // time.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.getExtraLinkUrl())))
                }
            }
        }

        binding?.vendorPrivacyPolicyButton?.apply {
            if (privacyPolicyUrl == null) {
                visibility = View.GONE
            } else {
                applyStyle(themeProvider.getTextStyles().getLink())
                text = model.getPrivacyPolicyLinkText(vendor).withTextColors(this, textColors)
                setupAccessibility(actionDescription = model.getLinkAccessibilityAction())
                setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                }
            }
        }

        binding?.vendorLiClaimButton?.apply {
            // No claim URL hides the button; otherwise clicks open the captured URL. The text is
            // set last, after styling, so it takes the link style's colors.
            val legIntClaimUrl = model.getLegIntClaimUrl(vendor)
            if (legIntClaimUrl == null) {
                visibility = View.GONE
            } else {
                applyStyle(themeProvider.getTextStyles().getLink())
                setupAccessibility(actionDescription = model.getLinkAccessibilityAction())
                setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(legIntClaimUrl)))
                }
                text = model.getLegIntClaimLinkText().withTextColors(this, textColors)
            }
        }
    }

    /**
     * Load the vendor data to the fragment view
     */
    private fun loadVendor(vendor: InternalVendor) {
        // Load vendor disclosures
        if (model.hasDeviceStorageDisclosuresLoaded()) {
            // If disclosures are already loaded they bind immediately; otherwise a spinner tinted
            // with the theme's progress color is shown, an observer is registered, and loading
            // starts.
            bindDeviceStorage(vendor)
        } else {
            binding?.vendorDeviceStorageDisclosuresLoader?.apply {
                indeterminateTintList = ColorStateList.valueOf(themeProvider.getProgressColor())
                visibility = View.VISIBLE
            }

            // True removes the observer before binding, so the section binds once per load. False
            // or null leaves the observer registered and copies the disclaimer's visibility to the
            // cookies title, so a title without a disclaimer stays hidden while waiting.
            val observer = Observer<Boolean> { loaded ->
                if (loaded == true) {
                    removeObserver()
                    bindDeviceStorage(vendor)
                } else {
                    syncStorageLinkVisibility()
                }
            }
            // Observed with the fragment, not viewLifecycleOwner, as lifecycle owner. The stored
            // reference is what lets onDestroyView detach it together with the view.
            model.getDisclosuresLoadingStatus().observe(this, observer)
            this.observer = observer

            // Loading starts only after the observer is registered, so status changes reach it.
            model.loadDeviceStorageDisclosures(vendor)
        }
    }

    /**
     * Bind the device storage data to the fragment view
     */
    private fun bindDeviceStorage(vendor: InternalVendor) {
        binding?.apply {
            // Hides the spinner and shows the cookies title again for vendors with a cookies
            // section, undoing any earlier sync that hid it.
            vendorDeviceStorageDisclosuresLoader.visibility = View.GONE
            if (VendorFilter.hasCookiesSection(vendor)) vendorCookiesSectionTitle.visibility = View.VISIBLE

            // Three outcomes: an inline list of disclosures, a text link to them, or neither, in
            // which case the title is synced with the disclaimer.
            if (model.hasDeviceStorageDisclosures(vendor)) {
                vendorDeviceStorageDisclosuresLink.visibility = View.GONE

                // The disclosures go into the shared disclosuresModel, which supplies the
                // adapter's items and holds the position chosen by itemListener.
                disclosuresModel.setDisclosures(
                    vendor.name,
                    vendor.deviceStorageDisclosures as DeviceStorageDisclosures
                )

                vendorDeviceStorageDisclosuresList.apply {
                    adapter = DataStorageAdapter(
                        itemListener,
                        disclosuresModel.getDisclosureItems(),
                        themeProvider
                    )
                    layoutManager = LinearLayoutManager(context)
                    // The divider color follows the theme: the dark divider for a dark theme, the
                    // light one otherwise.
                    addItemDecoration(
                        DividerItemDecoration(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    when {
                                        themeProvider.isDarkTheme() -> R.color.didomi_dark_divider
                                        else -> R.color.didomi_light_divider
                                    }
                                )
                            )
                        )
                    )
                    visibility = View.VISIBLE
                }
            } else {
                vendorDeviceStorageDisclosuresList.visibility = View.GONE
                if (model.hasDeviceStorageDisclosuresLink(vendor)) {
                    // Display the link to the device storage disclosures
                    vendorDeviceStorageDisclosuresLink.apply {
                        // LinkMovementMethod makes the links inside the text clickable; the link
                        // color is overridden only when the theme sets one.
                        setTextColor(themeProvider.getTextColor())
                        text = model.getDeviceStorageDisclosuresLinkText(vendor)
                        movementMethod = LinkMovementMethod.getInstance()
                        if (themeProvider.isLinkColorSet()) {
                            setLinkTextColor(themeProvider.getLinkColor())
                        }
                    }
                } else {
                    // With neither list nor link, the cookies title takes the disclaimer's
                    // visibility, so a vendor without a disclaimer also loses the title.
                    vendorDeviceStorageDisclosuresLink.visibility = View.GONE
                    syncStorageLinkVisibility()
                }
            }
        }
    }

    /**
     * Remove the observer on the model
     */
    private fun removeObserver() {
        // The field is cleared after removal, so a second call, as from onDestroyView after a
        // finished load, does nothing.
        observer?.let {
            model.getDisclosuresLoadingStatus().removeObserver(it)
            observer = null
        }
    }

    /**
     * Give the cookies section title the same visibility as its disclaimer
     */
    private fun syncStorageLinkVisibility() {
        binding?.apply {
            // For example, a GONE disclaimer makes the title GONE, and a VISIBLE disclaimer makes
            // it VISIBLE.
            vendorCookiesSectionTitle.visibility = vendorCookiesSectionDisclaimer.visibility
        }
    }

    /**
     * Manage the visibility of the footer view
     */
    private fun updateFooter() {
        binding?.vendorDetailBottomDivider?.let {
            it.setDividerColor(themeProvider)
        }
        footerBinding?.apply {
            // The footer layout is reused without its subtext. The save button is INVISIBLE rather
            // than GONE, so it still takes up space in the layout.
            vendorsSubtext.visibility = View.GONE
            buttonSave.visibility = View.INVISIBLE
            imageLogo.apply {
                // Unless the model asks to hide it, the logo is tinted with the theme's logo
                // color; a hidden logo is INVISIBLE and keeps its space.
                if (!model.shouldHideLogo()) {
                    applyTint(themeProvider.getLogoColor())
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val tag = "VendorDetailFragment"
            // A fixed tag is used, so calling this while the dialog is already present only logs a
            // warning and no second dialog is added.
            if (fragmentManager.findFragmentByTag(tag) != null) {
                Log.w("Fragment with tag '$tag' is already present")
            } else {
                val fragment = VendorDetailFragment()
                fragment.show(fragmentManager, tag)
            }
        }
    }
}
