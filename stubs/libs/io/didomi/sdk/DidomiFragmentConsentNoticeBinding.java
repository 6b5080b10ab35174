// Stand-in for the Didomi SDK (not in the first commit): the view binding of the consent notice's layout,
// src/main/res/layout/didomi_fragment_consent_notice.xml, as the build's other binding classes are written
// (no binding generation runs).
package io.didomi.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DidomiFragmentConsentNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView didomiNoticeText;

    @NonNull
    public final TextView didomiNoticePrivacyLink;

    @NonNull
    public final Button didomiNoticeAgreeButton;

    @NonNull
    public final Button didomiNoticeDisagreeButton;

    @NonNull
    public final Button didomiNoticeLearnMoreButton;

    private DidomiFragmentConsentNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView didomiNoticeText,
            @NonNull TextView didomiNoticePrivacyLink, @NonNull Button didomiNoticeAgreeButton,
            @NonNull Button didomiNoticeDisagreeButton, @NonNull Button didomiNoticeLearnMoreButton) {
        this.rootView = rootView;
        this.didomiNoticeText = didomiNoticeText;
        this.didomiNoticePrivacyLink = didomiNoticePrivacyLink;
        this.didomiNoticeAgreeButton = didomiNoticeAgreeButton;
        this.didomiNoticeDisagreeButton = didomiNoticeDisagreeButton;
        this.didomiNoticeLearnMoreButton = didomiNoticeLearnMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DidomiFragmentConsentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DidomiFragmentConsentNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.didomi_fragment_consent_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DidomiFragmentConsentNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.didomi_notice_text;
            TextView didomiNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (didomiNoticeText == null) break missingId;
            id = R.id.didomi_notice_privacy_link;
            TextView didomiNoticePrivacyLink = ViewBindings.findChildViewById(rootView, id);
            if (didomiNoticePrivacyLink == null) break missingId;
            id = R.id.didomi_notice_agree_button;
            Button didomiNoticeAgreeButton = ViewBindings.findChildViewById(rootView, id);
            if (didomiNoticeAgreeButton == null) break missingId;
            id = R.id.didomi_notice_disagree_button;
            Button didomiNoticeDisagreeButton = ViewBindings.findChildViewById(rootView, id);
            if (didomiNoticeDisagreeButton == null) break missingId;
            id = R.id.didomi_notice_learn_more_button;
            Button didomiNoticeLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (didomiNoticeLearnMoreButton == null) break missingId;
            return new DidomiFragmentConsentNoticeBinding((LinearLayout) rootView, didomiNoticeText,
                    didomiNoticePrivacyLink, didomiNoticeAgreeButton, didomiNoticeDisagreeButton,
                    didomiNoticeLearnMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
