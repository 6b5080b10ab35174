/*
 * Builds the key/value ad-targeting parameters and optional content URL for each kind of screen.
 * Each subclass fixes its content-type value in the constructor and always adds the site key, so
 * callers only pass slugs, ids and a URL. Keys and values are shared constants in the companion
 * object. Instances are plain carriers: nothing is computed after construction.
 */
package com.welvenor.reinvent24sata.feed.entities

sealed class DfpTargeting(
    val params: Map<String, String>,
    val contentUrl: String? = null,
) {

    /**
     * No parameters and a null content URL, for screens without targeting.
     */
    object Empty : DfpTargeting(mapOf())

    class Home(contentUrl: String?) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to HOMEPAGE_VALUE,
                SECTION_KEY to HOMEPAGE_VALUE,
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    /**
     * Slashes are removed from the slug, so "/sport/" becomes "sport".
     */
    class Section(
        sectionSlug: String,
        contentUrl: String?,
    ) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to SECTION_VALUE,
                SECTION_KEY to sectionSlug.replace("/", ""),
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    /**
     * Both slugs lose every slash, for example "a/b" becomes "ab".
     */
    class Special(
        sectionSlug: String,
        subsectionSlug: String,
        contentUrl: String?,
    ) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to SPECIAL_VALUE,
                SECTION_KEY to sectionSlug.replace("/", ""),
                SUBSECTION_KEY to subsectionSlug.replace("/", ""),
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    class Subsection(
        sectionSlug: String,
        subsectionSlug: String,
        contentUrl: String?,
    ) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to SUB_SECTION_VALUE,
                SECTION_KEY to sectionSlug.replace("/", ""),
                SUBSECTION_KEY to subsectionSlug.replace("/", ""),
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    /**
     * Unlike the section classes, slugs and type go into the map exactly as given. The content URL
     * is required and not nullable here.
     */
    class Article(
        type: String,
        sectionSlug: String,
        subsectionSlug: String,
        articleId: String,
        articleTags: List<String>,
        contentUrl: String,
    ) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to type,
                SECTION_KEY to sectionSlug,
                SUBSECTION_KEY to subsectionSlug,
                ARTICLE_ID_KEY to articleId,
                TAG24_KEY to articleTags.joinToString(",") { it },
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    /**
     * The author slug goes under the tag key, not a section key.
     */
    class Columns(
        authorSlug: String,
        contentUrl: String?,
    ) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to AUTHORS_VALUE,
                TAG24_KEY to authorSlug,
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    class Comments(contentUrl: String?) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to COMMENTS_VALUE,
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    /**
     * The keyword slug also uses the tag key.
     */
    class Keywords(
        keywordSlug: String,
        contentUrl: String?,
    ) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to TAGS_VALUE,
                TAG24_KEY to keywordSlug,
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    class Search(contentUrl: String?) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to SEARCH_VALUE,
                SITE_KEY to SITE_VALUE,
            ),
        contentUrl,
    )

    /**
     * No gallery id enters the params. It only forms the URL: parent "base/news" with id "7" gives
     * "base/news/galerija-7".
     */
    class StandaloneGallery(
        galleryId: String,
        parentContentUrl: String,
    ) : DfpTargeting(
        params =
            mapOf(
                CONTENT_TYPE_KEY to GALLERY_VALUE,
                SITE_KEY to SITE_VALUE,
            ),
        "$parentContentUrl/galerija-$galleryId",
    )

    companion object {
        const val SITE_KEY = "site"
        const val CONTENT_TYPE_KEY = "cont_type"
        const val SECTION_KEY = "section"
        const val SUBSECTION_KEY = "sub_sec"
        const val ARTICLE_ID_KEY = "articleID"
        const val TAG24_KEY = "tag24"

        const val SITE_VALUE = "24app"
        const val SECTION_VALUE = "section"
        const val SUB_SECTION_VALUE = "sub_sec"
        const val HOMEPAGE_VALUE = "homepage"
        const val COMMENTS_VALUE = "komentari"
        const val TAGS_VALUE = "tagovi"
        const val SPECIAL_VALUE = "special"
        const val SEARCH_VALUE = "search"
        const val GALLERY_VALUE = "gallery"
        const val AUTHORS_VALUE = "authors"
    }
}
