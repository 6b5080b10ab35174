/*
 * Shows the view model's HTML in a WebView that the view adds to itself on its first bind on the
 * UI thread, and reloads it only when the HTML changes. While a page loads the WebView stays
 * hidden. When loading finishes, a chain of delayed posts runs in order: after 100 ms a script
 * loads two fonts and styles the body, its callback makes the WebView visible 100 ms later, and
 * 1000 ms after that the measured height is written into attachedViewModel. A later bind of that
 * same view model applies the stored height first. Touches that end in ACTION_UP forward the view
 * model's interaction.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.welvenor.android.common.extensions.generateViewId
import com.welvenor.android.common.extensions.invisible
import com.welvenor.android.common.extensions.isOnUiThread
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

/**
 * Computed once per process at file level, so every NewsTicker's viewId and every ViewModel's
 * itemType share this single value.
 */
private val generatedId = generateViewId()

/**
 *  News ticker molecule for showing news
 *  Displays passed HTML in a WebView
 */
class NewsTicker(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context),
    CardMolecule<NewsTicker.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    private val mimeType = "text/html"
    private val encoding = "UTF-8"
    // Last rawHtml passed to loadDataWithBaseURL, before it is wrapped in a body tag; bind
    // compares against it to skip identical reloads.
    private var loadedHtml: String? = null
    private val customFontSetupDelay = 100L
    // Used at page finish when no view model is attached yet.
    internal val defaultTextSize: DensityPixel by lazy { 18.getDp() }

    override val viewId = generatedId

    override val spec = Molecule.Spec()

    // Generated per instance; bind looks this id up among its children to know whether webView was
    // already added.
    val webViewId: Int = FrameLayout.generateViewId()

    // Created on first access, which is the first UI-thread bind. JavaScript is enabled so the
    // style script can run through evaluateJavascript.
    private val webView: WebView by lazy {
        WebView(context).apply {
            id = webViewId
            isVerticalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    handleClick()
                }
                // Returning false lets the WebView still handle the touch. handleClick fires on
                // ACTION_UP; a scroll taken over by the parent ends in ACTION_CANCEL instead.
                false
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Handler() binds to the calling thread's Looper, here the UI thread that
                    // delivers WebViewClient callbacks.
                    Handler().postDelayed({
                        if (view != null) {
                            // textSize is read when the page finishes, not at bind time.
                            view.evaluateJavascript(
                                loadCustomStyle(attachedViewModel?.textSize ?: defaultTextSize),
                                object : ValueCallback<String> {
                                    override fun onReceiveValue(value: String?) {
                                        // The script's return value is ignored; showing proceeds
                                        // once evaluation reports back.
                                        showWebView(view)
                                    }
                                }
                            )
                        }
                    }, customFontSetupDelay)
                }
            }
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private val tazBlackPathOne = "file:///android_asset/fonts/taz_wt09_black.woff"
    private val tazBlackItalicPathOne = "file:///android_asset/fonts/taz_wt09_black_italic.woff"

    // Gap between script completion and making the WebView visible.
    private val customFontVisibilityDelay = 100L
    // Wait after visibility before reading height, giving layout time to settle with the new
    // fonts.
    private val storeHeightDelay = 1000L

    private val topPadding = 16.getDp()

    init {
        initGlobalInteraction(onMoleculeInteraction)
        setPadding(LayoutPadding.Builder().setTop(topPadding).build())
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        // Off the UI thread the whole bind is skipped, including height and content.
        if (isOnUiThread()) {
            // Presets the height measured on a previous display, so the view can take that size
            // before the page renders.
            viewModel.webViewHeight?.run {
                webView.layoutParams?.height = this
            }

            // Prevent from binding the same data if already bound
            if (findViewById<WebView>(webViewId) == null) {
                addView(webView)
            }
            // Binding the same rawHtml twice loads the page once; the second call leaves the
            // visible WebView untouched.
            if (loadedHtml != viewModel.rawHtml) {
                loadedHtml = viewModel.rawHtml
                // Kept hidden until showWebView, so unstyled content is not seen.
                webView.invisible()
                webView.loadDataWithBaseURL(
                    null,
                    formattedHtml(viewModel.rawHtml),
                    mimeType,
                    encoding,
                    ""
                )
            }
        }
    }

    // Fires only when a view model, a callback and a non-null interaction all exist;
    // interactionCallback runs before the callback receives the interaction.
    private fun handleClick() {
        // only if Card contains non-null interaction, callback will be called
        attachedViewModel?.let { vm ->
            onMoleculeInteraction?.let { cb ->
                vm.interaction?.let {
                    vm.interactionCallback()
                    cb(it)
                }
            }
        }
    }

    internal fun showWebView(view: WebView?) {
        Handler().postDelayed({
            view?.visible()
            storeWebViewHeight()
        }, customFontVisibilityDelay)
    }

    // Writes into whichever view model is attached 1000 ms later, not necessarily the one that
    // started the load.
    private fun storeWebViewHeight() {
        Handler().postDelayed({
            attachedViewModel?.webViewHeight = webView.height
        }, storeHeightDelay)
    }

    // Builds a script that starts loading both fonts asynchronously and immediately sets the body
    // to centered, margin- and padding-free, inline-block, with fontSize set to textSize.value in
    // px.
    internal fun loadCustomStyle(textSize: DensityPixel) =
        """javascript: (function() {
  var tazBlack_font_v1 = new FontFace('TazBlack', 'url($tazBlackPathOne)');
  tazBlack_font_v1.load().then(function(loaded_face) {
    document.fonts.add(loaded_face);
  });
  var tazBlackItalic_font_v1 = new FontFace('TazBlackItalic', 'url($tazBlackItalicPathOne)');
  tazBlackItalic_font_v1.load().then(function(loaded_face) {
    document.fonts.add(loaded_face);
  });
  var bodyStyle = document.getElementsByTagName("BODY")[0].style;  bodyStyle.textAlign="center";  bodyStyle.fontFamily="TazBlack";  bodyStyle.fontSize="${textSize.value}px";  bodyStyle.margin="0";  bodyStyle.padding="0";  bodyStyle.display="inline-block";})()"""

    private fun formattedHtml(formattedBody: String) =
        "<body style=\"margin: 0, auto; width: 100%; padding: 0\">$formattedBody</body>"

    // webViewHeight is the only mutable field; the view fills it in so the next bind of this view
    // model can reuse the height.
    data class ViewModel(
        val rawHtml: String,
        val textSize: DensityPixel,
        val interaction: MoleculeInteraction?,
        var webViewHeight: Int? = null,
        val interactionCallback: () -> Unit
    ) : LayoutMoleculeViewModel() {

        override fun useDefaultHorizontalMargin() = true

        override val itemType: Int
            get() = generatedId

        override fun createView(
            context: Context,
            moleculeEventInterceptor: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> = NewsTicker(context, moleculeEventInterceptor) as Molecule<MoleculeViewModel>
    }
}
