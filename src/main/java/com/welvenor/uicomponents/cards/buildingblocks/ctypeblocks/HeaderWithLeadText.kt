/*
 * Builds a horizontal card row with a label, a headline, optional lead text, a square image and an
 * optional premium icon. The constructor inflates the binding and sets the line limits,
 * ellipsizing and image size once. bind then fills the views from a ViewModel and changes the
 * headline's layout depending on whether lead text is present. The nested ViewModel holds the
 * row's data and also creates the view, passing its own headlineWidth and screenWidthAbove360 into
 * the constructor.
 */
package com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.request.RequestOptions
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowCLeadTextHeaderBinding

/**
 * Should look like:
 *
 * +--------------------------------------------
 * | Label                  []
 * | Headline               [ IMG ]
 * | Lead text              []
 * +--------------------------------------------
 *
 * Properties:
 * headline text (max lines = 3)
 * lead text (max lines = 2)
 * image
 * square size of the image is changed based on screen size (80 above 360 width, 72 otherwise)
 * margin between headline and lead text: tiny padding
 *
 */
class HeaderWithLeadText(
    context: Context,
    private val headlineWidth: DensityPixel,
    private val screenWidthAbove360: Boolean,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinearLayout(context),
    CardMolecule<HeaderWithLeadText.ViewModel> {

    /**
     * Assigned in init and read through the non-null binding getter, so any access before init
     * runs throws.
     */
    private var _binding: CardRowCLeadTextHeaderBinding? = null
    private val maxHeadlineLines = 3
    private val maxLeadTextLines = 2
    private val bigImageSize = 80.getDp()
    private val smallImageSize = 72.getDp()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this and the
     * sizes above must stay above init, which reads them through initLayouts. For example, true
     * gives 80 dp and false gives 72 dp.
     */
    private val imageSize = when (screenWidthAbove360) {
        false -> smallImageSize
        true -> bigImageSize
    }

    /**
     * Inflation must come first because initLayouts and every bind step go through binding.
     */
    init {
        _binding = CardRowCLeadTextHeaderBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        initGlobalInteraction(onMoleculeInteraction)
        initLayouts()
    }

    override var attachedViewModel: ViewModel? = null

    private val binding: CardRowCLeadTextHeaderBinding
        get() = _binding!!
    override val viewId: Int
        get() = R.layout.card_row_c_lead_text_header

    override val spec: Molecule.Spec
        get() = Molecule.Spec()

    /**
     * Applies layout settings that do not depend on the view model, so they are done once here
     * rather than on every bind.
     */
    private fun initLayouts() {
        val fullParentWidth = LinearLayout.LayoutParams.MATCH_PARENT
        val wrapContent = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams = LinearLayout.LayoutParams(fullParentWidth, wrapContent).apply {
            // LinearLayout.LayoutParams has no orientation, so this sets the orientation of the
            // row itself to horizontal.
            orientation = HORIZONTAL
        }
        binding.verticalContentBox.setPadding(bottom = tinyPadding)
        binding.headlineText.apply {
            maxLines = maxHeadlineLines
            ellipsize = TextUtils.TruncateAt.END
        }
        binding.leadText.apply {
            maxLines = maxLeadTextLines
            ellipsize = TextUtils.TruncateAt.END
        }
        // The existing params are changed in place with equal sides, so the image is always
        // square. For example, a wide screen gives 80 dp converted to pixels on both sides.
        binding.imageView.layoutParams.apply {
            height = imageSize.toPixelInt()
            width = imageSize.toPixelInt()
        }
    }

    /**
     * Lead text is bound after the headline because it rewrites the headline's layout params and
     * bottom margin.
     */
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        bindLabel(viewModel)
        bindHeadline(viewModel)
        bindLeadTextIfExist(viewModel)
        ImageViewImageLoader.load(
            binding.imageView,
            viewModel.image,
            RequestOptions().centerCrop()
        )
        renderIcon(viewModel)
    }

    /**
     * The icon is made visible again explicitly because an earlier bind may have set it to gone.
     */
    private fun renderIcon(viewModel: ViewModel) {
        if (viewModel.premiumIcon == null) {
            binding.premiumIconHolder.gone()
        } else {
            binding.premiumIconHolder.run {
                visibility = View.VISIBLE
                ImageViewImageLoader.load(
                    this,
                    viewModel.premiumIcon
                )
            }
        }
    }

    /**
     * With lead text, the headline wraps its content. Without it, the lead view is hidden and the
     * headline gets a fixed height of three lines and is centred vertically in that space.
     */
    private fun bindLeadTextIfExist(viewModel: ViewModel) {
        viewModel.lead?.let { leadTextViewModel ->
            binding.leadText.apply {
                visibility = View.VISIBLE
                futureFor(leadTextViewModel.formattedValue)
            }
            // A new params object replaces the fixed height left by an earlier bind that had no
            // lead text.
            binding.headlineText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        } ?: run {
            binding.leadText.gone()
            binding.headlineText.layoutParams.apply {
                this as LayoutParams
                this.width = LayoutParams.MATCH_PARENT
                this.height = headlineHeight(viewModel.headlineText)
                this.gravity = Gravity.CENTER_VERTICAL
            }
            binding.headlineText.apply {
                this.gravity = Gravity.CENTER_VERTICAL
            }
        }
        (binding.headlineText.layoutParams as? LayoutParams)?.apply {
            // This runs after both branches, so the margin also lands on the params object that
            // was just created.
            bottomMargin = headlineBottomMargin(viewModel).toPixelInt()
        }
    }

    private fun bindHeadline(viewModel: ViewModel) {
        binding.headlineText.apply {
            setPadding(right = tinyPadding)
            futureFor(viewModel.headlineText.formattedValue)
        }
    }

    /**
     * The label's text, background colour and padding all come from the label view model.
     */
    private fun bindLabel(viewModel: ViewModel) {
        binding.labelText.apply {
            futureFor(viewModel.label.labelText.formattedValue)
            setBackgroundColor(viewModel.label.color)
            setPadding(viewModel.label.padding)
        }
    }

    /**
     * Returns zero only when both lead text and premium icon are absent. Otherwise it returns
     * tinyPadding.
     */
    private fun headlineBottomMargin(viewModel: ViewModel): DensityPixel {
        return if (viewModel.lead == null && viewModel.premiumIcon == null) {
            DensityPixel.ZERO
        } else {
            tinyPadding
        }
    }

    /**
     * For example, with a line height of 20 px and tinyPadding of 4 px, the height is 20 * 3 + 4 =
     * 64 px.
     */
    private fun headlineHeight(headline: PreFormattedText): Int {
        return (
            headline.styleConfig.lineHeight.toPixelInt() *
                maxHeadlineLines
            ) + tinyPadding.toPixelInt()
    }

    /**
     * itemType uses the same layout resource as the view's viewId. Because screenWidthAbove360 is
     * passed only at creation, binding a different ViewModel later does not change the image size.
     */
    data class ViewModel(
        val label: LabelInfoViewModel,
        val headlineText: PreFormattedText,
        val lead: PreFormattedText?,
        val headlineWidth: DensityPixel,
        val image: Image,
        val screenWidthAbove360: Boolean,
        val premiumIcon: Image?
    ) : LayoutMoleculeViewModel() {
        override val itemType: Int
            get() = R.layout.card_row_c_lead_text_header

        override fun createView(
            context: Context,
            onMoleculeInteraction: ((action: MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> {
            return HeaderWithLeadText(
                context,
                headlineWidth,
                screenWidthAbove360,
                onMoleculeInteraction
            )
                as Molecule<MoleculeViewModel>
        }
    }
}
