/*
 * Converts loaded Sections into the options screen's list of layout components. map walks the main
 * menu, then the secondary menu. It turns each top-level section into a SectionOption whose
 * primary item comes from createPrimaryItem and whose secondary items come from its children, and
 * it ends with one UGC prompt. The isMainMenu flag only switches text styles, while dividers
 * depend on the list and the position. Tap actions follow the card class, and child actions defer
 * to ApiInteractionMapper for API_ACTION.
 */
package com.welvenor.reinvent24sata.options.mappers

import android.graphics.Typeface
import android.view.Gravity
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.mappers.CardColorMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.options.entity.SectionNavigation
import com.welvenor.reinvent24sata.options.entity.Sections
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.nanoDivider
import com.welvenor.uicomponents.cards.nanoDivider_0_8
import com.welvenor.uicomponents.interactions.AuthorInteraction
import com.welvenor.uicomponents.interactions.CouponsInteraction
import com.welvenor.uicomponents.interactions.OpenUgcScreenInteraction
import com.welvenor.uicomponents.interactions.SectionInteraction
import com.welvenor.uicomponents.interactions.SpecialInteraction
import com.welvenor.uicomponents.interactions.SubsectionInteraction
import com.welvenor.uicomponents.options.SectionOption
import com.welvenor.uicomponents.options.UgcOption
import com.welvenor.uicomponents.options.buildingblocks.SectionOptionsItem
import com.welvenor.uicomponents.primaryButtonBackground
import javax.inject.Inject

class OptionsViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val cardColorMapper: CardColorMapper,
    private val apiInteractionMapper: ApiInteractionMapper
) {
    /**
     * Output order is fixed: every mainMenu entry, then every secondaryMenu entry, then the UGC
     * option. With 3 main and 2 secondary sections the list has 6 components; with both lists
     * empty it holds only the UGC option.
     */
    fun map(sections: Sections): List<LayoutComponent> {
        val result = mutableListOf<LayoutComponent>()

        // The index is used only to find the last entry for its bottom divider.
        sections.mainMenu.forEachIndexed { parentSectionIndex, parentSection ->
            val primaryItem = createPrimaryItem(parentSection, isMainMenu = true)
            val secondaryItems = createSecondaryItems(parentSection, isMainMenu = true)
            // Every main-menu entry, including the first, gets the small top divider.
            val topDivider =
                nanoDivider

            result.add(
                SectionOption(
                    primaryItem = primaryItem,
                    secondaryItems = secondaryItems,
                    primaryItemTopDivider = topDivider,
                    // zadnji item ima bottom divider
                    primaryItemBottomDivider = if (parentSectionIndex == sections.mainMenu.size - 1) {
                        // Only the last entry gets a bottom divider: with 4 entries index 3 gets
                        // nanoDivider, and indices 0 to 2 get null.
                        nanoDivider
                    } else {
                        null
                    },
                    secondaryItemTopDivider = nanoDivider
                )
            )
        }

        // secondary menu
        sections.secondaryMenu.forEachIndexed { secondaryMenuIndex, parentSection ->
            val primaryItem = createPrimaryItem(parentSection, isMainMenu = false)
            val secondaryItems = createSecondaryItems(parentSection, isMainMenu = false)
            // Only the first secondary entry uses nanoDivider_0_8, which sets the secondary block
            // apart from the main block above it.
            val topDivider = if (secondaryMenuIndex == 0) {
                // prvi item ima large top divider
                nanoDivider_0_8
            } else {
                // svaki osim prvog itema ima small top divider
                nanoDivider
            }

            result.add(
                SectionOption(
                    primaryItem = primaryItem,
                    secondaryItems = secondaryItems,
                    primaryItemTopDivider = topDivider,
                    // zadnji item ima bottom divider
                    primaryItemBottomDivider = if (secondaryMenuIndex == sections.secondaryMenu.size - 1) {
                        // Same rule as the main menu, so a one-entry secondary menu gets
                        // nanoDivider_0_8 on top and nanoDivider below.
                        nanoDivider
                    } else {
                        null
                    },
                    secondaryItemTopDivider = nanoDivider
                )
            )
        }

        // Appended unconditionally, after both menus.
        result.add(ugcButton())

        return result
    }

    /**
     * Builds the closing prompt: a centred description and a centred bold button on the primary
     * button background whose tap emits OpenUgcScreenInteraction. Both strings are looked up
     * through the Dictionary each time map runs.
     */
    private fun ugcButton(): UgcOption {
        val descriptionText = PreFormattedText(
            dictionary.getString(R.string.options_screen_ugc_option_description),
            conf(
                font = labGrotesque,
                textColor = colors.black100,
                textSize = getDp(17),
                lineHeight = getDp(26),
                letterSpacing = 0.dp
            )
        )
        val description = TextRow.ViewModel(
            text = descriptionText,
            gravity = Gravity.CENTER
        )
        val buttonText = PreFormattedText(
            dictionary.getString(R.string.options_screen_ugc_option_button),
            conf(
                font = labGrotesque,
                textStyle = Typeface.BOLD,
                textColor = colors.white100,
                textSize = getDp(14),
                lineHeight = getDp(40),
                letterSpacing = 0.dp
            )
        )
        val button = TextRow.ViewModel(
            text = buttonText,
            gravity = Gravity.CENTER,
            backgroundDrawable = primaryButtonBackground(),
            interaction = OpenUgcScreenInteraction()
        )
        return UgcOption(
            description = description,
            button = button
        )
    }

    /**
     * Maps each child of parentSection, in order, to a non-primary row, so a section without
     * children yields an empty list. Main-menu children are bold with an 18dp line height, and
     * secondary-menu children are regular with 16dp.
     */
    private fun createSecondaryItems(
        parentSection: SectionNavigation,
        isMainMenu: Boolean
    ): List<SectionOptionsItem.ViewModel> {
        return parentSection.childrenNavigation.map { section ->
            val name = section.name
            val secondaryFontFamily = taz
            val nameText = PreFormattedText(
                name,
                if (isMainMenu) {
                    conf(
                        font = secondaryFontFamily,
                        textStyle = Typeface.BOLD,
                        textColor = colors.black100,
                        textSize = getDp(16),
                        lineHeight = getDp(18),
                        letterSpacing = getDp(0.29f)
                    )
                } else {
                    conf(
                        font = secondaryFontFamily,
                        textColor = colors.black100,
                        textSize = getDp(16),
                        lineHeight = getDp(16),
                        letterSpacing = getDp(0.29f)
                    )
                }
            )

            // Child rows are never expandable, and this does not recurse, so grandchildren in
            // childrenNavigation are not shown.
            SectionOptionsItem.ViewModel(
                title = nameText,
                expandable = false,
                isPrimary = false,
                expanded = false,
                itemInteraction = createSecondaryItemInteraction(parentSection, section)
            )
        }
    }

    /**
     * Picks a child's tap action from its card class; parent supplies only its code, and only to
     * the subsection and special interactions.
     */
    private fun createSecondaryItemInteraction(
        parent: SectionNavigation,
        section: SectionNavigation
    ): MoleculeInteraction = when (section.cardClass) {
        // A recognised code such as sudoku yields the mapper's interaction. An unrecognised code
        // falls back to the same SubsectionInteraction as the else branch.
        CardClass.API_ACTION ->
            apiInteractionMapper.map(section.code, section.name)
                ?: SubsectionInteraction(
                    subsectionId = section.id,
                    parentCode = parent.code,
                    code = section.code,
                    name = section.name,
                    externalUrl = section.externalUrl,
                    sectionCardClassValue = section.cardClass.value
                )
        CardClass.SPECIAL -> SpecialInteraction(
            parentCode = parent.code,
            code = section.code,
            name = section.name
        )
        // Passes anchor as the id and code as the slug, not the section id.
        CardClass.COLUMN_SUBSECTION -> AuthorInteraction(
            id = section.anchor,
            name = section.name,
            slug = section.code
        )
        else -> SubsectionInteraction(
            subsectionId = section.id,
            parentCode = parent.code,
            code = section.code,
            name = section.name,
            externalUrl = section.externalUrl,
            sectionCardClassValue = section.cardClass.value
        )
    }

    /**
     * Builds the header row for a top-level section: it is expandable exactly when the section has
     * children.
     */
    private fun createPrimaryItem(
        section: SectionNavigation,
        isMainMenu: Boolean
    ): SectionOptionsItem.ViewModel {
        val name = section.name
        // Main-menu headers use tazBlack in regular style, and secondary-menu headers use taz in
        // bold; size, line height and spacing match.
        val text = PreFormattedText(
            name,
            if (isMainMenu) {
                conf(
                    font = tazBlack,
                    textColor = colors.black100,
                    textSize = getDp(16),
                    lineHeight = getDp(16),
                    letterSpacing = getDp(0.29f)
                )
            } else {
                conf(
                    font = taz,
                    textStyle = Typeface.BOLD,
                    textColor = colors.black100,
                    textSize = getDp(16),
                    lineHeight = getDp(16),
                    letterSpacing = getDp(0.29f)
                )
            }
        )
        val hasChildren = section.childrenNavigation.isNotEmpty()
        // Constant false, so every primary item is built collapsed.
        val showMoreLink = false
        // SHOW_SUBNAV gives no interaction and COUPONS opens coupons. Every other class opens the
        // section with its id, code, card class value and external URL.
        val interaction = when (section.cardClass) {
            CardClass.SHOW_SUBNAV ->
                null
            CardClass.COUPONS ->
                CouponsInteraction()
            else -> SectionInteraction(
                sectionId = section.id,
                code = section.code,
                name = section.name,
                cardClassValue = section.cardClass.value,
                externalUrl = section.externalUrl
            )
        }
        // Colour depends on the card class alone with a fixed NOT_DEFINED type, and is used as
        // expandedTitleColor.
        val bottomBackgroundColor =
            cardColorMapper.map(
                cardClass = section.cardClass,
                cardType = CardType.NOT_DEFINED
            )
        // Only primary items carry the chevron icons, logo name and showTextAndImage flag.
        return SectionOptionsItem.ViewModel(
            title = text,
            collapseIconResource = R.drawable.ic_chevron_up_blue,
            expandIconResource = R.drawable.ic_chevron_down_blue,
            expandedTitleColor = bottomBackgroundColor,
            expandable = hasChildren,
            isPrimary = true,
            expanded = showMoreLink,
            itemInteraction = interaction,
            logoImageName = section.logoImageName,
            showTextAndImage = section.showTextAndImage
        )
    }
}
