/*
 * Asks the view to start a consumable purchase of the three-day product.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.base.inapppurchase.Product

internal object ThreeDaysPurchaseAction : (ArticleDetailsContract.View) -> Unit {

    override fun invoke(view: ArticleDetailsContract.View) {
        view.purchaseConsumable(Product.THREE_DAY_CONSUMABLE)
    }
}
