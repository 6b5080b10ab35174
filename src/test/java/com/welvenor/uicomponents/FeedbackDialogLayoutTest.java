/*
 * Inflates the feedback dialog's view binding under the app theme and checks that its close button
 * and rating bar were bound.
 */
package com.welvenor.uicomponents;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.welvenor.uicomponents.databinding.FeedbackDialogLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rating dialog's binding inflates its layout and finds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackDialogLayoutTest {
    @Test
    public void inflatesWithItsViews() {
        // The theme wrapper lets the layout resolve its themed attributes during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.welvenor.base.R.style.AppTheme));
        // Inflated without a parent, so only the binding's own view tree is built.
        FeedbackDialogLayoutBinding binding = FeedbackDialogLayoutBinding.inflate(inflater);
        assertNotNull(binding.close);
        assertNotNull(binding.ratingBar);
    }
}
