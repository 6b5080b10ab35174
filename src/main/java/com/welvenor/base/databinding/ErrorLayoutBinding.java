/*
 * Binds the error_layout views into an existing parent: a title, a description, an icon and a
 * retry button. inflate adds the layout's views to parent and binds against parent, so getRoot
 * returns the caller's view. bind resolves all four ids beneath the given view or throws with the
 * resource name of the first missing one. The root is kept as a plain View and never cast.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class ErrorLayoutBinding implements ViewBinding {
  /**
   * Plain View because the root is the container supplied by the caller, not one declared in this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView errorDescriptionTextView;

  @NonNull
  public final ImageView errorIconView;

  @NonNull
  public final AppCompatTextView errorRetryButton;

  @NonNull
  public final AppCompatTextView errorTitleTextView;

  private ErrorLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView errorDescriptionTextView, @NonNull ImageView errorIconView,
      @NonNull AppCompatTextView errorRetryButton, @NonNull AppCompatTextView errorTitleTextView) {
    this.rootView = rootView;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorIconView = errorIconView;
    this.errorRetryButton = errorRetryButton;
    this.errorTitleTextView = errorTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since the annotation does not prevent a null and there would be no container
    // to inflate into or to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind finds them as parent's children.
    inflater.inflate(R.layout.error_layout, parent);
    return bind(parent);
  }

  /**
   * The order is errorDescriptionTextView, errorIconView, errorRetryButton, errorTitleTextView, so
   * a layout lacking both the title and the icon reports errorIconView.
   */
  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.errorDescriptionTextView;
      AppCompatTextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorIconView;
      ImageView errorIconView = ViewBindings.findChildViewById(rootView, id);
      if (errorIconView == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      AppCompatTextView errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      AppCompatTextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so when bind is called directly the root may be any
      // View that has these children.
      return new ErrorLayoutBinding(rootView, errorDescriptionTextView, errorIconView,
          errorRetryButton, errorTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
