/*
 * Shows a title, a date and a symbol icon in a FrameLayout of fixed height. The two text views
 * share the frame, placed by gravity with the title at the top and the date at the bottom. The 48
 * dp icon sits vertically centred at the right edge. bind passes the ViewModel's texts through
 * futureFor and loads the icon with a cross-fade. The view's viewId and the ViewModel's itemType
 * both take the single generatedId value, so they always match.
 */
package com.welvenor.uicomponents.cards.buildingblocks.pieces.horoscope

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.px
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.android.common.view.molecules.heightOr
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

class HoroscopeTitle(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) :
    FrameLayout(context),
    CardMolecule<HoroscopeTitle.ViewModel> {

    override val viewId: Int = generatedId

    /**
     * onMeasure applies this fixed height whatever height the parent offers.
     */
    override val spec = Molecule.Spec(fixedHeight = 55.dp)

    override var attachedViewModel: ViewModel? = null

    private val title: AppCompatTextView = textViewWith(gravity = Gravity.TOP)
    private val date: AppCompatTextView = textViewWith(gravity = Gravity.BOTTOM)

    private val symbolIcon: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(48.dp.toPixelInt(), 48.dp.toPixelInt()).apply {
            gravity = (Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        }
    }

    /**
     * Initializers and init blocks run in source order, so this block must stay below the title,
     * date and symbolIcon declarations, or those views would still be null here.
     */
    init {
        initGlobalInteraction(onMoleculeInteraction)
        addView(title)
        addView(date)
        addView(symbolIcon)
    }

    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)

        viewModel.run {
            // Inside run, a bare title means the ViewModel's field, so the qualifier is needed to
            // reach the view's text view.
            this@HoroscopeTitle.title.futureFor(title.formattedValue)
            this@HoroscopeTitle.date.futureFor(date.formattedValue)
            // The ViewModel has no symbolIcon, so the name resolves to this view's ImageView,
            // while icon is the ViewModel's.
            ImageViewImageLoader.loadWithCrossFade(symbolIcon, icon)
        }
    }

    data class ViewModel(
        val title: PreFormattedText,
        val date: PreFormattedText,
        val icon: Image
    ) : LayoutMoleculeViewModel() {
        override val itemType = generatedId

        override fun useDefaultHorizontalMargin(): Boolean = true

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> =
            HoroscopeTitle(context, onMoleculeInteraction) as Molecule<MoleculeViewModel> as Molecule<MoleculeViewModel>
    }

    /**
     * Each text view wraps its content, and the gravity only places it within the frame.
     */
    private fun textViewWith(gravity: Int): AppCompatTextView =
        AppCompatTextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = gravity
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children are measured normally first. Then the height is replaced with what
        // spec.heightOr gives for this spec and the incoming height, while the measured width is
        // kept.
        setMeasuredDimension(
            measuredWidth,
            spec.heightOr(heightMeasureSpec.px)
        )
    }
}
