// Stand-in for LinkedIn Spyglass (not served): the word(s) being typed at the cursor, sent to the
// QueryTokenReceiver; explicit when it starts with an explicit char such as '@' (which the string keeps).
package com.linkedin.android.spyglass.tokenization;

public final class QueryToken {
  private final String tokenString;
  private final boolean explicit;

  public QueryToken(String tokenString, boolean explicit) {
    this.tokenString = tokenString;
    this.explicit = explicit;
  }

  public String getTokenString() {
    return tokenString;
  }

  public boolean isExplicit() {
    return explicit;
  }
}
