/*
 * Converts mentions between editor spans and mark-tag markup. map rewrites each mention span in
 * the passed editable in place as a mark tag holding the user's id, then returns the resulting
 * string. addMentionBackground colours every mark tag and uses a separate colour when the tag's id
 * matches the logged-in user from UserSessionManager.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.commentlist.view.models.UserProfileMentionable
import com.welvenor.uicomponents.commentlist.MentionConstants
import javax.inject.Inject

class MentionStringMapper @Inject constructor(
    private val userSessionManager: UserSessionManager
) {

    fun map(mentionsEditable: MentionsEditable): String {
        val spans = mentionsEditable.mentionSpans
        spans.forEach { span ->
            val start = mentionsEditable.getSpanStart(span)
            val end = mentionsEditable.getSpanEnd(span)
            val mentionedUserNickname = mentionsEditable.subSequence(start, end).toString()
            // Assumes every span holds a UserProfileMentionable; any other mention type throws
            // ClassCastException.
            val mention = span.mention as UserProfileMentionable

            mentionsEditable.replace(start, end, createMentionHtml(mentionedUserNickname, mention.id))
        }
        return mentionsEditable.toString()
    }

    fun addMentionBackground(mentionableContent: String): String {
        var content = mentionableContent
        // Each pass colours the first tag that still starts with "<mark data-id=". Inserting
        // bg-color before data-id stops the tag matching, e.g. <mark data-id=42> becomes <mark
        // bg-color=C data-id=42>, so the loop ends once every tag is coloured. replace changes all
        // identical copies of a tag at once.
        Regex("<mark data-id=.+?>").find(content)?.value.let { tag ->
            var isLoopActive = tag != null
            var currentTag = tag
            while (isLoopActive) {
                val userId = userSessionManager.getUserId()
                // A tag whose data-id equals the logged-in user's id gets the own-mention colour.
                // With no user id, every tag gets the default colour.
                val localContent = if (userId != null && currentTag?.let { mentionId(it) } == userId) {
                    addBackgroundColorToTag(content, currentTag!!, MentionConstants.MENTION_OWN_BACKGROUND_COLOR)
                } else {
                    addBackgroundColorToTag(content, currentTag!!, MentionConstants.MENTION_BACKGROUND_COLOR)
                }

                content = localContent
                Regex("<mark data-id=.+?>").find(content)?.value.let {
                    if (it == null) {
                        isLoopActive = false
                    } else {
                        currentTag = it
                    }
                }
            }
        }
        return content
    }

    private fun mentionId(tag: String): String =
        tag.removePrefix("<mark data-id=").removeSuffix(">").substringBefore(' ').trim('"', '\'')

    private fun addBackgroundColorToTag(content: String, tag: String, color: Int): String {
        val backgroundColorAttribute = "bg-color=$color"
        val modifiedTag = StringBuilder(tag).insert(tag.indexOf("data-id"), "$backgroundColorAttribute ").toString()
        return content.replace(tag, modifiedTag)
    }

    private fun createMentionHtml(text: String, id: String) = "<mark data-id=$id>$text</mark>"
}
