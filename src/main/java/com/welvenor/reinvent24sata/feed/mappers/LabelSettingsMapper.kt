/*
 * Turns feed cards, manual cards, articles and bare card classes into LabelSettings, which hold a
 * label's colour, prominence, alternative style, tilt angle and corner. Grade comes from
 * GradeResourceMapper. A card graded Grade.A that carries a labelPlacement gets a prominent label,
 * with colour, angle and corner taken from that placement. Every other input falls back to
 * defaultLabel: a non-prominent, untilted, bottom-left label coloured by card class and content
 * type. Colours come either from the app's configured section colours or from CardColorMapper.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.view.AppUi
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.entities.LabelSettings
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardResource
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.LabelColor
import com.welvenor.reinvent24sata.feed.repository.models.LabelInclination
import com.welvenor.reinvent24sata.feed.repository.models.LabelPlacement
import com.welvenor.reinvent24sata.feed.repository.models.LabelPosition
import com.welvenor.reinvent24sata.feed.repository.models.ManualCardResource
import com.welvenor.uicomponents.cards.buildingblocks.params.Position

import javax.inject.Inject

class LabelSettingsMapper @Inject constructor(
    private val cardColorMapper: CardColorMapper,
    private val cardClassMapper: CardClassMapper,
    private val gradeResourceMapper: GradeResourceMapper
) {

    fun map(card: CardResource): LabelSettings {
        return when (gradeResourceMapper.map(card.grade)) {
            Grade.A -> gradeALabel(card)
            else -> defaultLabel(cardClassMapper.map(card.cardClass), card.cardContentType)
        }
    }

    fun map(card: ManualCardResource): LabelSettings {
        // Manual cards are graded from their marks. A missing content type counts as ARTICLE for
        // grading only, while defaultLabel still gets the raw type, which it turns into
        // NOT_DEFINED when null.
        return when (gradeResourceMapper.map(card.marks, card.cardContentType ?: CardType.ARTICLE)) {
            Grade.A -> gradeALabel(card)
            else -> defaultLabel(cardClassMapper.map(card.cardClass), card.cardContentType)
        }
    }

    fun map(article: ArticleResource): LabelSettings {
        return defaultLabel(cardClassMapper.map(article.section?.slug), article.articleType)
    }

    /**
     * Only the class is known here, so the colour is looked up with the NOT_DEFINED content type.
     */
    fun map(cardClass: CardClass): LabelSettings = defaultLabel(cardClass, CardType.NOT_DEFINED)

    /**
     * If [LabelPlacement] is not present, we return just
     * default label settings, and nothing special
     */
    private fun gradeALabel(card: CardResource): LabelSettings = card.labelPlacement?.let {
        // isAlternative is true only for YELLOW_BLACK, the same value that picks the
        // sectionBreakingAlt colour in color().
        LabelSettings(
            color = color(card.cardClass, card.cardContentType, it.color),
            isProminent = true,
            isAlternative = it.color == LabelColor.YELLOW_BLACK,
            angle = angle(it.inclination),
            position = position(it)
        )
    } ?: defaultLabel(cardClassMapper.map(card.cardClass), card.cardContentType)

    /**
     * Mirrors the CardResource overload: a grade A manual card without a labelPlacement still gets
     * the plain default label.
     */
    private fun gradeALabel(card: ManualCardResource): LabelSettings = card.labelPlacement?.let {
        LabelSettings(
            color = color(card.cardClass, card.cardContentType, it.color),
            isProminent = true,
            isAlternative = it.color == LabelColor.YELLOW_BLACK,
            angle = angle(it.inclination),
            position = position(it)
        )
    } ?: defaultLabel(cardClassMapper.map(card.cardClass), card.cardContentType)

    /**
     * The two explicit label colours override the class-based colour. A null or any other
     * LabelColor falls back to CardColorMapper, using the mapped class string and the type, with
     * null becoming NOT_DEFINED.
     */
    private fun color(cardClass: String?, cardType: CardType?, labelColor: LabelColor?): Int {
        return when (labelColor) {
            LabelColor.RED_WHITE -> AppUi.configuration.colors.sectionNewsAndBreaking
            LabelColor.YELLOW_BLACK -> AppUi.configuration.colors.sectionBreakingAlt
            else -> cardColorMapper.map(cardClassMapper.map(cardClass), cardType ?: CardType.NOT_DEFINED)
        }
    }

    /**
     * LEFT gives -2, RIGHT gives 2, and null or anything else gives 0, the same angle defaultLabel
     * uses.
     */
    private fun angle(inclination: LabelInclination?) = when (inclination) {
        LabelInclination.LEFT -> -2
        LabelInclination.RIGHT -> 2
        else -> 0
    }

    /**
     * Null or unlisted positions fall back to BOTTOM_LEFT, the corner defaultLabel also uses.
     */
    private fun position(labelPlacement: LabelPlacement) = when (labelPlacement.position) {
        LabelPosition.BOTTOM_RIGHT -> Position.BOTTOM_RIGHT
        LabelPosition.TOP_RIGHT -> Position.TOP_RIGHT
        LabelPosition.TOP_LEFT -> Position.TOP_LEFT
        else -> Position.BOTTOM_LEFT
    }

    /**
     * Shared fallback for every non-prominent case; only the colour varies, with class and type
     * deciding it.
     */
    private fun defaultLabel(cardClass: CardClass, cardType: CardType?): LabelSettings {
        return LabelSettings(
            color = cardColorMapper.map(cardClass, cardType ?: CardType.NOT_DEFINED),
            isProminent = false,
            isAlternative = false,
            angle = 0,
            position = Position.BOTTOM_LEFT
        )
    }
}
