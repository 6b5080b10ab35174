/*
 * Binds the feedback_fragment layout: a ScrollView root with a description text view, an
 * AppInputField and an inner LinearLayout. inflate creates the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all three are found.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;
import com.welvenor.uicomponents.AppInputField;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppInputField inputField;

  /**
   * This field is not the root. It is a LinearLayout found by the id rootView inside the
   * ScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private FeedbackFragmentBinding(@NonNull ScrollView root,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppInputField inputField,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.descriptionTextView = descriptionTextView;
    this.inputField = inputField;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought. When a lookup fails, the break leaves id set to that
    // view, so the error names the first missing one. For example, if inputField is absent, the
    // text view lookup passes, id becomes R.id.inputField, and the exception names inputField.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.inputField;
      AppInputField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new FeedbackFragmentBinding((ScrollView) rootView, descriptionTextView, inputField,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
