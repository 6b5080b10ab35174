/*
 * Shows a card row that renders embedded third-party content in a WebView. The content is either
 * an HTML fragment, wrapped in a full-width page with a script appended, or a plain URL load. When
 * the view model carries no height, the WebView wraps its content. After the page finishes plus a
 * delay that depends on the source, the row stores the WebView's measured height back into the
 * view model. A later bind of that same view model uses the stored height as a fixed size and
 * skips the measurement. The viewBinded flag and the handler's queue tie that delayed measurement
 * to the bind/unBind cycle.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.entities.EmbeddedSource

/**
 * Wait in milliseconds between onPageFinished and reading the WebView height, for the middle group
 * in chooseEmbedLoadTime.
 */
private const val TIME_TO_LOAD_MID_EMBED = 2000L

/**
 * Wait in milliseconds for the sources chooseEmbedLoadTime groups as slowest.
 */
private const val TIME_TO_LOAD_LONG_EMBED = 3000L

/**
 * Wait in milliseconds for every source not named in chooseEmbedLoadTime.
 */
private const val TIME_TO_LOAD_EMBED = 1000L

/**
 * Mutable item type shared by every EmbeddedView.ViewModel and the viewId of each view they
 * create; both read it at the time of use, so a change also affects view models created earlier.
 */
var embeddedViewId: Int = 0

/**
 * The view type of embedded views, for callers that tune the recycled view pool by it. The JVM name
 * differs from the property getter it would otherwise clash with.
 */
@JvmName("embeddedViewIdForPool")
fun getEmbeddedViewId(): Int = embeddedViewId

/**
 * generatedId is returned as viewId; ViewModel.createView passes the current embeddedViewId here.
 */
class EmbeddedView(
    context: Context,
    private val generatedId: Int,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context),
    CardMolecule<EmbeddedView.ViewModel> {

    /**
     * True from bind until unBind; the delayed height callback checks it, so a measurement that
     * fires after unBind writes nothing into the view model.
     */
    var viewBinded = false

    private val mimeType = "text/html"
    private val encoding = "UTF-8"

    /**
     * Transparent so the card background shows through; JavaScript and DOM storage are enabled for
     * embed scripts, and file access is disabled.
     */
    private val webView: WebView = WebView(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        settings.javaScriptEnabled = true
        settings.allowFileAccess = false
        settings.domStorageEnabled = true
    }

    /**
     * The no-argument constructor binds this handler to the Looper of the thread that builds the
     * view; unBind empties its queue.
     */
    val webViewHeightHandler: Handler = Handler()

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override val viewId: Int
        get() = generatedId

    override var attachedViewModel: EmbeddedView.ViewModel? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initGlobalInteraction(onMoleculeInteraction)

        addView(webView)
    }

    override fun bind(viewModel: EmbeddedView.ViewModel) {
        super.bind(viewModel)
        viewBinded = true
        val viewModelHeight = viewModel.height
        // A non-null height comes from an earlier measurement or from the caller, so the WebView
        // gets that fixed size and a plain client that measures nothing. The plain client also
        // replaces any measuring client left over from a previous bind.
        if (viewModelHeight != null) {
            webView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewModelHeight)
            webView.webViewClient = WebViewClient()
        } else {
            webView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setClient(viewModel)
        }

        val html = viewModel.html
        val url = viewModel.url
        // HTML takes precedence over url, and with neither set nothing is loaded. The view model's
        // script is used unless it is null or empty, in which case the source's own script is
        // appended. The empty last argument is the history URL.
        when {
            html != null -> webView.loadDataWithBaseURL(
                viewModel.embeddedSource.baseUrl, html.formattedHtml(
                    if (viewModel.script.isNullOrEmpty())
                        viewModel.embeddedSource.script
                    else viewModel.script), mimeType, encoding, "")
            url != null -> webView.loadUrl(url)
        }
    }

    /**
     * Removes any posted height callback and swaps in a plain client, so neither a pending
     * callback nor a later onPageFinished from the old page can store a height after release.
     */
    override fun unBind() {
        viewBinded = false
        webViewHeightHandler.removeCallbacksAndMessages(null)
        webView.webViewClient = WebViewClient()
    }

    // Once the page has loaded, waits for the embed to render and stores the measured height in the view model.
    private fun setClient(viewModel: ViewModel) = webView.run {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The callback captures this view model and reads the WebView height only when it
                // fires. Example: a TikTok page finishing at time t is measured at t + 3000 ms; if
                // unBind ran before then, the callback is gone and the height stays null.
                webViewHeightHandler.postDelayed({
                    if (viewBinded) {
                        viewModel.height = webView.height
                    }
                }, this@EmbeddedView.chooseEmbedLoadTime(viewModel.embeddedSource))
            }
        }
    }

    /**
     * Example: TikTok or Infogram waits 3000 ms, Facebook or Youtube 2000 ms, and Unknown falls to
     * the else branch with 1000 ms.
     */
    private fun chooseEmbedLoadTime(embeddedSource: EmbeddedSource): Long =
        when (embeddedSource) {
            EmbeddedSource.TikTok, EmbeddedSource.PlayBuzz, EmbeddedSource.OpinionStage, EmbeddedSource.StrawPoll,
            EmbeddedSource.Infogram -> TIME_TO_LOAD_LONG_EMBED
            EmbeddedSource.WuFoo, EmbeddedSource.Facebook, EmbeddedSource.Twitter, EmbeddedSource.Youtube ->
                TIME_TO_LOAD_MID_EMBED
            else -> TIME_TO_LOAD_EMBED
        }

    /**
     * Appends the script to the receiver and places the result in a minimal page. Its style
     * stretches html, body, images and iframes to full width with zero margin and padding, and its
     * viewport meta sizes the page to the device width.
     */
    private fun String.formattedHtml(script: String?): String {
        val allBodyContent = this + script
        return "<head>" +
                "<style type=\"text/css\"> html, body {width:100%; font-family: 'textfont', serif; margin: 0px; padding: 0px; } img {width:100%} iframe {width:100%} </style>" +
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" />" +
                "</head>" +
                "<body>" +
                allBodyContent +
                "</body>"
    }

    data class ViewModel(
        val html: String? = null,
        val script: String? = null,
        val url: String? = null,
        var height: Int? = null,
        val embeddedSource: EmbeddedSource = EmbeddedSource.Unknown
    ) : LayoutMoleculeViewModel() {
        /**
         * Read from the top-level embeddedViewId on every access, so all embedded view models
         * report the same item type.
         */
        override val itemType: Int
            get() = embeddedViewId

        override fun createView(context: Context, onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?): Molecule<MoleculeViewModel> =
            EmbeddedView(context, embeddedViewId, onMoleculeInteraction) as Molecule<MoleculeViewModel>
    }
}
