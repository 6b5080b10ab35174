// Stand-in for LinkedIn Spyglass (not served): something that can be mentioned in a MentionsEditText.
package com.linkedin.android.spyglass.mentions;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;

public interface Mentionable extends Suggestible {
  /** The text the mention shows; MentionsEditText shows the FULL text. */
  String getTextForDisplayMode(MentionDisplayMode mode);

  /** What MentionsEditText does when the user edits the mention's text. */
  MentionDeleteStyle getDeleteStyle();

  enum MentionDisplayMode {
    FULL
  }

  enum MentionDeleteStyle {
    /** Editing any part of the mention removes all of it. */
    FULL_DELETE
  }
}
