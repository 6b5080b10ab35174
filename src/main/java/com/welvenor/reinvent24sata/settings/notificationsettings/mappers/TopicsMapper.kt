/*
 * Links API setting entries to notification topics by slug. Both network results must succeed.
 * Then each setting's key and value are kept, and the value is looked up among all topics to find
 * the topic id. The output keeps the input order and length.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers

import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.feed.repository.models.ApiSettingResource
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.NotificationTopic
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicResource
import javax.inject.Inject

class TopicsMapper @Inject constructor() {
    fun map(
        topicResource: Result<List<ApiSettingResource>>,
        allTopicsResponse: Result<List<TopicResource>>,
    ): Result<List<NotificationTopic>> {
        return when {
            // Either failure, or both, gives a Failure with an empty error list.
            topicResource is Result.Success && allTopicsResponse is Result.Success -> {
                val result = ArrayList<NotificationTopic>(topicResource.data.size)
                for (resource in topicResource.data) {
                    result.add(
                        NotificationTopic(
                            resource.key,
                            resource.value,
                            getId(resource.value, allTopicsResponse.data),
                        ),
                    )
                }
                Result.Success(result)
            }

            else -> Result.Failure(Errors(emptyList()))
        }
    }

    /**
     * The first topic whose slug equals the value wins. A null value matches a topic with a null
     * slug. With no match, or a matched topic lacking an id, the result is an empty string.
     */
    private fun getId(slug: String?, allTopicsResponse: List<TopicResource>): String {
        return allTopicsResponse.firstOrNull { slug == it.slug }?.id ?: ""
    }
}
