/*
 * Runs the comment screens of an article end to end under Robolectric against the test server: the
 * tests tap views, then check both the visible texts and the comments the server stores. The
 * comments helper logs in (unless email is null), opens the tram article from the feed and waits
 * until a known comment shows. The after and before helpers find a control in the rows next to a
 * comment's text, searching forward or backward because the text and its controls can sit in
 * different list rows. The tall screen qualifier lets many rows be laid out at once.
 */
package com.welvenor.reinvent24sata.commentlist

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.api
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.find
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.login
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.server
import com.welvenor.base.AppDriver.token
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.articledetails.ArticleScreens
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.await
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.dialogView
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.shown
import com.welvenor.reinvent24sata.articledetails.ArticleScreens.tapText
import com.welvenor.reinvent24sata.commentlist.view.CommentListFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Comments of an article: the list and its sort, reply threads, posting, thumbs, reporting and deleting. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class CommentListJobsTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    /**
     * The texts of two comments the server holds for the tram article; the default sort lists the
     * first one first.
     */
    private val maria = "Finally! I have been waiting for this for years."
    private val ivan = "Will the eastern line get night trams as well?"

    /** Signed in as the reader, the tram article's comments opened from its "All comments" link. */
    private fun comments(email: String? = "reader@example.com", password: String = "Reader-pass-1", id: String = "2"): Pair<HomeActivity, CommentListFragment> {
        // With an email the helper logs in as that account, passing id as it stands; with null the
        // reader stays anonymous.
        if (email != null) login(email, password, id)
        val home = ArticleScreens.openFromFeed("City opens its first night tram line")
        tapText(shown(home), "All comments")
        val list = await<CommentListFragment>(home)
        // Waiting for a known comment makes sure the first page has arrived before any test looks
        // for rows.
        waitFor("the comments") { plainTexts(list.requireView(), true).contains(maria) }
        return home to list
    }

    /**
     * Looks up a comment on the server by its exact text; first throws NoSuchElementException if
     * none matches.
     */
    private fun comment(content: String) = server().comments().first { it.content == content }

    /** The view with id in the first row at or after the row showing text. */
    private fun after(list: CommentListFragment, text: String, id: Int): View {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows that are laid out are children, so the comment must be on screen. If no row
        // shows the text, first throws.
        val start = (0 until rows.childCount).first { plainTexts(rows.getChildAt(it), true).contains(text) }
        // From the comment's row downward, the first row holding a view with that id wins, for
        // example the reply count or the thumb icons below the text.
        return (start until rows.childCount).firstNotNullOf { find(rows.getChildAt(it)) { v -> v.id == id } }
    }

    /** Before the row showing text: its header (the options icon). */
    private fun before(list: CommentListFragment, text: String, id: Int): View {
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val start = (0 until rows.childCount).first { plainTexts(rows.getChildAt(it), true).contains(text) }
        // Searches from the comment's row back up to the top child, so the nearest header above
        // the text wins.
        return (start downTo 0).firstNotNullOf { find(rows.getChildAt(it)) { v -> v.id == id } }
    }

    /**
     * Keeps only the two known comments, in the order they appear on screen, so other texts do not
     * affect the sort checks.
     */
    private fun order(list: CommentListFragment) = plainTexts(list.requireView(), true).filter { it == maria || it == ivan }

    @Test
    fun commentsShowMostPopularFirstAndSortByNewest() {
        val (home, list) = comments()
        assertEquals(listOf(maria, ivan), order(list))

        // The sort control is looked up in the whole window, and the choice is made in the dialog
        // it opens.
        tapText(home.window.decorView, "Most popular")
        tapText(dialogView(), "Newest first")
        waitFor("newest first") { order(list) == listOf(ivan, maria) }
        assertTrue(plainTexts(home, true).contains("Newest first"))
    }

    @Test
    fun repliesOfACommentShowInTheirThread() {
        val (home, list) = comments()
        click(after(list, maria, R.id.replyCount))
        val thread = await<CommentListFragment>(home)
        waitFor("the replies") { plainTexts(thread.requireView(), true).contains("Every thirty minutes is still a long wait in winter.") }
        // The thread opens as a separate list fragment rather than reloading the one it came from.
        assertTrue(thread !== list)
        assertTrue(plainTexts(thread.requireView(), true).contains("@MariaK me too, the night taxi was costing me a fortune."))
    }

    @Test
    fun postingACommentWithAMentionThenDeletingIt() {
        val (home, list) = comments()
        val input = find(list.requireView()) { it.id == R.id.inputField } as EditText
        input.requestFocus()
        click(input)
        // Under three letters the overlay shows its placeholder, not names.
        input.setText("Great news, @Ma")
        waitFor("the placeholder") { list.userSuggestionOverlay?.let { find(it) { v -> v.id == R.id.mentionPlaceholder } } != null }
        input.setText("Great news, @Mar")
        // The server's users whose name starts so are offered; choosing one puts the mention in the field.
        waitFor("the suggestions") { list.userSuggestionOverlay?.let { plainTexts(it, true) } == listOf("MariaK") }
        tapText(list.userSuggestionOverlay!!, "MariaK")
        // The chosen name replaces the partial mention and is followed by a space, ready for more
        // text.
        assertEquals("Great news, @MariaK ", input.text.toString())
        input.text.append("I take the night shift.")
        idle(500)
        // The server stores a mention as a mark element that carries the mentioned user's server
        // id, while the list shows plain @name text (see listed below).
        val text = "Great news, <mark data-id=${server().user("maria@example.com").id}>@MariaK</mark> I take the night shift."
        // If there is no Send button, the error lists the screen's texts, to show which screen was
        // open.
        click(find(list.requireView()) { it.id == R.id.sendButton } ?: throw AssertionError("no Send in " + plainTexts(home, true)))
        waitFor("the comment on the server") { server().comments().any { it.content == text } }
        assertEquals(server().user("reader@example.com").id, comment(text).userId)
        val listed = "Great news, @MariaK I take the night shift."
        waitFor("the comment in the list") { plainTexts(list.requireView(), true).contains(listed) }

        // Deleting goes through the options icon in the header above the new comment, then the
        // dialog entry.
        click(before(list, listed, R.id.optionsIcon))
        tapText(dialogView(), "Delete comment")
        waitFor("the comment deleted on the server") { comment(text).deleted }
    }

    @Test
    fun thumbsUpAndDownReachTheServer() {
        // The editors' account has given no thumbs yet.
        val (_, list) = comments("editors@news-portal.example", "Editors-pass-1", "1")
        // This holds the id of the signed-in editors account, as looked up on the server.
        val reader = server().user("editors@news-portal.example").id
        // The thumbs up is checked under one comment and the thumbs down under the other, so the
        // two reactions cannot mix.
        click(after(list, maria, R.id.reactionIconUp))
        waitFor("the like") { reader in comment(maria).likes }
        click(after(list, ivan, R.id.reactionIconDown))
        waitFor("the dislike") { reader in comment(ivan).dislikes }
    }

    @Test
    fun reportingACommentReachesTheServer() {
        val (_, list) = comments()
        click(before(list, ivan, R.id.optionsIcon))
        tapText(dialogView(), "Report comment")
        waitFor("the report") { server().user("reader@example.com").id in comment(ivan).reports }
    }

    @Test
    fun anonymousReaderIsAskedToLogInBeforeAThumb() {
        val (_, list) = comments(email = null)
        // Likes are captured before the tap. An anonymous tap must open the login prompt and leave
        // them unchanged.
        val likes = comment(maria).likes.toSet()
        click(after(list, maria, R.id.reactionIconUp))
        assertEquals(listOf("Log in to comment and reply.", "Log in"), plainTexts(dialogView(), true))
        // This gives any request time to reach the server before the likes are compared.
        idle(1000)
        assertEquals(likes, comment(maria).likes)
    }

    @Test
    fun moreCommentsLoadAtTheEndOfTheList() {
        val token = token("maria@example.com", "Maria-pass-1")
        val posted = (1..12).map { "Market comment number $it" }
        // Twelve comments are posted straight through the API as another account, so the market
        // article has more than one page of comments.
        posted.forEach { api("POST", "articles/1002/comments", """{"data":{"type":"comment","attributes":{"content":"$it"}}}""", token) }
        val home = ArticleScreens.openFromFeed("Old market hall reopens after two years of repairs")
        tapText(shown(home), "All comments")
        val list = await<CommentListFragment>(home)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val seen = mutableSetOf<String>()
        // Each poll scrolls to the last row, where the next page loads, and collects the posted
        // texts seen so far. Rows that scroll off are recycled, so no single screen shows all
        // twelve.
        waitFor("all twelve comments, ten a page") {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            seen += plainTexts(list.requireView(), true).filter { it in posted }
            seen.size == posted.size
        }
    }
}
