/*
 * Dialog fragment that shows the storage disclosure: a title, a description and a list of storage
 * items, all taken from the injected model and styled through the theme provider. Dependencies are
 * injected in onAttach and the layout is inflated in onCreateView. onViewCreated then fills the
 * layout, and onDestroyView releases the view, the helper and the lifecycle binding. The
 * companion's show adds the dialog only when no fragment with its tag is already present.
 */
package io.didomi.sdk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import io.didomi.sdk.view.mobile.HeaderView
import javax.inject.Inject

internal class SdkStorageDisclosureFragment : BaseDialogFragment() {

    @Inject
    lateinit var model: StorageDisclosureModel

    @Inject
    internal lateinit var themeProvider: ThemeStyleProvider

    @Inject
    lateinit var uiProvider: UiProvider

    override fun getThemeProvider(): ThemeStyleProvider {
        return themeProvider
    }

    override fun onAttach(context: Context) {
        // If no locator is found, nothing is injected, and the first read of a lateinit field
        // throws.
        ComponentLocator.from(this)?.inject(this)
        super.onAttach(context)
    }

    private val helper: ComponentHelper = ComponentHelper()
    /**
     * Holds a value only between onCreateView and onDestroyView, so the view can be released when
     * it is destroyed.
     */
    private var binding: SdkStorageDisclosureBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SdkStorageDisclosureBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        helper.detach()

        // Undoes the binding that headerView.setup registers for this view lifecycle owner.
        model.lifecycleBinder.unbind(viewLifecycleOwner)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also {
            val closeButton = it.buttonClose
            ViewStyler.applyStyle(closeButton, model.themeConfig)
            ButtonStyler.applyStyle(
                closeButton, themeProvider.primaryTextColor
            )
            closeButton.setOnClickListener { dismiss() }

            val headerView = it.headerView
            headerView.setup(model.lifecycleBinder, viewLifecycleOwner, model.title)
            headerView.refresh()

            val titleView = it.textTitle
            TextStyler.applyStyle(titleView, themeProvider.logoStyles.title)
            titleView.text = model.title
            val descriptionView = it.textDescription
            TextStyler.applyStyle(descriptionView, themeProvider.logoStyles.description)
            descriptionView.text = model.description

            val itemsContainer = it.layoutItems
            // Adds one StorageItemView per model item, in list order, passing each pair's first
            // and second values to setData.
            for (item in model.items) {
                val context = itemsContainer.context
                val storageItemView = StorageItemView(context)
                storageItemView.setData(item.first, item.second)
                itemsContainer.addView(storageItemView)
            }
        }

        // Attached once the view is filled in, and detached again in onDestroyView.
        helper.attach(this, uiProvider)
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // The tag check means a repeated call while the dialog is present only logs a warning.
            if (fragmentManager.findFragmentByTag("SdkStorageDisclosureFragment") == null) {
                SdkStorageDisclosureFragment().show(fragmentManager, "SdkStorageDisclosureFragment")
            } else {
                Log.w("Fragment with tag 'SdkStorageDisclosureFragment' is already present")
            }
        }
    }
}
