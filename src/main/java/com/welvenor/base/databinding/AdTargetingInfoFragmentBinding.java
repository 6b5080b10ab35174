/*
 * Binds the ad_targeting_info_fragment layout. Its ScrollView root holds a consent checkbox and
 * text, date-of-birth and gender AppInputField views, description and disclaimer text views, and a
 * FrameLayout called focusRemoverView. inflate loads the layout detached, optionally attaches it,
 * and passes the root to bind. bind checks the seven children in declaration order and builds the
 * holder only when every one is present; otherwise it throws NullPointerException naming the first
 * absent id.
 */
package com.welvenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.base.R;
import com.welvenor.uicomponents.AppInputField;

public final class AdTargetingInfoFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The ScrollView cast in bind happens only after all seven lookups succeed,
   * so a root of another type gives ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final AppCompatTextView consentTextView;

  /**
   * The layout view with this id must be an AppInputField. A view of another class under the same
   * id makes bind fail with ClassCastException at its lookup.
   */
  @NonNull
  public final AppInputField dateOfBirthInputView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView disclaimerTextView;

  @NonNull
  public final FrameLayout focusRemoverView;

  @NonNull
  public final AppInputField genderInputView;

  private AdTargetingInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox consentCheckBox, @NonNull AppCompatTextView consentTextView,
      @NonNull AppInputField dateOfBirthInputView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView disclaimerTextView, @NonNull FrameLayout focusRemoverView,
      @NonNull AppInputField genderInputView) {
    this.rootView = rootView;
    this.consentCheckBox = consentCheckBox;
    this.consentTextView = consentTextView;
    this.dateOfBirthInputView = dateOfBirthInputView;
    this.descriptionTextView = descriptionTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.focusRemoverView = focusRemoverView;
    this.genderInputView = genderInputView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTargetingInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTargetingInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the ScrollView root rather than
    // parent; attaching is left to the addView step.
    View root = inflater.inflate(R.layout.ad_targeting_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTargetingInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookup order decides the error. If both dateOfBirthInputView and genderInputView are
    // missing, the message names dateOfBirthInputView because it is checked first.
    missingId: {
      id = R.id.consentCheckBox;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.consentTextView;
      AppCompatTextView consentTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentTextView == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInputView;
      AppInputField dateOfBirthInputView = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.focusRemoverView;
      FrameLayout focusRemoverView = ViewBindings.findChildViewById(rootView, id);
      if (focusRemoverView == null) {
        break missingId;
      }

      id = R.id.genderInputView;
      AppInputField genderInputView = ViewBindings.findChildViewById(rootView, id);
      if (genderInputView == null) {
        break missingId;
      }

      return new AdTargetingInfoFragmentBinding((ScrollView) rootView, consentCheckBox,
          consentTextView, dateOfBirthInputView, descriptionTextView, disclaimerTextView,
          focusRemoverView, genderInputView);
    }
    // Runs only after a break, so id is the first missing one. The resource name, not the raw
    // integer, ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
