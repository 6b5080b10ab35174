package com.welvenor.reinvent24sata.brainTeasers.mappers

import android.os.Bundle
import androidx.core.os.bundleOf
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.brainTeasers.GameType
import javax.inject.Inject

/** Maps [GameType] into a [Bundle] for moving between screens */
class BrainTeaserBundleMapper @Inject constructor(
    private val dictionary: Dictionary,
) {

    /**
     * Map [GameType] for moving between screens
     * @param[type] selected GameType
     * @return [Bundle] with data
     */
    fun map(type: GameType): Bundle {
        // Exhaustive when: adding a GameType value breaks compilation until it also gets a toolbar
        // title.
        val toolbarTitle = when (type) {
            GameType.SUDOKU -> dictionary.getString(R.string.brainteaser_toolbar_title_sudoku)
            GameType.CROSSWORD -> dictionary.getString(R.string.brainteaser_toolbar_title_crossword)
        }
        // These keys must match what the receiving screen reads; gameType holds type.value, not
        // the enum itself.
        return bundleOf(
            "toolbarTitle" to toolbarTitle,
            "gameType" to type.value
        )
    }
}
