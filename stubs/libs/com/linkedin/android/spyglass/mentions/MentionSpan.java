// Stand-in for LinkedIn Spyglass (not served): the span over a mention's text in a MentionsEditable, drawn in the
// colours of its MentionSpanConfig.
package com.linkedin.android.spyglass.mentions;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class MentionSpan extends CharacterStyle {
  private final Mentionable mention;
  private final MentionSpanConfig config;

  public MentionSpan(Mentionable mention, MentionSpanConfig config) {
    this.mention = mention;
    this.config = config;
  }

  public Mentionable getMention() {
    return mention;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.setColor(config.mentionTextColor);
    paint.bgColor = config.mentionTextBackgroundColor;
  }
}
