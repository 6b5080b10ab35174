/*
 * Renders one most-read entry: a centre-cropped image of fixed height above a lead text capped at
 * four lines. Construction inflates the view binding, sets the image height and text limits once,
 * and wires a container click that forwards the bound view model's interaction. Bind only reloads
 * the image and text, so recycled views keep those layout settings.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowMostReadItemBinding

class MostReadItem(
    context: Context,
    private val screenWidthAbove360: Boolean,
    private val index: Int,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context), CardMolecule<MostReadItem.ViewModel> {

    private val maxLeadTextLines = 4
    private val smallImageHeight = getDp(100)
    /**
     * The image height equals the 100 dp small height and is converted to pixels for the image's
     * layout params in initLayouts.
     */
    private val imageHeight = smallImageHeight

    override val viewId: Int
        get() = R.layout.card_row_most_read_item

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    override var attachedViewModel: ViewModel? = null

    private lateinit var binding: CardRowMostReadItemBinding

    init {
        binding = CardRowMostReadItemBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
        initLayouts()
        // When the callback is null, no click listener is set on the container.
        onMoleculeInteraction?.let { moleculeInteraction ->
            binding.container.setOnEffectClickListener {
                // The !! throws if a click arrives while attachedViewModel is null, so clicks are
                // expected only after bind.
                moleculeInteraction.invoke(attachedViewModel!!.interaction)
            }
        }
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        // Centre crop fills the fixed-height frame and trims the overflow, so images of any aspect
        // ratio share one height.
        ImageViewImageLoader.load(binding.imageView, viewModel.image, RequestOptions().centerCrop())

        bindLeadTextIfExist(viewModel)
    }

    private fun initLayouts() {
        binding.imageView.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, imageHeight.toPixelInt())
        binding.leadText.apply {
            maxLines = maxLeadTextLines
            // Text beyond four lines ends with an ellipsis.
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun bindLeadTextIfExist(viewModel: ViewModel) {
        viewModel.lead.let {
            binding.leadText.text = it.formattedValue
        }
    }

    /**
     * As a data class, two view models with equal fields compare equal.
     */
    data class ViewModel(
        val lead: PreFormattedText,
        val screenWidthAbove360: Boolean,
        val index: Int,
        val image: Image,
        val interaction: MoleculeInteraction,
    ) : LayoutMoleculeViewModel() {

        override val itemType: Int
            get() = R.layout.card_row_most_read_item

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // Constructor arguments come from this view model; the cast matches the generic return
            // type of createView.
            return MostReadItem(
                context = context,
                screenWidthAbove360 = screenWidthAbove360,
                index = index,
                onMoleculeInteraction = onMoleculeInteraction
            ) as Molecule<MoleculeViewModel>
        }
    }
}
