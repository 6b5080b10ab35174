// Stand-in for LinkedIn Spyglass (not served): the colours a MentionSpan draws its mention with.
package com.linkedin.android.spyglass.mentions;

import android.graphics.Color;

public final class MentionSpanConfig {
  final int mentionTextColor;
  final int mentionTextBackgroundColor;

  private MentionSpanConfig(int mentionTextColor, int mentionTextBackgroundColor) {
    this.mentionTextColor = mentionTextColor;
    this.mentionTextBackgroundColor = mentionTextBackgroundColor;
  }

  public static final class Builder {
    private int mentionTextColor = Color.BLUE;
    private int mentionTextBackgroundColor = Color.TRANSPARENT;

    public Builder setMentionTextColor(int color) {
      mentionTextColor = color;
      return this;
    }

    public Builder setMentionTextBackgroundColor(int color) {
      mentionTextBackgroundColor = color;
      return this;
    }

    public MentionSpanConfig build() {
      return new MentionSpanConfig(mentionTextColor, mentionTextBackgroundColor);
    }
  }
}
