/*
 * Loads keywords by fetching raw resources for the user id from NetworkService and passing them to
 * KeywordsMapper, which turns them into a Result of Keyword entities.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import javax.inject.Inject

class KeywordsRepositoryImpl @Inject constructor(
  private val apiService: NetworkService,
  private val keywordsMapper: KeywordsMapper
) : KeywordsRepository {
  override fun keywords(userId: String): Result<List<Keyword>> {
    // The function is not suspending, so this call runs on the caller's thread.
    val resourceList = apiService.keywords(userId)
    return keywordsMapper.resourceListToResult(resourceList)
  }
}
