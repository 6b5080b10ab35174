/*
 * Gives typed references to the eight views of the comment engagement bar so callers can set
 * counts and icons without repeated lookups. inflate puts the layout's views straight into the
 * given parent and then passes that same parent to bind, so the parent becomes the binding's root.
 * bind looks up each required child by id in a fixed order. It either builds the binding from all
 * eight or throws a NullPointerException naming the first id it could not find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class CommentListItemEngagementBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout reactionEngagementBox;

  @NonNull
  public final ImageView reactionIconDown;

  @NonNull
  public final AppCompatTextView reactionIconDownCount;

  @NonNull
  public final ImageView reactionIconUp;

  @NonNull
  public final AppCompatTextView reactionIconUpCount;

  @NonNull
  public final AppCompatTextView replyAction;

  @NonNull
  public final AppCompatTextView replyCount;

  @NonNull
  public final LinearLayout replyEngagementBox;

  private CommentListItemEngagementBarBinding(@NonNull View rootView,
      @NonNull LinearLayout reactionEngagementBox, @NonNull ImageView reactionIconDown,
      @NonNull AppCompatTextView reactionIconDownCount, @NonNull ImageView reactionIconUp,
      @NonNull AppCompatTextView reactionIconUpCount, @NonNull AppCompatTextView replyAction,
      @NonNull AppCompatTextView replyCount, @NonNull LinearLayout replyEngagementBox) {
    this.rootView = rootView;
    this.reactionEngagementBox = reactionEngagementBox;
    this.reactionIconDown = reactionIconDown;
    this.reactionIconDownCount = reactionIconDownCount;
    this.reactionIconUp = reactionIconUp;
    this.reactionIconUpCount = reactionIconUpCount;
    this.replyAction = replyAction;
    this.replyCount = replyCount;
    this.replyEngagementBox = replyEngagementBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemEngagementBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but this check still runs, so a null parent fails here
    // with the message "parent" instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to that parent, so no
    // addView is needed and the returned view is not kept.
    inflater.inflate(R.layout.comment_list_item_engagement_bar, parent);
    // bind must run after the inflate call, because it searches the parent for children that only
    // exist once they have been added.
    return bind(parent);
  }

  @NonNull
  public static CommentListItemEngagementBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if replyAction and replyCount are both
      // missing, the block is left at replyAction and only that id is reported.
      id = R.id.reactionEngagementBox;
      // findChildViewById returns the view cast to the declared type, so a view with this id but
      // of another class fails here with a ClassCastException, not on the missing-id path.
      LinearLayout reactionEngagementBox = ViewBindings.findChildViewById(rootView, id);
      if (reactionEngagementBox == null) {
        break missingId;
      }

      id = R.id.reactionIconDown;
      ImageView reactionIconDown = ViewBindings.findChildViewById(rootView, id);
      if (reactionIconDown == null) {
        break missingId;
      }

      id = R.id.reactionIconDownCount;
      AppCompatTextView reactionIconDownCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionIconDownCount == null) {
        break missingId;
      }

      id = R.id.reactionIconUp;
      ImageView reactionIconUp = ViewBindings.findChildViewById(rootView, id);
      if (reactionIconUp == null) {
        break missingId;
      }

      id = R.id.reactionIconUpCount;
      AppCompatTextView reactionIconUpCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionIconUpCount == null) {
        break missingId;
      }

      id = R.id.replyAction;
      AppCompatTextView replyAction = ViewBindings.findChildViewById(rootView, id);
      if (replyAction == null) {
        break missingId;
      }

      id = R.id.replyCount;
      AppCompatTextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.replyEngagementBox;
      LinearLayout replyEngagementBox = ViewBindings.findChildViewById(rootView, id);
      if (replyEngagementBox == null) {
        break missingId;
      }

      return new CommentListItemEngagementBarBinding(rootView, reactionEngagementBox,
          reactionIconDown, reactionIconDownCount, reactionIconUp, reactionIconUpCount, replyAction,
          replyCount, replyEngagementBox);
    }
    // This line is reached only through a break, and getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
