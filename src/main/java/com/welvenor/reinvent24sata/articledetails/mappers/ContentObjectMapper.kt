/*
 * Converts a content object resource into a ContentObject, turning missing strings into "" and
 * missing lists into empty ones.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.reinvent24sata.articledetails.entities.ContentObject
import com.welvenor.reinvent24sata.articledetails.repository.models.ContentObjectResource

import dagger.Lazy

import javax.inject.Inject

class ContentObjectMapper @Inject constructor(
    private val articleContentMapper: Lazy<ArticleContentMapper>,
    private val formatMapper: FormatMapper
) {
    fun map(input: ContentObjectResource): ContentObject =
        with(input) {
            ContentObject(
                source ?: "",
                provider ?: "",
                script ?: "",
                items ?: emptyList(),
                objects?.run { articleContentMapper.get().map(this) } ?: emptyList(),
                formatMapper.map(format ?: "")
            )
        }
}
