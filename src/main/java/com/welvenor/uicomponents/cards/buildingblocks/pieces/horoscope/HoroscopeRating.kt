/*
 * Renders three labelled star ratings in one card row. bind reads a Triple of Rating from the
 * ViewModel and rebuilds the stars for each grade in one of three LinearLayouts from the inflated
 * binding. It then passes each rating's title text to the matching label through futureFor. The
 * ViewModel's createView builds a new HoroscopeRating, and its itemType is the same layout
 * resource as the view's viewId. The stars are cleared and recreated on every bind, so binding the
 * same view again replaces its stars instead of adding to them.
 */
package com.welvenor.uicomponents.cards.buildingblocks.pieces.horoscope

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowHoroscopeRatingBinding

class HoroscopeRating(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) :
    ConstraintLayout(context),
    CardMolecule<HoroscopeRating.ViewModel> {

    override val viewId = R.layout.card_row_horoscope_rating

    override val spec = Molecule.Spec()

    /**
     * Edge length in pixels, used for both the width and the height of every star.
     */
    private val ratingStarSize: Int = 16.dp.toPixelInt()
    /**
     * Inclusive range, so each row holds five stars, and every step is compared with the grade.
     */
    private val starRange: IntRange = IntRange(1, 5)

    /**
     * Inflating with this view as the parent puts the row's content inside this ConstraintLayout
     * at construction, so the binding fields are ready before the first bind.
     */
    private val binding: CardRowHoroscopeRatingBinding =
        CardRowHoroscopeRatingBinding.inflate(LayoutInflater.from(context), this)

    override var attachedViewModel: ViewModel? = null

    init {
        // Runs once per view at construction, before any bind, with the callback passed by the
        // ViewModel's createView.
        initGlobalInteraction(onMoleculeInteraction)
    }

    override fun bind(viewModel: ViewModel) {
        // The shared CardMolecule binding runs first; the row-specific drawing below follows it.
        super.bind(viewModel)

        with(binding) {
            // The Triple's order sets the layout order: first goes to row one, second to row two,
            // third to row three.
            ratingViewOne.createRating(
                grade = viewModel.rating.first.grade
            )
            ratingViewTwo.createRating(
                grade = viewModel.rating.second.grade
            )
            ratingViewThree.createRating(
                grade = viewModel.rating.third.grade
            )

            ratingLabelOne.futureFor(viewModel.rating.first.title.formattedValue)
            ratingLabelTwo.futureFor(viewModel.rating.second.title.formattedValue)
            ratingLabelThree.futureFor(viewModel.rating.third.title.formattedValue)
        }
    }

    // One star per step of starRange; stars up to the grade are opaque, the rest transparent.
    private fun LinearLayout.createRating(grade: Int) {

        // Without this, a rebound or reused view would append five more stars on every bind.
        removeAllViews()

        starRange.forEach {

            val imageView = ImageView(context).also {
                it.layoutParams = LinearLayout.LayoutParams(
                    ratingStarSize,
                    ratingStarSize
                )
            }

            // Gaps go only between stars, so a row is five 16 dp stars plus four 2 dp gaps, 88 dp
            // wide in total.
            if (it != starRange.last) {
                (imageView.layoutParams as LinearLayout.LayoutParams).marginEnd = 2.dp.toPixelInt()
            }

            addView(imageView)

            // For grade 3, stars 1 to 3 are opaque and stars 4 and 5 are transparent. A grade of 0
            // or below gives all transparent stars, and any grade above 5 gives all opaque ones.
            when (it <= grade) {
                true -> ImageViewImageLoader.loadWithCrossFade(
                    view = imageView,
                    image = Image.Local(imageId = R.drawable.ic_zodiac_star_opaque)
                )

                false -> ImageViewImageLoader.loadWithCrossFade(
                    view = imageView,
                    image = Image.Local(imageId = R.drawable.ic_zodiac_star_transparent)
                )
            }
        }
    }

    data class ViewModel(
        val rating: Triple<Rating, Rating, Rating>,
        val useDefaultHorizontalMargin: Boolean = false
    ) : LayoutMoleculeViewModel() {
        /**
         * Matches the view's viewId, so both sides name the same row type.
         */
        override val itemType = R.layout.card_row_horoscope_rating

        override fun useDefaultHorizontalMargin(): Boolean = useDefaultHorizontalMargin

        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> =
            HoroscopeRating(context, onMoleculeInteraction) as Molecule<MoleculeViewModel> as Molecule<MoleculeViewModel>
    }

    /**
     * The grade is not clamped here; createRating's comparison handles values outside 1 to 5.
     */
    data class Rating(
        val title: PreFormattedText,
        val grade: Int,
    )
}
