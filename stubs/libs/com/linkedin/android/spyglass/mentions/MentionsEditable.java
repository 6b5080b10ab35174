// Stand-in for LinkedIn Spyglass (not served): the text of a MentionsEditText, with its mentions as MentionSpans.
package com.linkedin.android.spyglass.mentions;

import android.text.SpannableStringBuilder;
import java.util.Arrays;
import java.util.List;

public class MentionsEditable extends SpannableStringBuilder {
  public MentionsEditable(CharSequence text) {
    super(text);
  }

  public MentionsEditable(CharSequence text, int start, int end) {
    super(text, start, end);
  }

  /** The mentions in the text, in no particular order. */
  public List<MentionSpan> getMentionSpans() {
    return Arrays.asList(getSpans(0, length(), MentionSpan.class));
  }

  /**
   * A new MentionsEditable without the leading and trailing whitespace, keeping the mentions; this one is left
   * as it is. Editor-only spans (selection, watchers) are not copied.
   */
  public MentionsEditable trim() {
    int start = 0;
    int end = length();
    while (start < end && Character.isWhitespace(charAt(start))) {
      start++;
    }
    while (end > start && Character.isWhitespace(charAt(end - 1))) {
      end--;
    }
    return new MentionsEditable(this, start, end);
  }
}
