/*
 * Asks the view to start a consumable purchase of the year product, as ThreeDaysPurchaseAction
 * does with another Product.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.base.inapppurchase.Product

internal object YearPurchaseAction : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.purchaseConsumable(Product.YEAR_CONSUMABLE)
    }
}
