/*
 * Holds the paging and deduplication state for one comment list: the four page links from a Links
 * response, the ids of comments already added, and the article and thread ids. After each fetch,
 * callers store links with updateAllPages or updatePagesByStrategy. They then read the link for
 * the next request with getPageByStrategy. reset clears all of this but leaves rootCommentId and
 * initialPage as they are.
 */
package com.welvenor.reinvent24sata.commentlist

import android.net.UrlQuerySanitizer
import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.izzy.models.Links
import com.welvenor.reinvent24sata.commentlist.entities.Comment
import javax.inject.Inject

@PerFragment
class CommentService @Inject constructor() {

    var articleId: String? = null
    var threadId: String? = null

    var nextPage: String? = null
    var previousPage: String? = null
    var firstPage: String? = null
    var lastPage: String? = null
    var rootCommentId: String? = null
    var totalCommentsCount = 0
    var initialPage = 1
    private var loadedComments: MutableSet<String> = mutableSetOf()

    fun hasNext() = nextPage != null

    fun hasPrevious() = previousPage != null

    fun getPageByStrategy(paginationStrategy: PaginationStrategy) = when (paginationStrategy) {
        PaginationStrategy.FIRST -> firstPage
        PaginationStrategy.LAST -> lastPage
        PaginationStrategy.NEXT -> nextPage
        PaginationStrategy.PREVIOUS -> previousPage
    }

    /**
     * Reads the page query parameter from the previous link, so a link ending in ?page=3 gives 3.
     * If there is no previous link or no page value, the result is 0.
     */
    fun getPreviousPageNumber(): Int {
        return previousPage
                ?.let { UrlQuerySanitizer(it).getValue("page") }
                ?.toInt()
                ?: 0
    }

    fun updateAllPages(links: Links) {
        nextPage = links.next?.href
        previousPage = links.prev?.href
        firstPage = links.first?.href
        lastPage = links.last?.href
    }

    /**
     * For NEXT or PREVIOUS, only the link in that direction is replaced, so the other stored links
     * stay as they were. FIRST and LAST replace all four links.
     */
    fun updatePagesByStrategy(paginationStrategy: PaginationStrategy, links: Links) {
        when (paginationStrategy) {
            PaginationStrategy.NEXT -> nextPage = links.next?.href
            PaginationStrategy.PREVIOUS -> previousPage = links.prev?.href
            else -> updateAllPages(links)
        }
    }

    fun isCommentLoaded(comment: Comment): Boolean {
        return loadedComments.contains(comment.id)
    }

    fun commentsAdded(comments: List<Comment>) {
        loadedComments.addAll(comments.map { it.id })
    }

    fun commentAdded(comment: Comment) {
        loadedComments.add(comment.id)
    }

    fun reset() {
        nextPage = null
        previousPage = null
        firstPage = null
        lastPage = null
        totalCommentsCount = 0
        articleId = null
        threadId = null
        resetLoadedComments()
    }

    fun resetLoadedComments() {
        loadedComments = mutableSetOf()
    }

    enum class PaginationStrategy {
        FIRST,
        LAST,
        NEXT,
        PREVIOUS,

    }
}
