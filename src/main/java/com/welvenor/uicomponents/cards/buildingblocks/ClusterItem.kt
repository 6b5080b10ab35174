/*
 * A fixed-size card row that shows an optional square image beside a title and a description,
 * sized from dp constants rather than from its content. bind copies the view model's alternative
 * flag into a field, resizes the image and text children, then fills the texts and the image.
 * onMeasure later reads that flag to choose the row height and measures the children inside the
 * row's exact size. Clicks go through the bound view model's interaction to the callback given at
 * construction.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welvenor.android.common.extensions.createSpec
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowClusterItemBinding

class ClusterItem @JvmOverloads constructor(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : FrameLayout(context), CardMolecule<ClusterItem.ViewModel> {
    @Suppress("MagicNumber")
    private val imageSize = 56.getDp()
    private val viewWidth = 241.getDp()
    /**
     * Row height is 56dp normally and 70dp (next line) for alternative models, and onMeasure picks
     * between the two.
     */
    private val defaultViewHeight = 56.getDp()
    private val alternativeViewHeight = 70.getDp()

    override var attachedViewModel: ViewModel? = null
    /**
     * Copy of the last bound ViewModel.isAlternative, kept here because onMeasure gets no view
     * model.
     */
    private var isAlternative = false

    private var _binding: CardRowClusterItemBinding? = null
    /**
     * Throws if read before init assigns _binding, but init inflates first, so every later method
     * can use it.
     */
    private val binding
        get() = _binding!!

    override val viewId: Int = R.layout.card_row_cluster_item
    override val spec: Molecule.Spec = Molecule.Spec()

    init {
        _binding = CardRowClusterItemBinding.inflate(LayoutInflater.from(context), this)

        initGlobalInteraction(onMoleculeInteraction)
        setBackgroundColor(AppUi.configuration.colors.whiteSmoke)
        setInteractionHandling()
    }

    private fun setInteractionHandling() {
        // The lambda reads attachedViewModel at click time, so it follows the most recent bind. A
        // click with no bound model, no interaction or no callback does nothing.
        this.setOnEffectClickListener({
            attachedViewModel?.interaction?.let { interaction ->
                onMoleculeInteraction?.invoke(interaction)
            }
        })
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        // Stored before the layout work so that the next measure uses the height that matches this
        // model.
        isAlternative = viewModel.isAlternative
        updateLayout(viewModel)
        binding.titleText.futureFor(viewModel.title.formattedValue)
        binding.descriptionText.futureFor(viewModel.description.formattedValue)
        binding.descriptionText.apply {
            // The taller alternative row gets three description lines and the default 56dp row
            // gets two.
            maxLines = if (viewModel.isAlternative) 3 else 2
            ellipsize = TextUtils.TruncateAt.END
        }
        ImageViewImageLoader.load(binding.itemImage, viewModel.image)
    }

    private fun updateLayout(viewModel: ViewModel) {
        // Texts take the remaining width next to the image, if there is one
        val textWidth =
            if (viewModel.image != null) viewWidth.toPixelInt() - imageSize.toPixelInt() else viewWidth.toPixelInt()
        binding.itemImage.layoutParams.apply {
            width = imageSize(viewModel)
            height = imageSize(viewModel)
        }
        binding.titleText.apply {
            (layoutParams as LayoutParams)
                .apply {
                    width = textWidth
                    // Right gravity pins each text to the right edge of the row, leaving the left
                    // strip for the image.
                    this.gravity = Gravity.RIGHT
                }
        }
        binding.descriptionText.apply {
            (layoutParams as LayoutParams)
                .apply {
                    width = textWidth
                    this.gravity = Gravity.RIGHT
                }
        }
    }

    /**
     * Returns zero when there is no image, so the image view collapses and the full-width texts
     * fill the row.
     */
    private fun imageSize(viewModel: ViewModel) =
        if (viewModel.image != null) imageSize.toPixelInt() else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = viewWidth.toPixelInt()
        val desiredHeight =
            if (isAlternative) alternativeViewHeight.toPixelInt() else defaultViewHeight.toPixelInt()
        // The incoming specs are ignored, so the row is always 241dp wide and 56dp or 70dp tall.
        setMeasuredDimension(desiredWidth, desiredHeight)
        // The row's own size is passed as an exact parent spec, and each child's layout params
        // from updateLayout are resolved against it.
        measureChildren(
            createSpec(desiredWidth, View.MeasureSpec.EXACTLY),
            createSpec(desiredHeight, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * Data for one row: a null image drops the image and widens the texts, and a null interaction
     * makes clicks do nothing.
     */
    data class ViewModel(
        val title: PreFormattedText,
        val description: PreFormattedText,
        val image: Image?,
        val isAlternative: Boolean = false,
        val interaction: MoleculeInteraction? = null
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int = R.layout.card_row_cluster_item
        /**
         * Builds this model's view, and the unchecked cast widens ClusterItem's model type to the
         * generic molecule type.
         */
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> = ClusterItem(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
    }
}
