/*
 * Shows a dialog that pages through device storage disclosures one at a time, with a header, a
 * close button, and previous and next buttons. Dependencies are injected on attach, and the view
 * binding is created in onCreateView, styled in onViewCreated and released in onDestroyView.
 * Previous and next first move the model's position, then swap a new content fragment into the
 * container under a fixed tag, sliding in the direction of travel. The content fragment is only
 * added when no fragment exists under that tag, so one restored by the child fragment manager is
 * kept rather than duplicated.
 */
package io.didomi.sdk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

internal class DeviceStorageDisclosureFragment : BaseDialogFragment() {
    @Inject
    lateinit var model: DisclosureViewModel

    @Inject
    override lateinit var themeProvider: ThemeStyleProvider

    @Inject
    lateinit var uiProvider: UiProvider

    private var binding: DeviceStorageDisclosureBinding? = null
    private val disclosureObserver = ComponentHelper()

    override fun onAttach(context: Context) {
        // If no component is found, nothing is injected and the first read of a lateinit field
        // throws.
        ComponentLocator.find(this)?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not attached here because the fragment manager adds the returned root
        // view itself.
        return DeviceStorageDisclosureBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Teardown mirrors onViewCreated: the observer and the header's binding to
        // viewLifecycleOwner are released, and the binding reference is dropped so the destroyed
        // views are not held.
        disclosureObserver.clear()

        model.lifecycleBinder.unbind(viewLifecycleOwner)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, so this block runs whenever the view came from that
        // method.
        binding?.let { binding ->
            binding.disclosureHeader.bind(model.lifecycleBinder, viewLifecycleOwner, model.headerState)

            with(binding.closeButton) {
                val closeLabel = model.closeLabel
                ViewStyler.style(this, closeLabel, closeLabel)
                ButtonStyler.style(this, themeProvider.primaryTextColor)
                setOnClickListener { this@DeviceStorageDisclosureFragment.onCloseClicked(it) }
            }

            DividerStyler.style(binding.viewDisclosuresBottomDivider, themeProvider)

            with(binding.previousButton) {
                TextStyler.style(this, themeProvider.logoStyles.textColor)
                setOnClickListener { this@DeviceStorageDisclosureFragment.onPreviousClicked(it) }
                text = model.previousLabel
            }

            with(binding.nextButton) {
                TextStyler.style(this, themeProvider.logoStyles.textColor)
                setOnClickListener { this@DeviceStorageDisclosureFragment.onNextClicked(it) }
                text = model.nextLabel
            }
        }

        // Pre-populate container with the content fragment
        if (childFragmentManager.findFragmentByTag("io.didomi.dialog.DISCLOSURE_CONTENT") == null) childFragmentManager.beginTransaction()
            .add(R.id.selected_disclosure_container,
                DisclosureContentFragment(),
                "io.didomi.dialog.DISCLOSURE_CONTENT")
            .commit()

        // The observer is registered once per created view and cleared again in onDestroyView.
        disclosureObserver.observe(this, uiProvider)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun onPreviousClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The model moves before showDisclosure runs, so hasPages and the new content fragment see
        // the updated position.
        model.previous()

        // Display the corresponding fragment
        showDisclosure(true)
    }

    private fun onNextClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        model.next()

        // Display the corresponding fragment
        showDisclosure(false)
    }

    private fun showDisclosure(isPrevious: Boolean) {
        // When hasPages is false, the dialog closes instead of swapping pages.
        if (!model.hasPages) {
            // Close if we have only one disclosure
            dismiss()
            return
        }

        // Display the corresponding fragment
        val transaction = childFragmentManager.beginTransaction()
        // Going back brings the new page in from the left and sends the old one out to the right,
        // and going forward does the reverse.
        if (isPrevious) {
            transaction.setCustomAnimations(R.anim.didomi_enter_from_left, R.anim.didomi_exit_to_right)
        } else {
            transaction.setCustomAnimations(R.anim.didomi_enter_from_right, R.anim.didomi_exit_to_left)
        }
        // replace keeps a single content fragment in the container, using the same tag that
        // onViewCreated checks.
        transaction.replace(R.id.selected_disclosure_container,
            DisclosureContentFragment(),
            "io.didomi.dialog.DISCLOSURE_CONTENT")
        transaction.commit()
    }

    companion object {
        /**
         * Show the disclosure fragment unless one is already present
         */
        fun showDeviceStorageDisclosure(fragmentManager: FragmentManager) {
            val fragmentTag = "DeviceStorageDisclosureFragment"
            // The check uses the same tag that is passed to show, so repeated calls while the
            // dialog is present only log a warning.
            if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
                DeviceStorageDisclosureFragment().show(fragmentManager, fragmentTag)
            } else {
                Log.w("Fragment with tag '$fragmentTag' is already present")
            }
        }
    }
}
