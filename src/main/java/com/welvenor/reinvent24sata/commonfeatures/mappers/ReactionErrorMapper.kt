/*
 * Turns the first API error into a ReactionError. A null or empty list, or a blank first detail,
 * gives NoMessageError; otherwise a dialog or generic error carries that detail.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers

import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.commonfeatures.entities.ReactionError
import javax.inject.Inject

/**
 * Error code that routes to ReactionError.DialogError instead of GenericError.
 */
private const val MODAL_ERROR_CODE = "max_anonymous_reactions"

class ReactionErrorMapper @Inject constructor() {
    fun map(errors: Errors?): ReactionError {
        return when {
            errors?.errors.isNullOrEmpty() -> ReactionError.NoMessageError
            errors!!.errors!!.first().detail.isNullOrBlank() -> ReactionError.NoMessageError
            else -> {
                val error = errors.errors!!.first()
                return when (error.code) {
                    MODAL_ERROR_CODE -> ReactionError.DialogError(error.detail!!)
                    else -> ReactionError.GenericError(error.detail!!)
                }
            }
        }
    }
}
