// Stand-in for LinkedIn Spyglass (not served): a Tokenizer over words. The query at the cursor is explicit when it
// starts with an explicit char at the start of a word, at most maxNumKeywords words back ("@Ana Mar"); otherwise
// it is the word at the cursor, which counts once it is threshold characters long. A query never reaches back into
// an earlier mention.
package com.linkedin.android.spyglass.tokenization.impl;

import android.text.Spanned;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer;

public class WordTokenizer implements Tokenizer {
  private final WordTokenizerConfig config;

  public WordTokenizer(WordTokenizerConfig config) {
    this.config = config;
  }

  @Override
  public int findTokenStart(Spanned text, int cursor) {
    int limit = 0;
    for (MentionSpan span : text.getSpans(0, cursor, MentionSpan.class)) {
      int spanEnd = text.getSpanEnd(span);
      if (spanEnd <= cursor) {
        limit = Math.max(limit, spanEnd);
      }
    }
    int words = 1;
    for (int i = cursor - 1; i >= limit; i--) {
      char c = text.charAt(i);
      if (isExplicitChar(c) && (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) {
        return i;
      }
      if (Character.isWhitespace(c) && ++words > config.maxNumKeywords) {
        break;
      }
    }
    int start = cursor;
    while (start > limit && !Character.isWhitespace(text.charAt(start - 1))) {
      start--;
    }
    return start;
  }

  @Override
  public int findTokenEnd(Spanned text, int cursor) {
    int end = cursor;
    while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
      end++;
    }
    return end;
  }

  @Override
  public boolean isValidMention(Spanned text, int start, int end) {
    if (start >= end) {
      return false;
    }
    return isExplicitChar(text.charAt(start)) || end - start >= config.threshold;
  }

  @Override
  public boolean isExplicitChar(char c) {
    return config.explicitChars.indexOf(c) >= 0;
  }
}
