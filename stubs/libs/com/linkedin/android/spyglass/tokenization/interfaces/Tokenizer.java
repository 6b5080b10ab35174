// Stand-in for LinkedIn Spyglass (not served): finds the token (the mention query) around the cursor.
package com.linkedin.android.spyglass.tokenization.interfaces;

import android.text.Spanned;

public interface Tokenizer {
  int findTokenStart(Spanned text, int cursor);

  int findTokenEnd(Spanned text, int cursor);

  boolean isValidMention(Spanned text, int start, int end);

  boolean isExplicitChar(char c);
}
