/*
 * Runs JSON:API text through IzzyRetrofitConverter as Retrofit would, using a JacksonParser
 * configured with the listed resource classes, and checks the typed objects that come out. Reading
 * resolves every relationship against the data and included entries and keeps one object per
 * resource. Links, meta and error objects come through as well. Writing goes the other way: a
 * UserResource becomes a request body, which is read back as a Jackson tree to check its
 * attributes and relationship linkage.
 */
package com.welvenor.izzy

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.welvenor.izzy.jackson.JacksonParser
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.izzy.parser.Izzy
import com.welvenor.izzy.parser.IzzyConfiguration
import com.welvenor.izzy.retrofit.IzzyRetrofitConverter
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleResource
import com.welvenor.reinvent24sata.commentlist.repository.models.CommentResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionCounterResource
import com.welvenor.reinvent24sata.commonfeatures.repository.models.ReactionResource
import com.welvenor.reinvent24sata.feed.repository.models.AuthorResource
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource
import com.welvenor.reinvent24sata.feed.repository.models.LocationResource
import com.welvenor.reinvent24sata.feed.repository.models.UserResource
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Converter

/**
 * JSON:API documents shaped like the backend's (endpoints.md), read and written through the
 * Retrofit converter into the app's own resource classes.
 */
class IzzyDocumentTest {

    /**
     * One converter serves all tests. The array lists every resource class the documents below
     * use, including those reached only through relationships.
     */
    private val converter = IzzyRetrofitConverter(
        Izzy(
            JacksonParser(
                IzzyConfiguration(
                    arrayOf(
                        ArticleResource::class.java, ImageResource::class.java, AuthorResource::class.java,
                        CommentResource::class.java, UserResource::class.java, ReactionCounterResource::class.java,
                        ReactionResource::class.java, LocationResource::class.java
                    )
                )
            )
        )
    )

    /**
     * The reified T builds the full generic type through an anonymous TypeReference, so the
     * converter sees JsonDocument with its type argument rather than a raw type. The result is
     * cast back unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> parse(json: String): JsonDocument<T> =
        converter.responseBodyConverter(object : TypeReference<JsonDocument<T>>() {}.type, emptyArray(), null)
            .convert(ResponseBody.create(null, json)) as JsonDocument<T>

    /** A subsection feed page (E48): articles with their included relationships, links and meta. */
    @Test
    fun feedPageResolvesIncludedRelationshipsLinksAndMeta() {
        // The document holds several cycles: image to author to image, comment 11 to 12 to 11, and
        // article 102 back to 101. It also holds a null to-one, an empty to-many, and an
        // attribute, not_in_class, that no field takes.
        val document = parse<List<ArticleResource>>(
            """{"data": [
                {"type": "article", "id": "101", "attributes": {"title": "Prvi", "lead_text": "Uvod", "comment_count": 2,
                  "is_locked": false, "not_in_class": 1},
                 "relationships": {"cover_image": {"data": {"type": "image", "id": "7"}},
                  "authors": {"data": [{"type": "author", "id": "3"}]},
                  "popular_comments": {"data": [{"type": "comment", "id": "11"}]},
                  "reactions": {"data": [{"type": "reaction-counter", "id": "r1"}]},
                  "section": {"data": null}, "keywords": {"data": []}}},
                {"type": "article", "id": "102", "attributes": {"title": "Drugi"},
                 "relationships": {"related_articles": {"data": [{"type": "article", "id": "101"}]}}}],
               "included": [
                {"type": "image", "id": "7", "attributes": {"url": "https://img.example/7.jpg", "width": 800},
                 "relationships": {"author": {"data": {"type": "author", "id": "3"}}}},
                {"type": "author", "id": "3", "attributes": {"name": "Ana"},
                 "relationships": {"image": {"data": {"type": "image", "id": "7"}}}},
                {"type": "comment", "id": "11", "attributes": {"content": "Bravo", "likes": 4},
                 "relationships": {"posted_by": {"data": {"type": "user", "id": "5"}},
                  "replies": {"data": [{"type": "comment", "id": "12"}]}}},
                {"type": "comment", "id": "12", "attributes": {"content": "Hvala"},
                 "relationships": {"replies": {"data": [{"type": "comment", "id": "11"}]}}},
                {"type": "user", "id": "5", "attributes": {"display_name": "Marko", "date_of_birth": null}},
                {"type": "reaction-counter", "id": "r1", "attributes": {"count": 5},
                 "relationships": {"reaction": {"data": {"type": "reaction", "id": "like"}}}},
                {"type": "reaction", "id": "like", "attributes": {"label": "Sviđa mi se"}}],
               "links": {"first": "https://api.example/a?page=1", "next": "https://api.example/a?page=2", "prev": null},
               "meta": {"pagination": {"page": 1, "pages": 4, "count": 70}}}"""
        )

        assertTrue(document.isSuccessful)
        // Destructuring needs at least two articles, and data keeps the order the document gives.
        val (first, second) = document.data
        assertEquals(listOf("101", "102"), document.data.map { it.id })
        assertEquals("Uvod", first.leadText)
        assertEquals(2, first.commentCount)
        // The attribute is_locked is read into isPianoLocked, so field names and attribute names
        // differ here.
        assertEquals(false, first.isPianoLocked)
        assertEquals("https://img.example/7.jpg", first.image!!.url)
        // One instance per resource, so cycles in the document become cycles between objects.
        assertSame(first.authors!![0], first.image!!.author)
        assertSame(first.image, first.authors!![0].image)
        val comment = first.popularComments!!.single()
        assertEquals("Marko", comment.postedBy!!.display_name)
        // Comment 11's reply is 12, whose reply is 11 again. It is the same object, not a second
        // copy.
        assertSame(comment, comment.replies!![0].replies!![0])
        assertEquals("Sviđa mi se", first.reactions!![0].reaction!!.label)
        // A relationship with null data gives null. An empty array gives an empty list. A
        // relationship the document omits, such as video, also gives null.
        assertNull(first.section)
        assertEquals(emptyList<Any>(), first.keywords)
        assertNull(first.video)
        assertSame(first, second.relatedArticles!!.single())
        assertEquals("https://api.example/a?page=2", document.links.next!!.href)
        assertNull(document.links.prev)
        // Meta stays a plain map. The nested pagination is a Map whose numbers come back as Int,
        // so 4 compares equal.
        assertEquals(4, (document.meta["pagination"] as Map<*, *>)["pages"])
    }

