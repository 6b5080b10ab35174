package com.welvenor.uicomponents;

import android.graphics.text.LineBreakConfig;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's legacy graphics can't compare paints for text measurement, so every PrecomputedText
 * looks unusable to the TextView it was made for; this host-side shadow answers "usable".
 */
@Implements(PrecomputedText.Params.class)
public class LegacyTextMetricsShadow {
    @Implementation
    protected int checkResultUsable(TextPaint paint, TextDirectionHeuristic textDir, int strategy, int frequency,
            LineBreakConfig lineBreakConfig) {
        return 2; // PrecomputedText.Params.USABLE
    }
}
