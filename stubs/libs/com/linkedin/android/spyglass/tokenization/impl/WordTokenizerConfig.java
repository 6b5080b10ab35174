// Stand-in for LinkedIn Spyglass (not served): the settings of a WordTokenizer.
package com.linkedin.android.spyglass.tokenization.impl;

public final class WordTokenizerConfig {
  /** Characters that start an explicit mention, such as "@". */
  final String explicitChars;
  /** Length a plain word needs to count as a query. */
  final int threshold;
  /** Words an explicit query may span. */
  final int maxNumKeywords;

  private WordTokenizerConfig(String explicitChars, int threshold, int maxNumKeywords) {
    this.explicitChars = explicitChars;
    this.threshold = threshold;
    this.maxNumKeywords = maxNumKeywords;
  }

  public static final class Builder {
    private String explicitChars = "@";
    private int threshold = 4;
    private int maxNumKeywords = 1;

    public Builder setExplicitChars(String explicitChars) {
      this.explicitChars = explicitChars;
      return this;
    }

    public Builder setThreshold(int threshold) {
      this.threshold = threshold;
      return this;
    }

    public Builder setMaxNumKeywords(int maxNumKeywords) {
      this.maxNumKeywords = maxNumKeywords;
      return this;
    }

    public WordTokenizerConfig build() {
      return new WordTokenizerConfig(explicitChars, threshold, maxNumKeywords);
    }
  }
}