    @Test
    fun errorDocumentKeepsStandardMembersAndCustomProperties() {
        // A document holding only errors, read as a single UserResource.
        val document = parse<UserResource>(
            """{"errors": [{"status": "400", "code": "invalid", "detail": "Enter a valid date.",
                "source": {"pointer": "/data/attributes/date_of_birth"}, "date_of_birth": "Neispravan datum"}]}"""
        )

        assertFalse(document.isSuccessful)
        assertNull(document.data)
        val error = document.errors.errors.single()
        assertEquals(listOf("400", "invalid", "Enter a valid date."), listOf(error.status, error.code, error.detail))
        // Members outside the standard error fields, here date_of_birth, are collected in
        // customProperties. status, code, detail and source are not.
        assertEquals(mapOf("date_of_birth" to "Neispravan datum"), error.customProperties)
    }

    @Test
    fun requestBodyIsAResourceDocumentWithRelationshipLinkage() {
        // Only display_name and id are set, and weather_location is a resource that carries
        // nothing but its id.
        val user = UserResource(display_name = "Marko").apply {
            id = "5"
            weather_location = LocationResource().apply { id = "zagreb" }
        }
        val buffer = Buffer()
        @Suppress("UNCHECKED_CAST")
        (converter.requestBodyConverter(UserResource::class.java, emptyArray(), emptyArray(), null) as Converter<UserResource, RequestBody>)
            .convert(user)!!.writeTo(buffer)

        val data = ObjectMapper().readTree(buffer.readUtf8()).path("data")
        assertEquals("user", data.path("type").textValue())
        assertEquals("5", data.path("id").textValue())
        // NON_NULL drops null attributes except the @Nullable date_of_birth, sent to clear it.
        assertEquals(setOf("display_name", "date_of_birth"), data.path("attributes").fieldNames().asSequence().toSet())
        assertTrue(data.path("attributes").path("date_of_birth").isNull)
        // The to-one relationship is written as linkage only, holding the location's id.
        assertEquals("zagreb", data.path("relationships").path("weather_location").path("data").path("id").textValue())
        // user_ban was left unset, so it is absent from relationships entirely rather than written
        // with null data.
        assertFalse(data.path("relationships").has("user_ban"))
    }
}
