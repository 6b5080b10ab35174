/*
 * A card header view that inflates its layout into itself and, on each bind, fills a colored
 * label, a headline capped at three lines and an image from a drawable resource. The nested
 * ViewModel builds this view through createView, passing its own headlineWidth, and uses the same
 * layout id as its item type.
 */
package com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.FlashCardHeaderBinding

class FlashHeader(
  context: Context,
  private val headlineWidth: DensityPixel,
  override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context), CardMolecule<FlashHeader.ViewModel> {
  override var attachedViewModel: ViewModel? = null

  private val headlineMaxLines = 3

  private var _binding: FlashCardHeaderBinding? = null

  /**
   * Throws a NullPointerException if _binding is null; init sets it, so it is usable once
   * construction ends.
   */
  private val binding: FlashCardHeaderBinding get() = _binding!!

  init {
    // Passing this as the parent adds the inflated children to this layout, so the steps below can
    // reach them through binding.
    _binding = FlashCardHeaderBinding.inflate(LayoutInflater.from(context), this)
    initGlobalInteraction(onMoleculeInteraction)
    // MATCH_PARENT replaces the width set in the layout file, so the headline spans the header and
    // wraps within three lines.
    binding.headlineText.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    binding.headlineText.maxLines = headlineMaxLines
  }

  override val viewId: Int get() = R.layout.flash_card_header

  override val spec: Molecule.Spec get() = Molecule.Spec()

  override fun bind(viewModel: ViewModel) {
    // The shared super.bind runs before the child views are filled.
    super.bind(viewModel)
    bindLabel(viewModel)
    bindHeadline(viewModel)
    binding.imageView.setImageResource(viewModel.markResource)
  }

  private fun bindHeadline(viewModel: ViewModel) {
    // The top padding sets the headline apart from the label above it.
    binding.headlineText.setPadding(top = bigPadding)
    binding.headlineText.futureFor(viewModel.headlineText.formattedValue)
  }

  private fun bindLabel(viewModel: ViewModel) {
    binding.labelText.futureFor(viewModel.label.labelText.formattedValue)
    binding.labelText.setBackgroundColor(viewModel.label.color)
    binding.labelText.setPadding(viewModel.label.padding)
  }

  data class ViewModel(
    val label: LabelInfoViewModel,
    val headlineText: PreFormattedText,
    val headlineWidth: DensityPixel,
    val markResource: Int
  ) : LayoutMoleculeViewModel() {
    /**
     * Erasure means this cast is not checked at runtime; the factory's signature needs the general
     * Molecule type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createView(
      context: Context,
      onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
    ): Molecule<MoleculeViewModel> =
      FlashHeader(context, headlineWidth, onMoleculeInteraction) as Molecule<MoleculeViewModel>

    override val itemType: Int get() = R.layout.flash_card_header
  }
}
