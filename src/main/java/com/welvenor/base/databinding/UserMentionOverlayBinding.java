/*
 * Holds typed references to the views of the user_mention_overlay layout: a placeholder
 * LinearLayout, two AppCompatTextViews inside it and a RecyclerView. inflate merges the layout
 * into a parent the caller supplies and then hands that parent to bind, so the parent becomes the
 * root. bind looks up each child by id once and stops at the first one it cannot find, reporting
 * that view's resource name. The fields are final and set only in the private constructor, so a
 * binding exists only when all four views were found.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class UserMentionOverlayBinding implements ViewBinding {
  /**
   * With inflate this is the parent the layout was merged into, not a view taken from the layout
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout mentionPlaceholder;

  @NonNull
  public final AppCompatTextView mentionPlaceholderImage;

  @NonNull
  public final AppCompatTextView mentionPlaceholderText;

  @NonNull
  public final RecyclerView recyclerView;

  private UserMentionOverlayBinding(@NonNull View rootView,
      @NonNull LinearLayout mentionPlaceholder, @NonNull AppCompatTextView mentionPlaceholderImage,
      @NonNull AppCompatTextView mentionPlaceholderText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mentionPlaceholder = mentionPlaceholder;
    this.mentionPlaceholderImage = mentionPlaceholderImage;
    this.mentionPlaceholderText = mentionPlaceholderText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMentionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent and then searches parent, so a null parent would
    // leave nothing to bind; this check fails early and names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is ignored because bind searches
    // from parent.
    inflater.inflate(R.layout.user_mention_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static UserMentionOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the missing view; lookups
    // run in field order, so only the earliest absent view is reported.
    missingId: {
      id = R.id.mentionPlaceholder;
      LinearLayout mentionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mentionPlaceholder == null) {
        break missingId;
      }

      id = R.id.mentionPlaceholderImage;
      AppCompatTextView mentionPlaceholderImage = ViewBindings.findChildViewById(rootView, id);
      if (mentionPlaceholderImage == null) {
        break missingId;
      }

      id = R.id.mentionPlaceholderText;
      AppCompatTextView mentionPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (mentionPlaceholderText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UserMentionOverlayBinding(rootView, mentionPlaceholder, mentionPlaceholderImage,
          mentionPlaceholderText, recyclerView);
    }
    // Turns the numeric id into its package:type/name resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
