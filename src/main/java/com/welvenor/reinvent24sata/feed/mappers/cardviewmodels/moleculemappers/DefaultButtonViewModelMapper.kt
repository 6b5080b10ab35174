/*
 * Builds a centered TextRow.ViewModel used as a button. The text is set in labGrotesque at 14dp
 * with a 40dp line height over a background drawable, and taps are forwarded through the given
 * MoleculeInteraction. Width defaults to match parent, background to primaryButtonBackground() and
 * text color to white100, and a caller can override each one.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers

import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.annotation.ColorRes
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.primaryButtonBackground
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

@PerFragment
class DefaultButtonViewModelMapper @Inject constructor() {

    /**
     * A default argument is evaluated on each call that omits it, so primaryButtonBackground()
     * runs per button rather than once. textColor is annotated as a color resource id.
     */
    fun map(
        text: String,
        interaction: MoleculeInteraction,
        width: Width = Width.MatchParent(),
        background: Drawable = primaryButtonBackground(),
        @ColorRes textColor: Int = colors.white100
    ) = TextRow.ViewModel(
        width = width,
        Gravity.CENTER,
        text = PreFormattedText(
            text = text,
            styleConfig = conf(
                font = labGrotesque,
                textSize = 14.getDp(),
                textStyle = 1,
                textColor = textColor,
                lineHeight = 40.getDp()
            )
        ),
        backgroundDrawable = background,
        interaction = interaction
    )
}
