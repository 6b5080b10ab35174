package com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.ExternalLinkParams
import com.welvenor.uicomponents.cards.buildingblocks.params.initLink
import com.welvenor.uicomponents.cards.buildingblocks.params.initLinkDescription
import com.welvenor.uicomponents.cards.buildingblocks.params.initLinkTitle
import com.welvenor.uicomponents.databinding.CardRowCExternalLinkBinding

/**
 * Molecule used in CardRowC. Will show given image.
 *
 * @param params to manage view props changing
 */
class ExternalLink(
    context: Context,
    private val params: ExternalLinkParams,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) :
    FrameLayout(context),
    CardMolecule<ExternalLink.ViewModel> {
    /**
     * Assigned once in init before any use. The non-null accessor throws if it is read before
     * inflation.
     */
    private var _binding: CardRowCExternalLinkBinding? = null
    private val binding get() = _binding!!

    override var attachedViewModel: ViewModel? = null

    override val viewId: Int
        get() = R.layout.card_row_c_external_link

    override fun initGlobalInteraction(function: ((MoleculeInteraction) -> Unit)?) {
        super<CardMolecule>.initGlobalInteraction(function)
    }

    override fun unBind() {
        super<CardMolecule>.unBind()
    }

    init {
        // Inflating with this as parent attaches the row's views directly to this FrameLayout.
        _binding = CardRowCExternalLinkBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Styling from params is applied here and reapplied in bind from the bound model's params,
        // so a recycled view matches the model it shows.
        applyParams(params)
    }

    override val spec: Molecule.Spec get() {
        return Molecule.Spec()
    }

    override fun bind(viewModel: ViewModel) {
        super<CardMolecule>.bind(viewModel)
        applyParams(viewModel.params)

        binding.linkText.futureFor(viewModel.link)
        binding.titleText.futureFor(viewModel.title)
        binding.descriptionText.futureFor(viewModel.description)
        // A null image collapses the image view with gone, leaving no space. A later bind with an
        // image makes it visible again.
        if (viewModel.image != null) {
            binding.imageView.visible()
            viewModel.image.let {
                ImageViewImageLoader.load(
                    binding.imageView,
                    it,
                    RequestOptions().centerCrop()
                )
            }
        } else {
            binding.imageView.gone()
        }
    }

    private fun applyParams(params: ExternalLinkParams) {
        binding.horizontalContentHolder.setBackgroundColor(params.background)

        binding.verticalContentBox.setPadding(
            left = params.defaultPadding,
            right = params.defaultPadding
        )

        binding.titleText.initLinkTitle(params)

        binding.descriptionText.initLinkDescription(params)

        binding.linkText.initLink(params)

        // Square image sized from params.imageSize. A bound view may already be laid out, so a
        // layout pass is requested.
        binding.imageView.layoutParams.apply {
            height = params.imageSize.toPixelInt()
            width = params.imageSize.toPixelInt()
        }
        binding.imageView.requestLayout()
    }

    /**
     * Molecule view model of [ExternalLink]. Used to bind data to molecule ui.
     *
     * @param link to be shown
     * @param title to be shown
     * @param description to be shown
     * @param image which will be loaded into the image view
     * @param linkInteraction interaction attached to the link
     */
    data class ViewModel(
        val link: String,
        val title: String,
        val description: String,
        val image: Image?,
        val linkInteraction: MoleculeInteraction,
        val params: ExternalLinkParams = ExternalLinkParams()
    ) :
        LayoutMoleculeViewModel() {
        /**
         * Item type equals the layout resource id, the same value the view reports as viewId.
         */
        override val itemType: Int
            get() = R.layout.card_row_c_external_link

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            // The view is styled with this model's params, which default to ExternalLinkParams()
            // when none are given.
            return ExternalLink(
                context,
                params,
                onMoleculeInteraction
            ) as Molecule<MoleculeViewModel>
        }
    }
}
