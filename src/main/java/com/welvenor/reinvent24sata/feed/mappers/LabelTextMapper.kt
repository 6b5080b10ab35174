/*
 * Picks the label text shown on feed, search, article and gallery items. For most resources a
 * non-blank label wins. Otherwise the text is the preview of the card class resolved by
 * CardClassMapper, and NEWS's preview is the last resort. Midas cards without a label instead get
 * text from their TES content type: either a localized PR, native or video string from Dictionary,
 * or the first word of the link's hostname. Gallery items fall back to the localized gallery
 * title.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.R as BaseR
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.articledetails.entities.GalleryContent
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryContentResource
import com.welvenor.reinvent24sata.feed.entities.TesInfo
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.feed.repository.models.CardResource
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.repository.models.ManualCardResource
import com.welvenor.reinvent24sata.feed.repository.models.MidasCardResource
import com.welvenor.reinvent24sata.feed.repository.models.SearchResultResource

import java.net.URI

import javax.inject.Inject

class LabelTextMapper @Inject constructor(
    private val tesTypeMapper: TesTypeMapper,
    private val dictionary: Dictionary,
    private val cardClassMapper: CardClassMapper
) {
    /**
     * The first branch runs only for a non-blank label, so its !! cannot throw there. A present
     * cardClass always wins over NEWS, even if mapping yields NOT_DEFINED.
     */
    fun map(resource: CardResource): String = when {
        resource.label.isNullOrBlank().not() -> resource.label!!
        resource.cardClass != null -> cardClassMapper.map(resource.cardClass).preview
        else -> CardClass.NEWS.preview
    }

    fun map(resource: ManualCardResource): String = when {
        resource.label.isNullOrBlank().not() -> resource.label!!
        resource.cardClass != null -> cardClassMapper.map(resource.cardClass).preview
        else -> CardClass.NEWS.preview
    }

    /**
     * A non-blank label is returned as-is. A null or blank label is derived from the TES type.
     */
    fun map(resource: MidasCardResource): String {
        val text = resource.label
        if (text.isNullOrBlank()) {
            return extractTesLabel(resource = resource)
        } else {
            return resource.label!!
        }
    }

    /**
     * type starts empty and stays empty when the subtype matches none of the three, or when a
     * TES_ARTICLE has no link.
     */
    private fun extractTesLabel(resource: MidasCardResource): String {
        val tesInfo = tesTypeMapper.mapTesCardType(resource.contentTypeId)
        var type: String = ""
        when (tesInfo) {
            TesInfo.TesCardType.TES_AD -> {
                type = dictionary.getString(BaseR.string.article_details_pr_label_text)
            }
            TesInfo.TesCardType.EXTERNAL_CARD_CONTENT -> {
                // The subtype id further splits external content into PR, native or video text.
                // Any other subtype gives an empty result.
                val subType = tesTypeMapper.mapSubType(resource.subTypeId)
                type = when (subType) {
                    CardType.PR -> dictionary.getString(BaseR.string.article_details_pr_label_text)
                    CardType.NATIVE -> dictionary.getString(BaseR.string.article_details_native_label_text)
                    CardType.VIDEO -> dictionary.getString(BaseR.string.article_details_video_label_text)
                    else -> ""
                }
            }
            TesInfo.TesCardType.TES_ARTICLE -> {
                resource.link?.let {
                    type = extractHostname(it)
                }
            }
        }
        return type
    }

    /**
     * Malformed URLs, and links without a host (host is null, so startsWith throws), are caught
     * and give an empty string.
     */
    private fun extractHostname(url: String): String {
        try {
            val uri = URI(url).host
            val hostname = if (uri.startsWith("www.")) uri.substring(4) else uri
            val words = hostname.split(".")
            return words[0]

        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Same fallback chain as the CardResource overload.
     */
    fun map(resource: SearchResultResource): String = when {
        resource.label.isNullOrBlank().not() -> resource.label!!
        resource.cardClass != null -> cardClassMapper.map(resource.cardClass).preview
        else -> CardClass.NEWS.preview
    }

    /**
     * The section slug is consulted only when articleType is present. A slug that maps to
     * NOT_DEFINED falls back to NEWS's preview, and an article with no type goes straight to NEWS.
     */
    fun map(resource: ArticleResource): String = when {
        resource.label.isNullOrBlank().not() -> resource.label!!
        resource.articleType != null -> cardClassMapper.map(resource.section?.slug)
            .takeIf { it != CardClass.NOT_DEFINED }
            ?.preview ?: CardClass.NEWS.preview
        else -> CardClass.NEWS.preview
    }

    /**
     * A null or blank gallery label is replaced by the localized gallery screen title.
     */
    fun map(galleryContent: GalleryContent): String {
        if (galleryContent.label.isNullOrBlank()) {
            return dictionary.getString(BaseR.string.article_details_screen_gallery_title)
        } else {
            return galleryContent.label
        }
    }

    fun map(resource: GalleryContentResource): String {
        if (resource.label.isNullOrBlank()) {
            return dictionary.getString(BaseR.string.article_details_screen_gallery_title)
        } else {
            return resource.label!!
        }
    }
}
