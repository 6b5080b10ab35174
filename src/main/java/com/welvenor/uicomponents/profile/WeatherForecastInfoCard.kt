/*
 * Builds a weather-forecast card with a title row above a city input field. Construction writes
 * padding into both view models, puts a bottom divider under the input field and lists the title
 * first. It then builds the Layout with the title tinted apart from the field, and cardWithDivider
 * returns that list. The input field is an AppInputField model, not a TextRow.
 */
package com.welvenor.uicomponents.profile

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.defaultBottomDivider
import java.util.UUID

class WeatherForecastInfoCard(
        val title: TextRow.ViewModel,
        val selectCityButton: AppInputField.ViewModel
) : LayoutComponent() {
    /**
     * The padding fields are declared before layout, so its initializer reads them already set.
     */
    private val titleVerticalPadding = 15.dp
    private val buttonTopPadding = 24.dp
    private val buttonBottomPadding = 17.dp
    override val layoutInteraction: MoleculeInteraction? = null
    override var layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
    ).apply {
        title.rootPadding = LayoutPadding.Builder().apply {
            vertical = titleVerticalPadding
        }.build()
        selectCityButton.rootPadding = LayoutPadding.Builder().apply {
            top = buttonTopPadding
            bottom = buttonBottomPadding
        }.build()
        // Only the last row, the input field, is given defaultBottomDivider, and the title has
        // none.
        selectCityButton.bottomDivider = defaultBottomDivider
        molecules = listOfNotNull(
                title,
                selectCityButton
        )
        // The first molecule gets a highlighted background
        backgroundRule = {
            if (molecules.first() == it) ColorDrawable(AppUi.configuration.colors.whiteSmoke)
            else ColorDrawable(AppUi.configuration.colors.white100)
        }
        globalInteraction = layoutInteraction
    }.build()

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
