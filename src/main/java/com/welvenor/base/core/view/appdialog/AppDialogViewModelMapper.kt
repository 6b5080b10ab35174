/*
 * Turns plain strings into styled CharSequences for AppDialogViewModel. Each text gets a
 * labGrotesque config with its own colour and two dp sizes and is passed through PreFormattedText.
 * The interactions pass through unchanged.
 */
package com.welvenor.base.core.view.appdialog

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import java.util.Locale
import javax.inject.Inject

class AppDialogViewModelMapper @Inject constructor() {
    /**
     * Both button labels are upper-cased with the device's default locale before styling, so that
     * locale's case rules apply; title and description keep their case. Only cancelInteraction may
     * be null here, and a null one turns off cancelling on outside touch.
     */
    fun map(
        title: String,
        description: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        negativeInteraction: MoleculeInteraction,
        positiveInteraction: MoleculeInteraction,
        cancelInteraction: MoleculeInteraction?
    ) = AppDialogViewModel(
        title = title.generateText(labGrotesque.conf(colors.black100, 20.getDp(), 20.getDp())),
        description = description.generateText(
            labGrotesque.conf(
                colors.black38,
                16.getDp(),
                24.getDp()
            )
        ),
        positiveButtonLabel = positiveButtonLabel.uppercase(Locale.getDefault()).generateText(
            labGrotesque.conf(
                colors.userActionBlue,
                14.getDp(),
                36.getDp()
            )
        ),
        negativeButtonLabel = negativeButtonLabel.uppercase(Locale.getDefault()).generateText(
            labGrotesque.conf(
                colors.userActionBlue,
                14.getDp(),
                36.getDp()
            )
        ),
        negativeInteraction = negativeInteraction,
        positiveInteraction = positiveInteraction,
        cancelInteraction = cancelInteraction
    )

    /**
     * Applies the config through PreFormattedText and returns its formattedValue, which fills the
     * model's CharSequence fields.
     */
    private fun String.generateText(config: StyleTextSpan.Config) =
        PreFormattedText(this, config).formattedValue
}
