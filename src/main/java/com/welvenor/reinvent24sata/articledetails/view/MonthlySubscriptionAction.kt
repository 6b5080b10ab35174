/*
 * Singleton command asking a given view to start a purchase, always of the monthly subscription
 * product.
 */
package com.welvenor.reinvent24sata.articledetails.view

import com.welvenor.base.inapppurchase.Product

internal object MonthlySubscriptionAction : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.purchaseSubscription(Product.MONTH_SUBSCRIPTION)
    }
}
