/*
 * Defines the contract for a suspendable sync step that receives an activity, untyped data and a
 * presenter for UI feedback. Subclasses supply three term ids, and termIdFor maps each Product id
 * to one of them. The endpoint path is kept as a shared constant.
 */
package com.welvenor.base.inapppurchase

import android.app.Activity

abstract class PianoPurchaseSyncService {
    abstract val oneYearTermId: String
    abstract val oneMonthTermId: String
    abstract val threeDayTermId: String

    interface Presenter {
        fun refreshPianoComposer()
        fun showSuccessMessage(message: String)
    }

    abstract suspend operator fun invoke(
        activity: Activity,
        data: Any?,
        presenter: Presenter
    )

    companion object {
        const val SYNC_ENDPOINT = "api/v3/publisher/conversion/custom/create"
    }

    /**
     * Matches on the product's id string, for example "one_month_content" gives oneMonthTermId.
     * Unknown ids return an empty string.
     */
    open fun termIdFor(productId: String): String =
        when (productId) {
            Product.YEAR_CONSUMABLE.id -> oneYearTermId
            Product.MONTH_SUBSCRIPTION.id -> oneMonthTermId
            Product.THREE_DAY_CONSUMABLE.id -> threeDayTermId
            else -> ""
        }
}
