/*
 * Shows a bottom-sheet dialog whose WebView is driven by an injected WebViewModel. The companion
 * show adds at most one instance under a fixed tag, optionally passing a deeplink view id in the
 * arguments. onAttach injects dependencies and hands the model to the UI provider. onCreateView
 * chooses deeplink or plain setup, and onViewCreated wraps the WebView in a controller set up with
 * the presenter. Back presses go to the model, and onDestroyView releases the controller, the
 * model link and the back callback.
 */
package io.didomi.sdk

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

internal class WebViewUiFragment : BaseDialogFragment() {
    companion object {
        private const val DEEPLINK_KEY = "deeplink"
        private const val WEBVIEW_UI_FRAGMENT = "WebViewUIFragment"

        fun show(
            fragmentManager: FragmentManager,
            deeplinkView: Int? = null
        ) {
            // The tag lookup keeps a second call from stacking another dialog; a duplicate call is
            // only logged.
            if (fragmentManager.findFragmentByTag(WEBVIEW_UI_FRAGMENT) == null) {
                val fragment = WebViewUiFragment()

                // Arguments are created only for a deeplink, because onCreateView picks its mode
                // from whether the key is present.
                if (deeplinkView != null) {
                    fragment.arguments = Bundle().apply {
                        putInt(DEEPLINK_KEY, deeplinkView)
                    }
                }

                fragment.show(fragmentManager, WEBVIEW_UI_FRAGMENT)
            } else {
                Log.w("Fragment with tag '$WEBVIEW_UI_FRAGMENT' is already present")
            }
        }
    }

    @Inject
    lateinit var model: WebViewModel

    @Inject
    lateinit var uiProvider: UiProvider

    private var webViewController: WebViewController? = null

    @Inject
    override lateinit var themeProvider: ThemeStyleProvider

    private val deeplinkNavigator = ComponentHelper()

    /**
     * Lazy, so the presenter is built only once injection has set model.
     */
    private val presenter by lazy {
        WebViewPresenter(
            model = model
        )
    }

    override val cancelable = true

    // Back press is handled through a callback.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            model.onBackPressed()
        }
    }

    override fun getTheme(): Int = R.style.Didomi_Theme_BottomSheetDialog_WebViewUI

    override fun onAttach(context: Context) {
        // Injection must run before attachModel below, since reading an unset lateinit model or
        // uiProvider throws UninitializedPropertyAccessException; if no component is found,
        // nothing is injected.
        ComponentLocator.getComponent(this)?.let { component ->
            component.inject(this)
        }
        (uiProvider as? WebViewUiProvider)?.attachModel(model = model)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is the lifecycle owner of backCallback, so the model receives hardware back
        // presses.
        return super.onCreateDialog(savedInstanceState).apply {
            // setting callback for hardware back pressed
            (this as? ComponentDialog)?.let { it.onBackPressedDispatcher.addCallback(it, backCallback) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.didomi_fragment_webview_ui, container, false).apply {
            // Determine which view should be shown
            val bundle = arguments
            if (bundle?.containsKey(DEEPLINK_KEY) == true) {
                deeplinkNavigator.setupWithDeeplink(this@WebViewUiFragment, uiProvider)
            } else {
                deeplinkNavigator.setup(this@WebViewUiFragment, uiProvider)
            }

            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onDestroyView() {
        // When the model is closing, the controller is destroyed. Otherwise it is detached, but
        // only while an activity is still attached.
        if (model.isClosing()) {
            webViewController?.destroy()
        } else if (activity != null) {
            webViewController?.detach()
        }
        super.onDestroyView()
        // Cleared after super so the next onViewCreated builds a fresh controller.
        webViewController = null
        (uiProvider as? WebViewUiProvider)?.attachModel(model = null)
        backCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make the web view background transparent
        view.findViewById<WebView>(R.id.didomi_webview)?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            webViewController = WebViewController(this, model)
        }

        // With no deeplink, arguments is null and setup receives null. With show(fm, 3), it
        // receives 3.
        webViewController?.setup(presenter, arguments?.getInt(DEEPLINK_KEY))
    }

    init {
        setCancelable(false)
    }
}
