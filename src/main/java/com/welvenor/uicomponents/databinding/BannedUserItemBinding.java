/*
 * Binds the three children of the banned_user_item layout, an image and two text views, to typed
 * fields. inflate places the layout's views inside the given parent and binds that parent. bind
 * works on any view that already contains the children and fails on the first one it cannot find.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class BannedUserItemBinding implements ViewBinding {
  @NonNull(
      )
  private final View rootView;

  @NonNull(
      )
  public final ImageView avatarView;

  @NonNull(
      )
  public final AppCompatTextView nameView;

  @NonNull(
      )
  public final AppCompatTextView unblockView;

  private BannedUserItemBinding(@NonNull(
      ) View rootView, @NonNull(
      ) ImageView avatarView, @NonNull(
      ) AppCompatTextView nameView, @NonNull(
      ) AppCompatTextView unblockView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.unblockView = unblockView;
  }

  @NonNull(
      )
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull(
      )
  public static BannedUserItemBinding inflate(@NonNull(
      ) LayoutInflater inflater, @NonNull(
      ) ViewGroup parent) {
    // Checks the parent explicitly because the annotation does not stop a null at run time.
    if (parent == null)     throw new NullPointerException("parent");
    inflater.inflate(R.layout.banned_user_item, parent);
    // bind searches parent, where the inflater has just added the layout's views.
    return bind(parent);
  }

  @NonNull(
      )
  public static BannedUserItemBinding bind(@NonNull(
      ) View view) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break means a lookup failed, and id then names the missing view.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(view, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(view, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.unblockView;
      AppCompatTextView unblockView = ViewBindings.findChildViewById(view, id);
      if (unblockView == null) {
        break missingId;
      }

      return new BannedUserItemBinding(view, avatarView, nameView, unblockView);
    }
    // If nameView is the first absent child, avatarView was found, id equals R.id.nameView and
    // unblockView is never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
