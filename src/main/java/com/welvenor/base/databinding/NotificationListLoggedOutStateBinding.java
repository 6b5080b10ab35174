/*
 * Binds the notification_list_logged_out_state layout, a LinearLayout root holding four text
 * views, to typed fields. inflate builds the layout and hands its root to bind. bind can also be
 * called on a root that already sits inside a larger tree, which is how the notifications screen
 * binds this layout as its nested login container. An instance exists only once all four children
 * were found, so its fields are never null.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;

public final class NotificationListLoggedOutStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView loginFeaturesText;

  @NonNull
  public final AppCompatTextView notificationLoginButton;

  @NonNull
  public final AppCompatTextView notificationLoginSubtitle;

  @NonNull
  public final AppCompatTextView notificationLoginTitle;

  private NotificationListLoggedOutStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView loginFeaturesText,
      @NonNull AppCompatTextView notificationLoginButton,
      @NonNull AppCompatTextView notificationLoginSubtitle,
      @NonNull AppCompatTextView notificationLoginTitle) {
    this.rootView = rootView;
    this.loginFeaturesText = loginFeaturesText;
    this.notificationLoginButton = notificationLoginButton;
    this.notificationLoginSubtitle = notificationLoginSubtitle;
    this.notificationLoginTitle = notificationLoginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListLoggedOutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the later addView
    // when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_logged_out_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListLoggedOutStateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the first missing
    // child. The children are checked in the order loginFeaturesText, notificationLoginButton,
    // notificationLoginSubtitle, notificationLoginTitle.
    missingId: {
      id = R.id.loginFeaturesText;
      AppCompatTextView loginFeaturesText = ViewBindings.findChildViewById(rootView, id);
      if (loginFeaturesText == null) {
        break missingId;
      }

      id = R.id.notificationLoginButton;
      AppCompatTextView notificationLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationLoginButton == null) {
        break missingId;
      }

      id = R.id.notificationLoginSubtitle;
      AppCompatTextView notificationLoginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.notificationLoginTitle;
      AppCompatTextView notificationLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationLoginTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. When this is bound as a nested container,
      // the view found under the container id must itself be that LinearLayout.
      return new NotificationListLoggedOutStateBinding((LinearLayout) rootView, loginFeaturesText,
          notificationLoginButton, notificationLoginSubtitle, notificationLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
