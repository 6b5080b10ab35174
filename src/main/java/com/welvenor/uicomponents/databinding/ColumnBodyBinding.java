/*
 * Binds the column_body layout's author text, container, round image, icon and body text to typed
 * fields. inflate attaches the layout's views to a given parent and hands that parent to bind.
 * bind looks up five ids in a fixed order and either builds the binding with all of them or
 * throws, naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ColumnBodyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView authorName;

  @NonNull
  public final LinearLayout bodyContainer;

  /**
   * CircleImageView is a third-party ImageView subclass, so the view under this id must be that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView imageHolder;

  @NonNull
  public final ImageView premiumIconHolder;

  @NonNull
  public final AppCompatTextView textBody;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null.
   */
  private ColumnBodyBinding(@NonNull View rootView, @NonNull AppCompatTextView authorName,
      @NonNull LinearLayout bodyContainer, @NonNull CircleImageView imageHolder,
      @NonNull ImageView premiumIconHolder, @NonNull AppCompatTextView textBody) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.bodyContainer = bodyContainer;
    this.imageHolder = imageHolder;
    this.premiumIconHolder = premiumIconHolder;
    this.textBody = textBody;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, which bind then uses as the root.
    inflater.inflate(R.layout.column_body, parent);
    return bind(parent);
  }

  @NonNull
  public static ColumnBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.authorName;
      AppCompatTextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.bodyContainer;
      // Typed as LinearLayout; a different layout class under this id throws ClassCastException
      // here rather than being reported as missing.
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      // The cast to CircleImageView happens at this assignment, so a plain ImageView under this id
      // would throw here.
      CircleImageView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.premiumIconHolder;
      ImageView premiumIconHolder = ViewBindings.findChildViewById(rootView, id);
      if (premiumIconHolder == null) {
        break missingId;
      }

      id = R.id.textBody;
      AppCompatTextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      return new ColumnBodyBinding(rootView, authorName, bodyContainer, imageHolder,
          premiumIconHolder, textBody);
    }
    // Only reached by a break; getResourceName gives the readable name of the first missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
