/*
 * Builds NativeArticle entities from two source types, NativeArticleResource and the feed's
 * MarksNativeArticle, applying identical field rules so either source gives the same result.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.reinvent24sata.articledetails.entities.NativeArticle
import com.welvenor.reinvent24sata.articledetails.repository.models.NativeArticleResource
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper
import com.welvenor.reinvent24sata.feed.repository.models.MarksNativeArticle
import javax.inject.Inject

class NativeArticlesMapper @Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper
) {

    fun map(input: List<NativeArticleResource>): List<NativeArticle> {
        return input.map { map(it) }
    }

    /**
     * Absent label, name and logo URL become empty strings; the logo image goes to
     * ImageVariantsMapper as given.
     */
    fun map(input: NativeArticleResource) =
        NativeArticle(
            clientLabel = input.clientLabel ?: "",
            clientName = input.clientName ?: "",
            logoImage = imageVariantsMapper.map(input.logoImage),
            logoUrl = input.logoUrl ?: ""
        )

    /**
     * Mirrors the NativeArticleResource overload field for field; a change to one belongs in both.
     */
    fun map(input: MarksNativeArticle) =
        NativeArticle(
            clientLabel = input.clientLabel ?: "",
            clientName = input.clientName ?: "",
            logoImage = imageVariantsMapper.map(input.logoImage),
            logoUrl = input.logoUrl ?: ""
        )
}
