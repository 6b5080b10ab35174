/*
 * Shows a gallery card row either as three separate images or as one merged image, with an
 * optional counter badge. The constructor inflates card_row_gallery into this ConstraintLayout and
 * keeps the binding. bind then sets the second image's aspect ratio, loads the images and updates
 * the counter. The layout resource id serves as both viewId and itemType.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setSymmetricalPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.Ratio
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.ImageCount
import com.welvenor.uicomponents.databinding.CardRowGalleryBinding

class Gallery(
  context: Context,
  override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context), CardMolecule<Gallery.ViewModel> {
  override val viewId: Int
    get() = R.layout.card_row_gallery
  private var _binding: CardRowGalleryBinding? = null
  /**
   * Throws if read while _binding is null; init sets it, so it is non-null from construction on.
   */
  private val binding get() = _binding!!

  override var attachedViewModel: ViewModel? = null

  init {
    _binding = CardRowGalleryBinding.inflate(LayoutInflater.from(context), this)
    initGlobalInteraction(onMoleculeInteraction)
    // The counter colour is set once here, not on each bind, so it follows the configuration at
    // construction time.
    binding.imageCounter.setBackgroundColor(AppUi.configuration.colors.sectionNewsAndBreaking)
  }

  override fun bind(viewModel: ViewModel) {
    super.bind(viewModel)
    // Only imageTwo takes the ratio from the ViewModel, passed as the rawValue string to
    // ConstraintLayout's dimensionRatio.
    val imageTwoLP = binding.imageTwo.layoutParams as LayoutParams
    imageTwoLP.dimensionRatio = viewModel.ratio.rawValue()
    updateImages(viewModel)
    // Both branches are needed, because a rebound view must hide a counter that an earlier
    // ViewModel with a count left visible.
    viewModel.imageCount?.let {
      binding.imageCounter.apply {
        visible()
        // Places the icon on the left side only; the zeros clear the other three drawables.
        setCompoundDrawablesWithIntrinsicBounds(it.icon, 0, 0, 0)
        futureFor(it.count.formattedValue)
        setSymmetricalPadding(vertical = 4.dp)
      }
    } ?: binding.imageCounter.gone()
  }

  private fun updateImages(viewModel: ViewModel) {
    // With a non-null triple, the merged image is hidden and imageMerged is not loaded, even
    // though the ViewModel always holds one.
    if (viewModel.images != null) {
      binding.imageMerged.gone()
      ImageViewImageLoader.loadWithCrossFade(binding.imageOne, viewModel.images.first)
      ImageViewImageLoader.loadWithCrossFade(binding.imageTwo, viewModel.images.second)
      ImageViewImageLoader.loadWithCrossFade(binding.imageThree, viewModel.images.third)
    } else {
      binding.imageMerged.visible()
      ImageViewImageLoader.loadWithCrossFade(binding.imageMerged, viewModel.imageMerged)
    }
  }

  override val spec: Molecule.Spec
    get() = Molecule.Spec()

  data class ViewModel(
    val images: Triple<Image, Image, Image>?,
    val imageMerged: Image,
    val imageCount: ImageCount? = null,
    val useDefaultMargin: Boolean = true,
    val ratio: Ratio
  ) : LayoutMoleculeViewModel() {
    override val itemType get() = R.layout.card_row_gallery

    override fun useDefaultHorizontalMargin() = useDefaultMargin

    @Suppress("UNCHECKED_CAST")
    override fun createView(
      context: Context,
      onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    ): Molecule<MoleculeViewModel> =
      Gallery(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
  }
}
