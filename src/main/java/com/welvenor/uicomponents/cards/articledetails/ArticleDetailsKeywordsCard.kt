/*
 * Builds a keywords card whose content depends on the keywords view model's scrollMode flag. In
 * scroll mode only the keywords row is shown, with medium padding above and below, and no divider
 * is added. Otherwise the optional title and description sit above it, the keywords row gets a big
 * top gap and a large bottom gap, and cardWithDivider puts the default divider on the first
 * molecule. The background is raisinBlack in night mode and accentPaleYellow otherwise.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.KeywordsContainer
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tinyPadding
import com.welvenor.uicomponents.cards.defaultTopDivider
import java.util.UUID

class ArticleDetailsKeywordsCard(
    private val title: TextRow.ViewModel?,
    private val description: TextRow.ViewModel?,
    val keywords: KeywordsContainer.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        // Title and description get their padding even in scroll mode, where the layout leaves
        // them out.
        title?.setRootPadding(LayoutPadding.Builder().setTop(largePadding).build())

        description?.setRootPadding(LayoutPadding.Builder().setTop(tinyPadding).build())

        val padding = if (keywords.scrollMode) {
            LayoutPadding.Builder().setTop(mediumPadding).setBottom(mediumPadding).build()
        } else {
            LayoutPadding.Builder().setTop(bigPadding).setBottom(largePadding).build()
        }

        keywords.setRootPadding(
            padding
        )

        layout = Layout(this, UUID.randomUUID().toString()) {
            // In scroll mode only the keywords row is shown, without title and description
            molecules = if (keywords.scrollMode) {
                listOf(keywords)
            } else {
                listOfNotNull(title, description, keywords)
            }

            // Which color to use is settled here, once. Each lambda reads AppUi.configuration only
            // when it runs, so it picks up the color the configuration holds at that moment.
            backgroundRule = if (keywords.nightMode) {
                { ColorDrawable(AppUi.configuration.colors.raisinBlack) }
            } else {
                { ColorDrawable(AppUi.configuration.colors.accentPaleYellow) }
            }
            globalInteraction = layoutInteraction
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        val molecules = if (keywords.scrollMode) {
            layout.molecules
        } else {
            val molecules = layout.molecules.toMutableList()
            // The title takes this divider when it is present, then the description; with neither,
            // the keywords row does.
            molecules.first().topDivider = defaultTopDivider
            molecules
        }
        return molecules
    }
}
