/*
 * Pairs the kind of single-field form with the text the user entered.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view

data class SingleInput(
    val type: SingleInputType,
    val inputValue: String
)
