// Stand-in for LinkedIn Spyglass (not served): receives each query typed in a MentionsEditText.
package com.linkedin.android.spyglass.tokenization.interfaces;

import com.linkedin.android.spyglass.tokenization.QueryToken;
import java.util.List;

public interface QueryTokenReceiver {
  /** Returns the names of the suggestion lists the query goes to (unused by this stand-in). */
  List<String> onQueryReceived(QueryToken queryToken);
}
