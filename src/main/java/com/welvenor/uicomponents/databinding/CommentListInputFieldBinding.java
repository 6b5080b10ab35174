/*
 * Binds the comment_list_input_field layout's mention-aware input field, send view and warning
 * text to typed fields. inflate attaches the layout to a given parent and binds that parent. bind
 * checks three ids in order and throws on the first one missing, so a returned binding always
 * holds all three views.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;
import com.welvenor.uicomponents.commentlist.UserMentionEditText;

public final class CommentListInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * UserMentionEditText is a project class, so the layout must declare exactly that class, or a
   * subclass, under this id for bind to succeed.
   */
  @NonNull
  public final UserMentionEditText inputField;

  /**
   * Bound as AppCompatTextView, not Button, so the layout must use a text view of that class here.
   */
  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatTextView warningMessage;

  private CommentListInputFieldBinding(@NonNull View rootView,
      @NonNull UserMentionEditText inputField, @NonNull AppCompatTextView sendButton,
      @NonNull AppCompatTextView warningMessage) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.sendButton = sendButton;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this check rejects a null parent with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent is the root bind searches.
    inflater.inflate(R.layout.comment_list_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentListInputFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inputField;
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      UserMentionEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      AppCompatTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new CommentListInputFieldBinding(rootView, inputField, sendButton, warningMessage);
    }
    // id is the first missing id, because each break happens before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
