/*
 * Mention-aware text field that passes "@" queries to a MentionListener instead of showing
 * Spyglass's own suggestion list. It registers itself as the suggestions visibility manager and
 * the query token receiver. Spyglass therefore calls displaySuggestions, isDisplayingSuggestions
 * and onQueryReceived here, and each forwards to the listener. Until setMentionListener is called,
 * these calls do nothing and isDisplayingSuggestions returns false.
 */
package com.welvenor.uicomponents.commentlist

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText

/**
 * Custom view that is an extension of [MentionsEditText] from the Spyglass library, which
 * adds hiding of suggestions dropdown on back button pressed.
 */
class UserMentionEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : MentionsEditText(context, attributeSet),
    SuggestionsVisibilityManager,
    QueryTokenReceiver {

    private var mentionListener: MentionListener? = null

    init {
        // "@" marks an explicit mention query. The threshold and keyword count are Spyglass
        // tokenizer limits.
        setTokenizer(
            WordTokenizer(
                WordTokenizerConfig.Builder()
                    .setThreshold(4)
                    .setExplicitChars("@")
                    .setMaxNumKeywords(2)
                    .build()
            )
        )

        setMentionSpanConfig(
            MentionSpanConfig.Builder()
                .setMentionTextColor(MentionConstants.MENTION_TEXT_COLOR)
                .setMentionTextBackgroundColor(MentionConstants.MENTION_BACKGROUND_COLOR)
                .build()
        )

        setSuggestionsVisibilityManager(this)
        setQueryTokenReceiver(this)
        setAvoidPrefixOnTap(true)
    }

    fun setMentionListener(mentionListener: MentionListener) {
        this.mentionListener = mentionListener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Back clears focus and hides suggestions. The event still goes to super, and its result
        // is returned, so the default back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus()
            mentionListener?.hideSuggestions()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun displaySuggestions(display: Boolean) {
        // Only hiding is forwarded. Showing happens through onSuggestionTokenReceived.
        if (!display) {
            mentionListener?.hideSuggestions()
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        return mentionListener?.isDisplayingSuggestions() ?: false
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // An explicit query reaches the listener with "@" removed, so "@ann" becomes "ann". An
        // implicit query hides the suggestions instead.
        if (queryToken.isExplicit) {
            mentionListener?.onSuggestionTokenReceived(queryToken.tokenString.removePrefix("@"), pointerPosition())
        } else {
            mentionListener?.hideSuggestions()
        }
        // Returns no entries because the listener produces the suggestions.
        return emptyList()
    }

    private fun pointerPosition(): PointerPosition {
        val selectionStart = selectionStart
        // layout is null before the first layout pass, so each value falls back to 0.
        val lineForCharacter = layout?.getLineForOffset(selectionStart) ?: 0
        val bottomPosition = layout?.getLineBaseline(lineForCharacter) ?: 0
        val bottomScreenCoordinate = layout?.getLineAscent(lineForCharacter) ?: 0

        val location = IntArray(2)
        getLocationOnScreen(location)
        val startArrowX = layout?.getPrimaryHorizontal(selectionStart)?.toInt() ?: 0
        // The ascent is added to the baseline, and the view's screen y minus its scroll is added
        // to that. For example, with baseline 60, ascent -40, screen y 500 and scrollY 0, y is
        // 520. x is the offset within the text and is not shifted by the view's screen x.
        val startArrowY = bottomPosition + bottomScreenCoordinate + location[1] - scrollY

        return PointerPosition(startArrowX, startArrowY)
    }

    /**
     * Mutable screen point for the caret, with both coordinates defaulting to 0.
     */
    data class PointerPosition(
        var x: Int = 0,
        var y: Int = 0
    )

    /**
     * Receives mention queries with the caret position and controls the suggestion UI that this
     * field reports on.
     */
    interface MentionListener {

        fun onSuggestionTokenReceived(token: String, pointerPosition: PointerPosition)

        fun isDisplayingSuggestions(): Boolean

        fun hideSuggestions()
    }
}
