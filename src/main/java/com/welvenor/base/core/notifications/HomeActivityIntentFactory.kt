/*
 * Builds the HomeActivity intent opened from a notification, picking a URL, an article or the
 * plain home screen from payload fields.
 */
package com.welvenor.base.core.notifications

import android.content.Context
import android.content.Intent
import com.welvenor.android.common.extensions.falseIfNull
import com.welvenor.reinvent24sata.home.view.HomeActivity
import javax.inject.Inject

class HomeActivityIntentFactory @Inject constructor(private val context: Context) {
    fun create(
        articleId: String?,
        openInBrowser: Boolean?,
        url: String?
    ): Intent =
        when {
            openInBrowser.falseIfNull() && url.isNullOrBlank().not() -> {
                // The blank checks above guarantee these values are non-null.
                HomeActivity.createIntentFromUrl(context, url!!)
            }
            articleId.isNullOrBlank().not() -> {
                HomeActivity.createIntent(context, articleId!!)
            }
            else -> {
                HomeActivity.createIntent(context)
            }
        }
}
