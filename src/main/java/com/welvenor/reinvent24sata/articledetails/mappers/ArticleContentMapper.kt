/*
 * Turns article content resources into ArticleContent entities, replacing each missing string with
 * an empty one. The list form maps every item through the single-item form. Nested content objects
 * go to ContentObjectMapper, which maps their items back through this class, so the two mappers
 * call each other recursively.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.reinvent24sata.articledetails.entities.ArticleContent
import com.welvenor.reinvent24sata.articledetails.entities.ContentType
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleContentResource
import com.welvenor.reinvent24sata.articledetails.repository.models.ExtraContentResource

import javax.inject.Inject

class ArticleContentMapper @Inject constructor(
    private val contentTypeMapper: ContentTypeMapper,
    private val contentObjectMapper: ContentObjectMapper
) {

    fun map(
        input: List<ArticleContentResource>,
        extraContents: List<ExtraContentResource> = listOf()
    ) =
        input.map { map(it, extraContents) }

    /**
     * For EXTRA_CONTENT the last field is the content of the first extra resource with the same
     * id, or "" if none matches; any other type gets element there.
     */
    fun map(input: ArticleContentResource, extraContents: List<ExtraContentResource>) =
        with(input) {
            val type = contentTypeMapper.map(type ?: "")
            ArticleContent(
                id,
                type,
                text ?: element ?: "",
                contentObject?.run { contentObjectMapper.map(this) },
                src ?: "",
                title ?: "",
                if (type == ContentType.EXTRA_CONTENT)
                    extraContents.find { it.id == input.id }?.content ?: ""
                else
                    element ?: ""
            )
        }
}
