// Stand-in for LinkedIn Spyglass (not served): something that can be suggested while typing a mention.
package com.linkedin.android.spyglass.suggestions.interfaces;

import android.os.Parcelable;

public interface Suggestible extends Parcelable {
  int getSuggestibleId();

  String getSuggestiblePrimaryText();
}
