/*
 * Binds the send feedback dialog layout, a LinearLayout holding a close icon, a text input and a
 * send text view. inflate can build that root on its own and optionally add it to a parent before
 * binding it, or callers can use bind on an existing root. Both paths end with all three views
 * resolved or an exception naming the first missing one.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class SendFeedbackDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated dialog layout, held with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatTextView sendBtn;

  private SendFeedbackDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatEditText input,
      @NonNull AppCompatTextView sendBtn) {
    this.rootView = rootView;
    this.close = close;
    this.input = input;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attaching is handled just below so
    // callers can choose.
    View root = inflater.inflate(R.layout.send_feedback_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, input, sendBtn; a break on any of them leaves id at that view, so the
    // message below is exact.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast happens last, so a missing child is reported before a root of the wrong type
      // would be.
      return new SendFeedbackDialogLayoutBinding((LinearLayout) rootView, close, input, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
