/*
 * Provides a card holding one web view molecule: a vertical LinearLayout with a header image above
 * a WebView that has JavaScript enabled. The card's Layout uses the fixed pianoIdentifier as its
 * id. It starts with a default ViewModel whose url and jsInterface are null, so binding that model
 * loads nothing until a caller sets both. On bind, the view loads the url, exposes the Presenter
 * to page scripts under the name MobileJavascriptInterface, shows or hides the header image and
 * applies the horizontal web view margin.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

class PianoWebViewCard() : LayoutComponent() {

  override val layoutInteraction: MoleculeInteraction? = null

  override lateinit var layout: Layout

  init {
    layout =
        Layout.Builder(pianoIdentifier, this).apply {
          molecules =
              listOf(
                  PianoWebView.ViewModel(),
              )
        }.build()
  }

  class PianoWebView(
      context: Context,
      override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
  ) : LinearLayout(context), CardMolecule<PianoWebView.ViewModel> {

    override var attachedViewModel: ViewModel? = null
    /**
     * Applied as the container's minimumHeight in init, so the card keeps at least 500 dp of
     * height even while the web view's wrap-content height is small.
     */
    private val viewMinHeight: DensityPixel = 500.dp
    private val imageView: ImageView
    private val webView: WebView

    /**
     * This hashes the same string as pianoIdentifier, so it equals the view model's itemType.
     */
    override val viewId = "PianoWebView".hashCode()

    override val spec: Molecule.Spec = Molecule.Spec()

    init {
      // The header image spans the full width at a fixed 120 dp height.
      imageView =
          ImageView(context).apply {
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    120.dp.toPixelInt(),
                )
          }

      webView =
          WebView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // JavaScript must be enabled for page scripts to reach the interface registered in
            // showPianoTemplate.
            settings.javaScriptEnabled = true
          }
      orientation = VERTICAL
      layoutParams =
          LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT,
          )
      initGlobalInteraction(onMoleculeInteraction)
      minimumHeight = viewMinHeight.toPixelInt()
      addView(imageView)
      addView(webView)
    }

    /**
     * Lets the owner install its own WebViewClient; this class sets none itself.
     */
    fun webViewClient(webViewClient: WebViewClient) {
      webView.webViewClient = webViewClient
    }

    /**
     * Returns the live settings object, so changes made through it apply directly to this WebView.
     */
    fun webViewSettings(): WebSettings = webView.settings

    override fun bind(viewModel: ViewModel) {
      super.bind(viewModel)
      viewModel.apply {
        // Both url and jsInterface must be non-null; if either is missing, the load and the
        // interface registration are skipped, but the image and margin steps below still run.
        if (viewModel.url != null && jsInterface != null) {
          showPianoTemplate(url!!, jsInterface!!)
        }

        imageView.visible(headerImage != null)
        // When the color is null, the image view's background is left as it was.
        headerBackgroundColor?.let {
          imageView.setBackgroundColor(it)
        }
        ImageViewImageLoader.loadWithCrossFade(
            view = imageView,
            image = headerImage,
            requestOptions = RequestOptions().centerInside(),
        )
        // The cast holds because the WebView was given LinearLayout.LayoutParams in init. The same
        // margin is applied to both sides, e.g. a 16 dp margin insets start and end by the pixel
        // value of 16 dp, while the default DensityPixel.ZERO gives no inset.
        webView.layoutParams =
            (webView.layoutParams as LinearLayout.LayoutParams).apply {
              marginStart = horizontalWebViewMargin.toPixelInt()
              marginEnd = horizontalWebViewMargin.toPixelInt()
            }
      }
    }

    /**
     * Starts loading url and registers jsInterface under the name MobileJavascriptInterface, the
     * name page scripts use to reach the Presenter.
     */
    private fun showPianoTemplate(
        url: String,
        jsInterface: Presenter,
    ) {
      webView.apply {
        loadUrl(url)
        addJavascriptInterface(jsInterface, "MobileJavascriptInterface")
      }
    }

    /**
     * url and jsInterface are var, so a holder can fill them in on the default instance the card
     * creates; the other fields are fixed at construction.
     */
    data class ViewModel(
        var url: String? = null,
        var jsInterface: Presenter? = null,
        val headerImage: Image? = null,
        @ColorInt val headerBackgroundColor: Int? = null,
        val horizontalWebViewMargin: DensityPixel = DensityPixel.ZERO,
    ) : LayoutMoleculeViewModel() {
      /**
       * Because the item type comes from pianoIdentifier, every instance of this view model shares
       * one type.
       */
      override val itemType = pianoIdentifier.hashCode()

      override fun useDefaultHorizontalMargin(): Boolean = true

      /**
       * Creates a new PianoWebView on each call, typed as the generic Molecule the layout expects.
       */
      override fun createView(
          context: Context,
          onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
      ): Molecule<MoleculeViewModel> = PianoWebView(
          context,
          onMoleculeInteraction,
      ) as Molecule<MoleculeViewModel> as Molecule<MoleculeViewModel>

    }
  }

  /**
   * Lists the prices, flags and actions that the object handed to the web view as jsInterface must
   * provide.
   */
  interface Presenter {
    fun priceForTerm(term: String): String

    val isDynamicPrice: Boolean

    fun threeDaysPurchase()

    fun monthlySubscription()

    fun yearPurchase()

    fun showLogin()

    fun showRegister()
  }
}
