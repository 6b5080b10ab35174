/*
 * Enumerates three purchasable products, each carrying its billing product id.
 */
package com.welvenor.base.inapppurchase

enum class Product(val id: String) {
    YEAR_CONSUMABLE("one_year_content_consumable"),
    MONTH_SUBSCRIPTION("one_month_content"),
    THREE_DAY_CONSUMABLE("three_day_content_consumable")
}
