/*
 * Shows a web page inside a fragment, reading its title and address from the argument Bundle built
 * by WebViewBundleMapper. onActivityCreated binds the coordinator, whose onBind launches presenter
 * initialization. initWebView is reached through the View contract; it configures the WebView and
 * hands the address back through coordinator.openUrl, while showContentForUrl does the actual
 * load. The coordinator is unbound before the binding is released.
 */
package com.welvenor.reinvent24sata.web.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.BaseFragment
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.base.databinding.WebviewFragmentBinding
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.home.view.bottomNavigationBarVisible
import com.welvenor.reinvent24sata.home.view.updateToolbar
import com.welvenor.reinvent24sata.web.view.models.StaticPage
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class WebViewFragment : BaseFragment(), WebViewContract.View {

    companion object {
        const val TOOLBAR_TITLE_KEY = "toolbarTitle"
        const val URL_KEY = "url"
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: WebviewFragmentBinding? = null

    @Inject
    lateinit var coordinator: WebViewContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    /**
     * Read from arguments once, on first access. It is null when the Bundle lacks the key, and
     * then no toolbar is set.
     */
    private val toolbarTitle: String? by lazy { arguments?.getString(TOOLBAR_TITLE_KEY) }
    private val url: String? by lazy { arguments?.getString(URL_KEY) }

    /**
     * Throws if used after onDestroyView has nulled _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding after onCreateView means any view callback that touches binding finds the layout
        // already inflated.
        coordinator.bind(this)

        setToolbar()
        activity?.bottomNavigationBarVisible(false)
    }

    override fun onDestroyView() {
        // The coordinator is unbound before _binding is cleared below.
        coordinator.unbind(this)
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Tracks on every resume, so returning to the screen reports it again. A null title is
        // passed through as is.
        coordinator.onScreenOpen(trackables = StaticPage.screenTrackables(toolbarTitle))
        super.onResume()
    }

    override fun showContentForUrl(url: String) = binding.webView.loadUrl(url)

    override fun initWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.apply {
            // JavaScript and DOM storage are enabled, and overview mode with a wide viewport fits
            // the page width to the screen.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.isScrollbarFadingEnabled = false
        initContent()
    }

    private fun initContent() {
        // A missing or blank address loads nothing. The check makes url non-null for the !! below.
        if (!url.isNullOrBlank()) {
            coordinator.openUrl(url!!)
        }
    }

    private fun setToolbar() {
        // Without a title the activity toolbar is left unchanged. The back icon pops this fragment
        // off the navigation stack.
        if (toolbarTitle != null) {
            activity?.updateToolbar(
                object : AppToolbarConfiguration(
                    leftView = context?.backIcon { findNavController().popBackStack() },
                    centerView = context?.title(toolbarTitle(toolbarTitle!!)),
                    titleInCenter = true
                ) {}
            )
        }
    }

    /**
     * Styles the title with the tazBlack font and black text, passing size 14, line height 16 and
     * letter spacing 0.26 through getDp.
     */
    private fun toolbarTitle(title: String): CharSequence {
        val formattedTitle = PreFormattedText(
            text = title,
            styleConfig = conf(
                font = tazBlack,
                textColor = colors.black100,
                textSize = getDp(14),
                lineHeight = getDp(16),
                letterSpacing = getDp(0.26f)
            )
        )
        return formattedTitle.formattedValue
    }
}
