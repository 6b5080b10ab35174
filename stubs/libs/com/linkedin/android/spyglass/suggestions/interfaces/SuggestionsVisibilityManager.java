// Stand-in for LinkedIn Spyglass (not served): shows and hides the suggestions list for the mention being typed.
package com.linkedin.android.spyglass.suggestions.interfaces;

public interface SuggestionsVisibilityManager {
  void displaySuggestions(boolean display);

  boolean isDisplayingSuggestions();
}
