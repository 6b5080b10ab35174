/*
 * Builds a toolbar holding two inflated layouts, a normal bar with left, center and right sections
 * and a search bar, and shows one of them at a time. Callers pass an AppToolbarConfiguration to
 * update, which stores it and picks hidden, search or normal mode. Normal mode fills the three
 * containers and colors the toolbar and the status bar. The stored configuration is also read
 * during layout, to balance center padding, and by the search listeners when their events fire.
 * Call update before currentConfiguration, since that reads a lateinit field.
 */
package com.welvenor.base.core.view.toolbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.welvenor.android.common.extensions.onChange
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.px
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.R
import com.welvenor.uicomponents.cards.buildingblocks.params.colors

/**
 * Custom toolbar with a normal mode (left, center and right sections)
 * and a search mode, driven by an [AppToolbarConfiguration].
 */
class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by update. It is read by the layout guard, by searchListener and by
     * currentConfiguration, which throws if update has not run yet.
     */
    private lateinit var toolbarConfiguration: AppToolbarConfiguration

    /**
     * This view is passed as parent so layout params are built for a FrameLayout, but attaching is
     * left to addView in init.
     */
    private val normalToolbar: View = inflateWithoutAttachingToRoot(R.layout.app_toolbar)
    private val searchToolbar: View = inflateWithoutAttachingToRoot(R.layout.search_toolbar)

    private val lightBackgroundColor = colors.white100
    private val darkBackgroundColor = colors.raisinBlack
    private val clear: ImageView
    private val editText: EditText

    private fun clearSearchText() {
        editText.setText("")
    }

    private fun inflateWithoutAttachingToRoot(@LayoutRes resId: Int): View =
        LayoutInflater.from(context).inflate(resId, this as ViewGroup, false)


    private val backButton: FrameLayout

    init {
        // Both layouts stay children for the view's lifetime, and switching modes only toggles
        // their visibility.
        addView(normalToolbar)
        addView(searchToolbar)

        clear = searchToolbar.findViewById(R.id.clear)
        editText = searchToolbar.findViewById(R.id.editText)
        backButton = searchToolbar.findViewById(R.id.backButton)

        // The search layout starts hidden, and the clear button stays hidden until the field holds
        // text.
        searchToolbar.visible(false)
        clear.visible(false)
        editText.onChange {
            // Only text with non-whitespace content shows the button, so a value like "  " keeps
            // it hidden.
            clear.visible(it.isNotBlank())
        }

        clear.setOnClickListener { clearSearchText() }
        editText.typeface = AppUi.configuration.fonts.labGrotesque

        // The normal-mode path replaces this with a solid color; search mode never changes it.
        setBackgroundResource(R.color.title_toolbar_background)
        setElevation()
    }

    fun setElevation() {
        ViewCompat.setElevation(this, defaultToolbarElevation.toPixelFloat())
    }

    fun update(
        configuration: AppToolbarConfiguration,
        window: Window
    ) {
        this.toolbarConfiguration = configuration

        // HiddenToolbarConfiguration is an object, so this matches only that instance. Hiding
        // leaves the inner layouts' visibility unchanged.
        if (configuration is HiddenToolbarConfiguration) {
            visible(false)
        } else if (configuration is SearchToolbarConfiguration) {
            visible(true)
            normalToolbar.visible(false)
            searchToolbar.visible(true)
            // Listeners are set again on each entry, but they look up the listener at event time
            // through searchListener.
            setupSearchToolbarListeners()
        } else {
            visible(true)
            normalToolbar.visible(true)
            searchToolbar.visible(false)

            // Only normal mode sets colors, so search mode keeps whatever colors were set before.
            setupBackgroundColors(window, configuration.nightMode)

            val leftContainer = normalToolbar.findViewById<FrameLayout>(R.id.leftContainer)
            val rightContainer = normalToolbar.findViewById<FrameLayout>(R.id.rightContainer)
            val centerContainer = normalToolbar.findViewById<FrameLayout>(R.id.centerContainer)

            // Each container is emptied and then refilled, so a null section leaves it empty.
            updateContainer(leftContainer, configuration.leftView)
            updateContainer(rightContainer, configuration.rightView)
            updateContainer(centerContainer, configuration.centerView)
        }
    }

    private fun setupBackgroundColors(window: Window, nightMode: Boolean) {
        if (nightMode) {
            setBackgroundColor(darkBackgroundColor)
        } else {
            setBackgroundColor(lightBackgroundColor)
        }

        // Below API 23 (M) only the toolbar color changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (nightMode) {
                // Assigning 0 replaces every system UI visibility flag, including the light status
                // bar flag.
                window.decorView.systemUiVisibility = 0
                window.statusBarColor = darkBackgroundColor
            } else {
                window.statusBarColor = lightBackgroundColor
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs on every layout pass, because container widths are only known after layout.
        centerTitleIfRequested()
    }

    private fun centerTitleIfRequested() {
        // Layout can run before the first update.
        if (!::toolbarConfiguration.isInitialized) return

        val leftContainer = normalToolbar.findViewById<FrameLayout>(R.id.leftContainer)
        val rightContainer = normalToolbar.findViewById<FrameLayout>(R.id.rightContainer)
        val centerContainer =
            normalToolbar.findViewById<FrameLayout>(R.id.centerContainer)

        if (rightContainer != null && leftContainer != null) {
            var pl: DensityPixel = DensityPixel.ZERO
            var pr: DensityPixel = DensityPixel.ZERO

            if (toolbarConfiguration.titleInCenter) {
                // For example, with a left width of 48px and a right width of 120px, the left
                // padding becomes 72px. Equal widths give zero on both sides.
                if (rightContainer.width > leftContainer.width) {
                    pl = (rightContainer.width - leftContainer.width).px.toDensityPixel()
                } else {
                    pr = (leftContainer.width - rightContainer.width).px.toDensityPixel()
                }
            }

            // When titleInCenter is false, both paddings are zero, which also clears earlier
            // padding.
            centerContainer.setPadding(left = pl, right = pr)
        }
    }

    fun currentConfiguration(): AppToolbarConfiguration = toolbarConfiguration

    private fun setupSearchToolbarListeners() {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action is consumed (returns true); other actions return
                // false and keep their default handling.
                searchListener()?.onSearchQuerySubmit(editText.text.toString())
                true
            } else {
                false
            }
        }

        backButton.setOnClickListener {
            searchListener()?.onSearchToolbarBackPressed()
        }

    }

    /**
     * This returns null once the configuration is no longer a search one, so late events are
     * ignored.
     */
    private fun searchListener(): SearchToolbarConfiguration.Listener? =
        (toolbarConfiguration as? SearchToolbarConfiguration)?.listener

    private fun updateContainer(container: FrameLayout, section: ToolbarSection?) {
        container.removeAllViews()
        section?.let { container.addView(it.view) }
    }

    fun searchEditText(): EditText {
        return editText
    }
}
