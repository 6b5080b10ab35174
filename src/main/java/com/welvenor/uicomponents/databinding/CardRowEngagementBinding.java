/*
 * Binds the card_row_engagement layout, which has three LinearLayout boxes, three icons and two
 * divider views. inflate attaches the layout to a supplied parent and hands that parent to bind,
 * which resolves the eight ids in alphabetical order inside a labeled block and constructs the
 * binding once all are present. The first missing id, in that order, is the one named in the
 * thrown exception, and the parent becomes the root returned by getRoot.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CardRowEngagementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout commentEngagementBox;

  @NonNull
  public final ImageView commentIcon;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout reactionEngagementBox;

  @NonNull
  public final ImageView reactionIcon;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout shareEngagementBox;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Eight views of only three types. Each LinearLayout and ImageView argument must line up with
   * the alphabetical order used in bind, because a swap between same-typed arguments compiles and
   * silently binds the wrong view.
   */
  private CardRowEngagementBinding(@NonNull View rootView,
      @NonNull LinearLayout commentEngagementBox, @NonNull ImageView commentIcon,
      @NonNull View firstDivider, @NonNull LinearLayout reactionEngagementBox,
      @NonNull ImageView reactionIcon, @NonNull View secondDivider,
      @NonNull LinearLayout shareEngagementBox, @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.commentEngagementBox = commentEngagementBox;
    this.commentIcon = commentIcon;
    this.firstDivider = firstDivider;
    this.reactionEngagementBox = reactionEngagementBox;
    this.reactionIcon = reactionIcon;
    this.secondDivider = secondDivider;
    this.shareEngagementBox = shareEngagementBox;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_row_engagement, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowEngagementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentEngagementBox;
      LinearLayout commentEngagementBox = ViewBindings.findChildViewById(rootView, id);
      if (commentEngagementBox == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      // Example: a layout that lacks both dividers breaks here on firstDivider. secondDivider is
      // never looked up, so fixing one missing id at a time may reveal the next.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.reactionEngagementBox;
      LinearLayout reactionEngagementBox = ViewBindings.findChildViewById(rootView, id);
      if (reactionEngagementBox == null) {
        break missingId;
      }

      id = R.id.reactionIcon;
      ImageView reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.shareEngagementBox;
      LinearLayout shareEngagementBox = ViewBindings.findChildViewById(rootView, id);
      if (shareEngagementBox == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      return new CardRowEngagementBinding(rootView, commentEngagementBox, commentIcon,
          firstDivider, reactionEngagementBox, reactionIcon, secondDivider, shareEngagementBox,
          shareIcon);
    }
    // Reached only through a break, with id still holding the last id assigned before it.
    // getResourceName expands that int into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
