/*
 * Enumerates the two brain-teaser games; the fragment compares its argument string against value.
 */
package com.welvenor.reinvent24sata.brainTeasers

enum class GameType(val value: String) {
    SUDOKU("sudoku"),
    CROSSWORD("crossword")
}
