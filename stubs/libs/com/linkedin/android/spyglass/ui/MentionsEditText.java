// Stand-in for LinkedIn Spyglass (not served): an EditText whose text is a MentionsEditable. On each edit it takes
// the query at the edit with its Tokenizer and sends it to the QueryTokenReceiver (or hides the suggestions when
// there is none); insertMention replaces that query with the mention's text under a MentionSpan. Editing a
// mention's text removes the whole mention (MentionDeleteStyle.FULL_DELETE).
package com.linkedin.android.spyglass.ui;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.mentions.MentionsEditable;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer;

public class MentionsEditText extends EditText {
  private Tokenizer tokenizer;
  private MentionSpanConfig mentionSpanConfig = new MentionSpanConfig.Builder().build();
  private SuggestionsVisibilityManager suggestionsVisibilityManager;
  private QueryTokenReceiver queryTokenReceiver;
  /** The range of the last query sent, which insertMention replaces; -1 when there is none. */
  private int queryStart = -1;
  private int queryEnd = -1;
  /** Where the last edit ended. */
  private int editEnd;
  /** True while this view edits its own text, so the edit starts no query. */
  private boolean selfEdit;

  public MentionsEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setEditableFactory(new Editable.Factory() {
      @Override
      public Editable newEditable(CharSequence source) {
        return new MentionsEditable(source);
      }
    });
    setText(getText());
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        editEnd = start + count;
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!selfEdit) {
          removeEditedMentions(s);
          sendQuery(s, Math.min(editEnd, s.length()));
        }
      }
    });
  }

  public void setTokenizer(Tokenizer tokenizer) {
    this.tokenizer = tokenizer;
  }

  public void setMentionSpanConfig(MentionSpanConfig mentionSpanConfig) {
    this.mentionSpanConfig = mentionSpanConfig;
  }

  public void setSuggestionsVisibilityManager(SuggestionsVisibilityManager suggestionsVisibilityManager) {
    this.suggestionsVisibilityManager = suggestionsVisibilityManager;
  }

  public void setQueryTokenReceiver(QueryTokenReceiver queryTokenReceiver) {
    this.queryTokenReceiver = queryTokenReceiver;
  }

  /** Queries start only from edits, never from a tap that moves the cursor, so there is nothing to set. */
  public void setAvoidPrefixOnTap(boolean avoidPrefixOnTap) {}

  /**
   * Puts the mention in place of the last query (or at the cursor when there is none), followed by a space, and
   * moves the cursor after it.
   */
  public void insertMention(Mentionable mention) {
    Editable text = getText();
    int start = queryStart;
    int end = queryEnd;
    if (start < 0 || end > text.length()) {
      start = Math.max(getSelectionStart(), 0);
      end = Math.max(getSelectionEnd(), start);
    }
    String shown = mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL);
    selfEdit = true;
    try {
      text.replace(start, end, shown);
      int mentionEnd = Math.min(start + shown.length(), text.length());
      text.setSpan(new MentionSpan(mention, mentionSpanConfig), start, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      if (mentionEnd == text.length() || !Character.isWhitespace(text.charAt(mentionEnd))) {
        text.insert(mentionEnd, " ");
      }
      setSelection(Math.min(mentionEnd + 1, text.length()));
    } finally {
      selfEdit = false;
    }
    queryStart = -1;
    queryEnd = -1;
    if (suggestionsVisibilityManager != null) {
      suggestionsVisibilityManager.displaySuggestions(false);
    }
  }

  /** A mention whose text no longer reads as the mention is removed, text and all. */
  private void removeEditedMentions(Editable text) {
    for (MentionSpan span : text.getSpans(0, text.length(), MentionSpan.class)) {
      Mentionable mention = span.getMention();
      int start = text.getSpanStart(span);
      int end = text.getSpanEnd(span);
      String shown = mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL);
      if (!text.subSequence(start, end).toString().equals(shown)) {
        text.removeSpan(span);
        if (mention.getDeleteStyle() == Mentionable.MentionDeleteStyle.FULL_DELETE) {
          selfEdit = true;
          try {
            text.delete(start, end);
          } finally {
            selfEdit = false;
          }
          editEnd = start;
        }
      }
    }
  }

  private void sendQuery(Editable text, int cursor) {
    if (tokenizer == null) {
      return;
    }
    int start = tokenizer.findTokenStart(text, cursor);
    int end = tokenizer.findTokenEnd(text, cursor);
    if (tokenizer.isValidMention(text, start, end)) {
      queryStart = start;
      queryEnd = end;
      if (queryTokenReceiver != null) {
        String token = text.subSequence(start, end).toString();
        queryTokenReceiver.onQueryReceived(new QueryToken(token, tokenizer.isExplicitChar(token.charAt(0))));
      }
    } else {
      queryStart = -1;
      queryEnd = -1;
      if (suggestionsVisibilityManager != null) {
        suggestionsVisibilityManager.displaySuggestions(false);
      }
    }
  }
}
