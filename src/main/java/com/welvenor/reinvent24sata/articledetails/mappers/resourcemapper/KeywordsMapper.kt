/*
 * Maps keyword resources to Keyword entities and, the other way, builds a KeywordResource from
 * plain id, name and slug values.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.repository.models.KeywordResource
import javax.inject.Inject

class KeywordsMapper @Inject constructor() : ResultMapper<KeywordResource, Keyword>() {

    override fun map(input: List<KeywordResource>): List<Keyword> {
        return input.map { map(it) }
    }

    /**
     * A null id throws NullPointerException; null name or slug become empty strings.
     */
    override fun map(input: KeywordResource) =
        Keyword(
            id = input.id!!,
            name = input.name ?: "",
            slug = input.slug ?: ""
        )

    fun map(resource: IzzyResource): Keyword? {
        return map(resource as KeywordResource)
    }

    fun toResourceFrom(
        keywordId: String,
        keywordName: String,
        keywordSlug: String
    ): KeywordResource {
        val keyword = KeywordResource(
            name = keywordName,
            slug = keywordSlug
        )

        // Set after construction because the constructor call sets only name and slug; mapping the
        // result back yields a Keyword with the same values.
        keyword.id = keywordId

        return keyword
    }
}
