/*
 * Shows a single Ad Manager banner inside a card row, and collapses the row to zero height when
 * the ad fails. bind tears down any earlier banner, sets the starting height from the view model's
 * adFailedToLoad flag, then builds a new banner view and starts a request. The load callbacks add
 * the banner, or hide and destroy it, and write the result back into the view model. The next bind
 * then starts collapsed or open to match the last result. Height changes go through hide/show,
 * which either set layoutParams.height directly or animate it with one shared ValueAnimator.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.welvenor.android.common.extensions.isOnUiThread
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.AdLoadingService
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding

/**
 * Used as both the row's viewId and its view model's itemType, so the adapter can match this view
 * model to this view type.
 */
val AD_MOB_ROW_ID: Int = 276127131

class AdMobRow(context: Context, override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?) :
  FrameLayout(context),
  CardMolecule<AdMobRow.ViewModel> {

  override val viewId: Int
    get() = AD_MOB_ROW_ID
  override val spec: Molecule.Spec
    get() = Molecule.Spec()
  override var attachedViewModel: ViewModel? = null
  private var adView: AdManagerAdView? = null
  private var heightAnimator: ValueAnimator? = null
  /**
   * The ad height is also the content part of desiredHeight(); the row's padding is added on top
   * of it.
   */
  private val adHeight: DensityPixel = 250.dp
  private val adWidth: DensityPixel = 300.dp

  init {
    initGlobalInteraction(onMoleculeInteraction)
  }

  override fun bind(viewModel: ViewModel) {
    super.bind(viewModel)
    // The whole bind is skipped off the UI thread, so the row then keeps whatever banner and
    // height it already had.
    if (isOnUiThread()) {
      // Inside let the implicit receiver is still the row, so this calls AdMobRow.destroy(), which
      // detaches the old banner and nulls adView.
      adView?.let { destroy() }
      // Cancelling first stops a running animation from a previous binding from overwriting the
      // height set below.
      heightAnimator?.cancel()
      heightAnimator = null
      // No animation here, because a rebind should show the last known state at once; the flag
      // comes from an earlier load that reused this view model.
      if (viewModel.adFailedToLoad) {
        hide(animate = false)
      } else {
        show(viewModel.addBottomPadding, animate = false)
      }
      createAdView(viewModel)
      loadAd(viewModel)
    }
  }

  override fun unBind() {
    destroy()
    super.unBind()
  }

  /**
   * Each bind creates a fresh banner view instead of reusing one, since the old one was destroyed
   * just above.
   */
  private fun createAdView(viewModel: ViewModel) {
    adView = AdManagerAdView(context).apply {
      setAdSizes(
        ServiceAdSizeBuilder.build(
          adWidth.value.toInt(),
          adHeight.value.toInt(),
        ),
      )
      adUnitId = viewModel.adId
    }
  }

  private fun loadAd(viewModel: ViewModel) {
    val builder = AdLoadingService.createRequestBuilder(
      viewModel.contentUrls,
      viewModel.contentUrl,
      viewModel.customTargetingParams,
    )

    adView?.apply {
      adListener = object : AdListener() {
        override fun onAdLoaded() {
          // The banner becomes the only child only once it has loaded, so a pending request leaves
          // the row's earlier content in place.
          this@AdMobRow.removeAllViews()
          this@AdMobRow.addView(this@AdMobRow.adView)
          // Animates open only when the row was collapsed by an earlier failure; otherwise bind
          // already gave it full height.
          if (viewModel.adFailedToLoad) {
            this@AdMobRow.show(viewModel.addBottomPadding, animate = true)
          }
          viewModel.adFailedToLoad = false
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
          // Animates closed only on the first failure; a row that was already collapsed stays at
          // height 0 with no animation.
          if (!viewModel.adFailedToLoad) {
            this@AdMobRow.hide(animate = true)
          }
          viewModel.adFailedToLoad = true
          // Drops the failed banner so adView is null until the next bind creates another.
          this@AdMobRow.destroy()
        }
      }
    }

    adView?.loadAd(builder.build())
  }

  fun hide(animate: Boolean) {
    // Padding is cleared before desiredHeight() is read, so the animation below starts from the ad
    // height alone.
    setPadding(top = 0.dp, bottom = 0.dp)

    if (animate) {
      animteHeight(
        desiredHeight(),
        0,
      )
    } else {
      // Assumes the row already has layout params from its parent; unlike the animated path, no
      // requestLayout is called here.
      layoutParams.height = 0
    }
  }

  fun show(addBottomPadding: Boolean, animate: Boolean) {
    // Padding must be set first because desiredHeight() adds the current top and bottom padding.
    padding(addBottomPadding)

    if (animate) {
      animteHeight(
        0,
        desiredHeight(),
      )
    } else {
      layoutParams.height = desiredHeight()
    }
  }

  private fun padding(addBottomPadding: Boolean) {
    if (addBottomPadding) {
      setPadding(top = largePadding, bottom = largePadding)
    } else {
      setPadding(top = largePadding)
    }
  }

  private fun animteHeight(start: Int, end: Int) {
    // Only one height animation runs at a time; a new hide or show cancels the one in progress.
    heightAnimator?.cancel()
    heightAnimator = ValueAnimator.ofInt(
      start,
      end,
    ).apply {
      addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        layoutParams.height = value
        requestLayout()
      }
    }.also { it.start() }
  }

  /**
   * For example, with padding set on both sides this is the ad height in pixels plus two
   * largePadding values; with only top padding it is the ad height plus one.
   */
  private fun desiredHeight(): Int = adHeight.toPixelInt() + paddingTop + paddingBottom

  fun destroy() {
    adView?.apply {
      removeAllViews()
      // The empty listener stops late load callbacks from showing, hiding or destroying this row
      // after the banner is gone.
      adListener = object : AdListener() {}
      destroy()
      (parent as ViewGroup?)?.removeView(this)
    }
    adView = null
  }

  data class ViewModel(
    val adId: String,
    val adDiv: String,
    val customTargetingParams: Map<String, String>,
    val contentUrl: String?,
    val contentUrls: List<String>? = null,
    val addBottomPadding: Boolean = false,
    var adFailedToLoad: Boolean = false,
  ) : LayoutMoleculeViewModel() {
    override val itemType: Int
      get() = AD_MOB_ROW_ID

    override fun createView(
      context: Context,
      onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?,
    ): Molecule<MoleculeViewModel> = AdMobRow(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>

    override fun useDefaultHorizontalMargin(): Boolean = false
  }
}
