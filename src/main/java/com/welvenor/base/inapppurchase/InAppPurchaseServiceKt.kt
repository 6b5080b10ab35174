/*
 * Holds one package-level integer constant named for purchase requests.
 */
package com.welvenor.base.inapppurchase

const val PURCHASE_REQUEST_ID = 33333
