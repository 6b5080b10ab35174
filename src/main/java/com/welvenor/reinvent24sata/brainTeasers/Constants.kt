/*
 * Category identifiers and per-game try limits for sudoku and crossword.
 */
package com.welvenor.reinvent24sata.brainTeasers

const val SUDOKU_CATEGORY_ID = "sudoku"
const val SUDOKU_LIMITED_TRIES = 11

const val CROSSWORD_CATEGORY_ID = "krizaljke-mobile"
const val CROSSWORD_LIMITED_TRIES = 11
