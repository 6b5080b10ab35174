/*
 * Converts author data of two resource shapes, AuthorResource and MarksAuthor, into Author
 * entities using the same field rules for both. The image mapper is injected as a dagger Lazy, so
 * it is only obtained on the first get(). A null id throws NullPointerException, while a null
 * slug, name or title becomes an empty string.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.reinvent24sata.feed.repository.models.AuthorResource
import com.welvenor.reinvent24sata.feed.repository.models.MarksAuthor

import dagger.Lazy

import javax.inject.Inject

class AuthorMapper @Inject constructor(
    private val imageVariantsMapper: Lazy<ImageVariantsMapper>
) {
    fun map(
        resource: AuthorResource
    ): Author =
        Author(
            id = resource.id ?: throw NullPointerException(),
            slug = resource.slug.orEmpty(),
            name = resource.name.orEmpty(),
            title = resource.title.orEmpty(),
            imageVariants = imageVariantsMapper.get().map(resource.image)
        )

    /**
     * Maps each element with the single-resource overload, keeping list order.
     */
    fun map(resources: List<AuthorResource>): List<Author> = resources.map { map(it) }
    fun map(resource: MarksAuthor): Author = Author(
        id = resource.id ?: throw NullPointerException(),
        slug = resource.slug.orEmpty(),
        name = resource.name.orEmpty(),
        title = resource.title.orEmpty(),
        imageVariants = imageVariantsMapper.get().map(resource.image)
    )

    /**
     * Named differently because a second map(List<...>) overload would clash with the one above
     * after JVM type erasure.
     */
    fun mapMarksAuthor(resources: List<MarksAuthor>) = resources.map { map(it) }
}
