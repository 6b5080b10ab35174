package com.gemius.sdk.adocean.internal.common;

import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * This class represents dimensions of some view.
 */
public class Dimensions {
    /**
     * Namespace of the android: attributes in layout XML; getAttributeValue only finds
     * layout_width and layout_height under this URI.
     */
    private static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    private final Dimension width;
    private final Dimension height;

    /**
     * Constructs dimensions from the view's layout params.
     *
     * @param layoutParams view's layout params
     * @return a new Dimensions object
     */
    public static Dimensions fromLayoutParams(ViewGroup.LayoutParams layoutParams) {
        Dimension width = Dimension.fromViewGroupLayoutParam(layoutParams.width);
        Dimension height = Dimension.fromViewGroupLayoutParam(layoutParams.height);

        return new Dimensions(width, height);
    }

    /**
     * Constructs dimensions from attributes that are set by inflater.
     *
     * @param attributeSet attribute set
     * @return new Dimensions object
     */
    public static Dimensions fromAttributes(AttributeSet attributeSet) {
        String widthAttribute = attributeSet.getAttributeValue(ANDROID_SCHEMA, "layout_width");
        String heightAttribute = attributeSet.getAttributeValue(ANDROID_SCHEMA, "layout_height");
        // Fallback for a missing or unparsable attribute, so an XML tag without layout sizes is
        // treated as wrap content in both directions.
        final Dimension defaultLayoutValue = Dimension.wrapContent();

        Dimension width = Dimension.parseLayoutValue(widthAttribute, defaultLayoutValue);
        Dimension height = Dimension.parseLayoutValue(heightAttribute, defaultLayoutValue);

        return new Dimensions(width, height);
    }

    /**
     * Constructs new Dimensions object with given width and height.
     *
     * @param width  dimensions' width
     * @param height dimensions' height
     */
    public Dimensions(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Gets dimensions' width.
     *
     * @return width
     */
    public Dimension getWidth() {
        return width;
    }

    /**
     * Gets dimensions' height.
     *
     * @return height
     */
    public Dimension getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "Dimensions{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dimensions dimensions = (Dimensions) o;
        if (!width.equals(dimensions.width)) {
            return false;
        }
        return height.equals(dimensions.height);
    }

    @Override
    public int hashCode() {
        // Uses both fields, so equal objects hash equally. For example, width hash 2 and height
        // hash 5 give 31 * 2 + 5 = 67.
        return 31 * width.hashCode() + height.hashCode();
    }
}
