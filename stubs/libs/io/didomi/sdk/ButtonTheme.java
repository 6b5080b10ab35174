// Stand-in for the Didomi SDK (not in the first commit): how one kind of notice button is drawn; the
// stand-in's theme sets none of it, so ThemeStyleProvider's defaults apply.
package io.didomi.sdk;

public class ButtonTheme {
    private String backgroundColor;
    private String baseColor;
    private String textColor;
    private String strokeColor;
    private String strokeWidth;
    private String cornerRadius;
    private boolean scaled;

    public String getBackgroundColor() { return backgroundColor; }

    public String getBaseColor() { return baseColor; }

    public String getTextColor() { return textColor; }

    public String getStrokeColor() { return strokeColor; }

    public String getStrokeWidth() { return strokeWidth; }

    public String getCornerRadius() { return cornerRadius; }

    public boolean isScaled() { return scaled; }
}
