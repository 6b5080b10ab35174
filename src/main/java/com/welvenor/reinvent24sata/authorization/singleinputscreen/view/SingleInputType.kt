/*
 * Selects which single input flow the screen shows and submits.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view

enum class SingleInputType {
    FORGOT_PASSWORD,
    CHANGE_USERNAME,
    RESENT_ACTIVATION_LINK,
    DELETE_PROFILE
}
