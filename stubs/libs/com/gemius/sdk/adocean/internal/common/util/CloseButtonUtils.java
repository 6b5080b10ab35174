// Stand-in for the Gemius SDK (source not in the first commit): puts the SDK's close button (a 48 dp "x" in the
// top right corner) over an ad container.
package com.gemius.sdk.adocean.internal.common.util;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gemius.sdk.internal.utils.DisplayUtils;

public final class CloseButtonUtils {
    private CloseButtonUtils() {
    }

    public static ImageView addCloseButton(FrameLayout container, View.OnClickListener listener) {
        ImageView button = new ImageView(container.getContext());
        button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        button.setContentDescription("Close");
        button.setOnClickListener(listener);
        int size = DisplayUtils.dpToPx(container.getContext(), 48);
        container.addView(button, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return button;
    }
}
