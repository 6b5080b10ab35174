/*
 * Shows a video card row as a thumbnail with a play button, and swaps it for an embedded video
 * view while playing. bind inflates the layout once, applies the view model's ratio to both the
 * thumbnail and the video view, and wires taps according to the layout type. It then resets the
 * row to the stopped state. Taps are only forwarded to the construction-time callback as play or
 * sound-toggle interactions; outside code then calls the state, stop and destroy methods. As a
 * NativeVideoView listener, it hides the tap overlay during ads and restores it on play.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.isOnUiThread
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.views.NativeVideoView
import com.welvenor.uicomponents.databinding.CardRowVideoNativeBinding
import com.welvenor.uicomponents.interactions.PlayVideoInteraction
import com.welvenor.uicomponents.interactions.ToggleSoundInteraction

class NativeVideo(
  context: Context,
  override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context),
  CardMolecule<NativeVideo.ViewModel>,
  NativeVideoView.Listener {

  override var attachedViewModel: ViewModel? = null
  private var _binding: CardRowVideoNativeBinding? = null

  init {
    initGlobalInteraction(onMoleculeInteraction)
    setBackgroundColor(AppUi.configuration.colors.black100)
  }

  override val viewId: Int = R.layout.card_row_video_native

  override val spec: Molecule.Spec
    get() = Molecule.Spec()

  /**
   * Every member below that touches binding throws until bind has inflated the layout.
   */
  private val binding get() = _binding!!

  override fun bind(viewModel: ViewModel) {
    super.bind(viewModel)
    // On a rebind the existing children are reused, so the layout is inflated only once. If a
    // fresh view is bound off the UI thread, nothing is inflated and the block below is skipped.
    if (childCount == 0 && isOnUiThread()) {
      _binding = CardRowVideoNativeBinding.inflate(
        LayoutInflater.from(context),
        this
      )
    }

    if (childCount != 0) {
      // The same dimensionRatio goes on thumbnail and video so switching between stopped and
      // playing keeps the row's shape.
      val ratio = viewModel.ratio
      (binding.thumbnailView.layoutParams as LayoutParams).dimensionRatio =
        ratio.rawValue()
      (binding.nativeVideoView.layoutParams as LayoutParams).dimensionRatio =
        ratio.rawValue()

      setupThumbnailWithOverlay(viewModel)
      setStateStopped()
      binding.nativeVideoView.addListener(this)
    }
  }

  private fun sendMuteUnmuteInteraction() =
    onMoleculeInteraction?.invoke(
      ToggleSoundInteraction(
        this
      )
    )

  /**
   * The URLs are read from attachedViewModel when the tap happens, not captured from the view
   * model passed to bind.
   */
  private fun sendInteraction() =
    onMoleculeInteraction?.invoke(
      PlayVideoInteraction(
        attachedViewModel!!.videoUrl,
        attachedViewModel!!.adTagUrl,
        attachedViewModel!!.excludeAd
      )
    )

  private fun setupThumbnailWithOverlay(viewModel: ViewModel) {
    binding.videoActionButton.setText(viewModel.playButtonText)
    binding.thumbnailView.loadNativeThumbnail(viewModel.videoThumbnail)

    when (viewModel.layoutType) {
      // The no-op listeners keep these views clickable, so taps are taken but nothing is sent.
      ViewModel.LayoutType.PIANO_PREVIEW -> {
        binding.videoActionButton.setOnClickListener {}
        binding.nativeVideoView.setOnClickListener {}
        binding.nativeVideoViewClick.setOnClickListener {}
        binding.thumbnailView.setOnClickListener {}
        binding.muteView.gone()
        binding.gradientView.visible()
      }
      // A null listener does not reset clickability on its own, so isClickable is cleared
      // explicitly and taps are no longer handled by these views.
      ViewModel.LayoutType.NON_PLAYABLE -> {
        binding.videoActionButton.setOnClickListener(null)
        binding.videoActionButton.isClickable = false
        binding.nativeVideoView.setOnClickListener(null)
        binding.nativeVideoView.isClickable = false
        binding.nativeVideoViewClick.setOnClickListener(null)
        binding.nativeVideoViewClick.isClickable = false
        binding.thumbnailView.setOnClickListener(null)
        binding.thumbnailView.isClickable = false
        binding.muteView.gone()
        binding.gradientView.gone()
      }
      // In this layout all four surfaces request playback and only the mute view toggles sound.
      ViewModel.LayoutType.BASIC -> {
        binding.videoActionButton.setOnClickListener { sendInteraction() }
        binding.nativeVideoView.setOnClickListener { sendInteraction() }
        binding.nativeVideoViewClick.setOnClickListener { sendInteraction() }
        binding.thumbnailView.setOnClickListener { sendInteraction() }
        binding.muteView.setOnClickListener { sendMuteUnmuteInteraction() }

        binding.muteView.visible()
        binding.gradientView.gone()
      }
    }
  }

  /**
   * The screen may turn off only while stopped; setStatePlaying sets the opposite visibility and
   * keeps it on.
   */
  fun setStateStopped() {
    binding.videoActionButton.visible(true)
    binding.nativeVideoView.visible(false)
    binding.thumbnailView.visible(true)
    keepScreenOn = false
  }

  fun setStatePlaying() {
    binding.videoActionButton.visible(false)
    binding.nativeVideoView.visible(true)
    binding.thumbnailView.visible(false)
    keepScreenOn = true
  }

  val videoView: NativeVideoView
    get() = binding.nativeVideoView

  fun setStateMuted(muted: Boolean) {
    binding.muteView.setMuted(muted)
  }

  fun destroy() {
    binding.nativeVideoView.destroy()
  }

  fun stop() {
    binding.nativeVideoView.stop()
  }

  /**
   * The tap overlay is hidden while an ad plays and shown again by onPlay when the video starts.
   */
  override fun onAdPlay() {
    binding.nativeVideoViewClick.gone()
  }

  override fun onPlay() {
    binding.nativeVideoViewClick.visible()
  }

  data class ViewModel(
    val videoUrl: String,
    val videoThumbnail: Image,
    val playButtonText: String,
    val ratio: Ratio,
    val useDefaultHorizontalMargin: Boolean = true,
    val adTagUrl: String?,
    val excludeAd: Boolean,
    val layoutType: LayoutType = LayoutType.BASIC
  ) : LayoutMoleculeViewModel() {

    override fun useDefaultHorizontalMargin(): Boolean =
      useDefaultHorizontalMargin

    /**
     * The ratio's hash is added to the layout id so view models with different ratios get
     * different item types.
     */
    override val itemType: Int get() =
      R.layout.card_row_video_native + ratio.hashCode()

    /**
     * The cast is unchecked because NativeVideo is a Molecule of its own ViewModel, not of the
     * base MoleculeViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createView(
      context: Context,
      onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    ): Molecule<MoleculeViewModel> =
      NativeVideo(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>

    enum class LayoutType { BASIC, NON_PLAYABLE, PIANO_PREVIEW }
  }
}
