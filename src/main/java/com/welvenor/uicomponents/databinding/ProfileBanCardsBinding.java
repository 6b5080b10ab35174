/*
 * Wraps the profile ban cards layout and exposes its six views: four linear containers and two
 * text views for the red and yellow card messages. Callers get an instance from inflate, which
 * puts the layout's content directly into a parent and binds that parent. They can also call bind
 * on a view tree that already holds those children. Lookups run in the order the fields are
 * declared, and construction happens only after every one succeeds.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvenor.uicomponents.R;

public final class ProfileBanCardsBinding implements ViewBinding {
  /**
   * Same object the caller passed as parent or to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout banCardsContainer;

  @NonNull
  public final LinearLayout banMsgContainer;

  @NonNull
  public final LinearLayout banRedCardsContainer;

  @NonNull
  public final AppCompatTextView banRedCardsMsgTextView;

  @NonNull
  public final LinearLayout banYellowCardsContainer;

  @NonNull
  public final AppCompatTextView banYellowCardsMsgTextView;

  private ProfileBanCardsBinding(@NonNull View rootView,
      @NonNull LinearLayout banCardsContainer, @NonNull LinearLayout banMsgContainer,
      @NonNull LinearLayout banRedCardsContainer, @NonNull AppCompatTextView banRedCardsMsgTextView,
      @NonNull LinearLayout banYellowCardsContainer,
      @NonNull AppCompatTextView banYellowCardsMsgTextView) {
    this.rootView = rootView;
    this.banCardsContainer = banCardsContainer;
    this.banMsgContainer = banMsgContainer;
    this.banRedCardsContainer = banRedCardsContainer;
    this.banRedCardsMsgTextView = banRedCardsMsgTextView;
    this.banYellowCardsContainer = banYellowCardsContainer;
    this.banYellowCardsMsgTextView = banYellowCardsMsgTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBanCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since the annotation alone does not stop a null argument and the layout's
    // content must be added into parent for bind to find it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is discarded; with a parent given, parent is what gets passed on
    // next.
    inflater.inflate(R.layout.profile_ban_cards, parent);
    return ProfileBanCardsBinding.bind(parent);
  }

  @NonNull
  public static ProfileBanCardsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any null lookup breaks out to the throw below with id
    // still set to the failing resource. findChildViewById searches the views beneath rootView.
    missingId: {
      id = R.id.banCardsContainer;
      LinearLayout banCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (banCardsContainer == null) {
        break missingId;
      }

      id = R.id.banMsgContainer;
      LinearLayout banMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (banMsgContainer == null) {
        break missingId;
      }

      id = R.id.banRedCardsContainer;
      LinearLayout banRedCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (banRedCardsContainer == null) {
        break missingId;
      }

      id = R.id.banRedCardsMsgTextView;
      AppCompatTextView banRedCardsMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (banRedCardsMsgTextView == null) {
        break missingId;
      }

      id = R.id.banYellowCardsContainer;
      LinearLayout banYellowCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (banYellowCardsContainer == null) {
        break missingId;
      }

      id = R.id.banYellowCardsMsgTextView;
      AppCompatTextView banYellowCardsMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (banYellowCardsMsgTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every public field is non-null.
      return new ProfileBanCardsBinding(rootView, banCardsContainer, banMsgContainer,
          banRedCardsContainer, banRedCardsMsgTextView, banYellowCardsContainer,
          banYellowCardsMsgTextView);
    }
    // The message is the fixed prefix followed by the full resource name of the first child that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
