/*
 * Holds typed references to the views of the notification_list_item layout, a ConstraintLayout
 * root with three image views and four text views. Callers either use inflate, which builds the
 * layout and hands its root to bind, or call bind on a root they already have. bind looks up all
 * seven children by id in a fixed order and returns an instance only when every one is present. As
 * a result, each public field is non-null for the life of the object and points into the same view
 * tree that getRoot returns.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final AppCompatImageView notificationIconImage;

  @NonNull
  public final AppCompatTextView notificationIconText;

  @NonNull
  public final AppCompatImageView notificationOptions;

  @NonNull
  public final AppCompatTextView notificationSubtitle;

  @NonNull
  public final AppCompatTextView notificationTimestamp;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private NotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardImageView, @NonNull AppCompatImageView notificationIconImage,
      @NonNull AppCompatTextView notificationIconText,
      @NonNull AppCompatImageView notificationOptions,
      @NonNull AppCompatTextView notificationSubtitle,
      @NonNull AppCompatTextView notificationTimestamp,
      @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.notificationIconImage = notificationIconImage;
    this.notificationIconText = notificationIconText;
    this.notificationOptions = notificationOptions;
    this.notificationSubtitle = notificationSubtitle;
    this.notificationTimestamp = notificationTimestamp;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to take layout params from and nothing
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root gets layout
    // params suited to it. When attachToParent is true the view is added afterwards, which throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup fails and breaks out of the
    // labeled block, id still names the first missing view in this order. A layout lacking both
    // notificationOptions and notificationTitle reports only notificationOptions.
    missingId: {
      id = R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.notificationIconImage;
      AppCompatImageView notificationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImage == null) {
        break missingId;
      }

      id = R.id.notificationIconText;
      AppCompatTextView notificationIconText = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconText == null) {
        break missingId;
      }

      id = R.id.notificationOptions;
      AppCompatImageView notificationOptions = ViewBindings.findChildViewById(rootView, id);
      if (notificationOptions == null) {
        break missingId;
      }

      id = R.id.notificationSubtitle;
      AppCompatTextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitle == null) {
        break missingId;
      }

      id = R.id.notificationTimestamp;
      AppCompatTextView notificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestamp == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found; a root of another
      // type throws ClassCastException here.
      return new NotificationListItemBinding((ConstraintLayout) rootView, cardImageView,
          notificationIconImage, notificationIconText, notificationOptions, notificationSubtitle,
          notificationTimestamp, notificationTitle);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
