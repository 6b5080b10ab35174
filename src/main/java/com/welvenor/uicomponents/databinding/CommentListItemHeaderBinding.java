/*
 * Collects the four views of a comment list item header into one object, built either by inflating
 * into a parent or by binding an existing view tree. inflate attaches the layout's views to the
 * parent and binds against that parent, so getRoot returns the parent itself. bind resolves the
 * ids one after another and throws, naming the first missing id, as soon as a lookup finds
 * nothing.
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

public final class CommentListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView optionsIcon;

  @NonNull
  public final AppCompatTextView timeStamp;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  private CommentListItemHeaderBinding(@NonNull View rootView, @NonNull ImageView optionsIcon,
      @NonNull AppCompatTextView timeStamp, @NonNull ImageView userImage,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.optionsIcon = optionsIcon;
    this.timeStamp = timeStamp;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs despite the non-null annotation, so a null parent fails at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent is non-null, this inflate call attaches the header's views directly to
    // it.
    inflater.inflate(R.layout.comment_list_item_header, parent);
    // The children are searched under the parent because the inflate call above added them there
    // instead of returning a separate root.
    return bind(parent);
  }

  @NonNull
  public static CommentListItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if timeStamp and userName are both missing, the message
      // names only timeStamp.
      id = R.id.optionsIcon;
      ImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      AppCompatTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new CommentListItemHeaderBinding(rootView, optionsIcon, timeStamp, userImage, userName);
    }
    // Only a break leads here, so id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
