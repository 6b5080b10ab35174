/*
 * Binds the vendors bulk action row: inflate() creates the layout and bind() finds its label
 * TextView and DidomiToggle under a LinearLayout root, throwing with the ID of the first view it
 * cannot find.
 */
package io.didomi.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.didomi.sdk.view.mobile.DidomiToggle;

public final class VendorsBulkActionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView bulkActionText;

    public final DidomiToggle bulkActionToggle;

    private VendorsBulkActionBinding(LinearLayout rootView, TextView bulkActionText, DidomiToggle bulkActionToggle) {
        this.rootView = rootView;
        this.bulkActionText = bulkActionText;
        this.bulkActionToggle = bulkActionToggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VendorsBulkActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only supplies layout params, then adds the root by
        // hand; a null parent fails when attachToParent is true.
        View root = inflater.inflate(R.layout.didomi_holder_vendors_bulk_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VendorsBulkActionBinding bind(View rootView) {
        int id;
        // Lookups run in order and the block exits at the first missing view, leaving id on it;
        // for example, if the text is found but the toggle is not, id is the toggle's ID and the
        // exception names it.
        missingId: {
            id = R.id.text_vendors_bulk_action;
            TextView bulkActionText = ViewBindings.findChildViewById(rootView, id);
            if (bulkActionText == null) {
                break missingId;
            }

            id = R.id.toggle_vendors_bulk_action;
            DidomiToggle bulkActionToggle = ViewBindings.findChildViewById(rootView, id);
            if (bulkActionToggle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new VendorsBulkActionBinding((LinearLayout) rootView, bulkActionText, bulkActionToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
