/*
 * Maps grade strings from feed resources to Grade. "A" and "B" map directly, and anything else,
 * including null, falls back to C.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.Marks

import javax.inject.Inject

class GradeResourceMapper
    @Inject
    constructor() {
        fun map(gradeString: String?): Grade =
            when (gradeString) {
                "A" -> Grade.A
                "B" -> Grade.B
                "C" -> Grade.C
                else -> Grade.C
            }

        // For article cards a non-blank manualGrade overrides grade. Example: manualGrade "B" with
        // grade "A" yields B, while a null manualGrade yields A. Other card types, or null marks,
        // use grade alone and then fall back to C.
        fun map(
            marks: Marks?,
            cardType: CardType,
        ): Grade {
            val grade =
                if (cardType == CardType.ARTICLE && marks != null) {
                    marks.manualGrade.takeUnless { it.isNullOrBlank() } ?: marks.grade
                } else {
                    marks?.grade
                }

            return when (grade) {
                "A" -> Grade.A
                "B" -> Grade.B
                "C" -> Grade.C
                else -> Grade.C
            }
        }
    }
