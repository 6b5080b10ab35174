/*
 * Declares how a user's keywords are loaded, with success or failure wrapped in a Result.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.Keyword

interface KeywordsRepository {
    fun keywords(userId: String): Result<List<Keyword>>
}
