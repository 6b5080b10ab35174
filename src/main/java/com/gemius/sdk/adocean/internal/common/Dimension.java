/*
 * Immutable size that is either match-parent, wrap-content, or a number in dp or px. It can be
 * parsed from strings such as "wrap_content" or "12dp", or taken from Android layout param
 * integers. It converts back to layout param integers or to pixels. The two special kinds are
 * shared instances holding -1 and no unit.
 */
package com.gemius.sdk.adocean.internal.common;

import android.content.Context;
import android.view.ViewGroup;

import com.gemius.sdk.internal.utils.DisplayUtils;

public class Dimension {

    private static Dimension MATCH_PARENT_DIMENSION = new Dimension(Type.MATCH_PARENT, -1, null);
    private static Dimension WRAP_CONTENT_DIMENSION = new Dimension(Type.WRAP_CONTENT, -1, null);

    private final Type mType;
    private final float mValue;
    private final Unit mUnit;

    private Dimension(Type type, float value, Unit unit) {
        mType = type;
        mValue = value;
        mUnit = unit;
    }

    public static Dimension matchParent() {
        return MATCH_PARENT_DIMENSION;
    }

    public static Dimension wrapContent() {
        return WRAP_CONTENT_DIMENSION;
    }

    public static Dimension parseLayoutValue(String value, Dimension defaultValue) {
        // Only the exact lowercase keywords are recognised. Anything else goes through suffix
        // parsing and may fall back to defaultValue.
        switch (value) {
            case "wrap_content":
                return wrapContent();
            case "match_parent":
                return matchParent();
            default:
                return parseValueDimension(value, defaultValue);
        }
    }

    public static Dimension fromViewGroupLayoutParam(int layoutParamValue) {
        // Any value other than the two layout constants is read as pixels; for example, 250
        // becomes 250 px.
        if (layoutParamValue == ViewGroup.LayoutParams.MATCH_PARENT) {
            return matchParent();
        } else if (layoutParamValue == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return wrapContent();
        } else {
            return Dimension.of(layoutParamValue, Unit.PX);
        }
    }

    public static Dimension of(float value, Unit unit) {
        return new Dimension(Type.VALUE, value, unit);
    }

    public static Dimension ofPx(float value) {
        return of(value, Unit.PX);
    }

    public static Dimension ofDp(float value) {
        return of(value, Unit.DP);
    }

    /**
     * Examples: "12.5dp" gives 12.5 dp and "10dip" gives 10 dp. "abcpx" fails to parse, and "12em"
     * has no known suffix; both yield defaultValue. "dip" does not end in "dp", so the order of
     * the checks does not matter.
     */
    private static Dimension parseValueDimension(String hValue, Dimension defaultValue) {
        try {
            if (hValue.endsWith("dp")) {
                return parseValueDimension(hValue, "dp", Unit.DP);
            } else if (hValue.endsWith("dip")) {
                return parseValueDimension(hValue, "dip", Unit.DP);
            } else if (hValue.endsWith("px")) {
                return parseValueDimension(hValue, "px", Unit.PX);
            }
        } catch (NumberFormatException e) {
            // Ignore
        }
        return defaultValue;
    }

    /**
     * The special kinds map to Android's layout param constants; numeric values become whole
     * pixels.
     */
    public int toLayoutParamDimension(Context context) {
        switch (mType) {
            case MATCH_PARENT:
                return ViewGroup.LayoutParams.MATCH_PARENT;
            case WRAP_CONTENT:
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            default:
                return getValueAsPxInt(context);
        }
    }

    private static Dimension parseValueDimension(String dimensionString, String dimensionSuffix, Unit unit) throws NumberFormatException {
        // Strips the suffix by its length and parses the remainder. A non-numeric remainder
        // throws, and the caller turns that into the default.
        float value = Float.parseFloat(dimensionString.substring(0, dimensionString.length() - dimensionSuffix.length()));
        return of(value, unit);
    }

    public Type getType() {
        return mType;
    }

    public int getValueAsPxInt(Context context) {
        // For the special kinds, the stored -1 is returned. dp values go through
        // DisplayUtils.dpToPx, and px values are rounded, so 12.5 px gives 13.
        if (mType == Type.MATCH_PARENT || mType == Type.WRAP_CONTENT) {
            return (int) mValue;
        } else if (Unit.DP.equals(mUnit)) {
            return DisplayUtils.dpToPx(context, mValue);
        } else {
            return Math.round(mValue);
        }
    }

    @Override
    public String toString() {
        return "Dimension{" +
                "mType=" + mType +
                ", mValue=" + mValue +
                ", mUnit=" + mUnit +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Dimension dimension = (Dimension) o;

        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, unlike ==.
        if (Float.compare(dimension.mValue, mValue) != 0) return false;
        if (mType != dimension.mType) return false;
        return mUnit == dimension.mUnit;
    }

    @Override
    public int hashCode() {
        int result = mType.hashCode();
        // The != test is false for both +0.0 and -0.0, so both zeros hash to 0.
        result = 31 * result + (mValue != +0.0f ? Float.floatToIntBits(mValue) : 0);
        result = 31 * result + (mUnit != null ? mUnit.hashCode() : 0);
        return result;
    }

    public enum Type {
        MATCH_PARENT, WRAP_CONTENT, VALUE
    }

    public enum Unit {
        DP, PX
    }

}
