/*
 * Supplies an article night colour config whose background is the app configuration's raisinBlack,
 * read from AppUi on each invocation.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers

import com.welvenor.android.common.view.AppUi
import com.welvenor.reinvent24sata.articledetails.entities.NightColorConfig
import javax.inject.Inject

internal class ArticleColorConfigMapper
@Inject constructor() {

    operator fun invoke(): NightColorConfig = NightColorConfig(
        backgroundColor = AppUi.configuration.colors.raisinBlack,
    )
}
