// Stand-in for the Didomi SDK (not in the first commit): the notice's theme (colours, logo, buttons). The
// stand-in uses the SDK's defaults: white background, derived text colours, no logo.
package io.didomi.sdk;

public class ConfigurationResponse {
    private final ThemeConfig theme = new ThemeConfig();

    public ThemeConfig getTheme() { return theme; }

    public static class ThemeConfig {
        /** How much of the notice's additional information is shown. */
        public enum Mode { NONE, PARTIAL, FULL }

        private final ButtonsTheme buttonsTheme = new ButtonsTheme();

        public ButtonsTheme getButtonsTheme() { return buttonsTheme; }

        public String getBackgroundColor() { return "#FFFFFF"; }

        public String getTextColor() { return "#999999"; }

        public String getLogoUrl() { return null; }

        public boolean getShowLogo() { return false; }
    }

    public static class ButtonsTheme {
        private final ButtonTheme primary = new ButtonTheme();
        private final ButtonTheme secondary = new ButtonTheme();

        public ButtonTheme getPrimary() { return primary; }

        public ButtonTheme getSecondary() { return secondary; }
    }
}
