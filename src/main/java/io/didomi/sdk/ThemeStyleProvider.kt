/*
 * Derives the colors and drawables used to style screens from the theme block of the configuration
 * response. Almost every value is a lazy property computed on first read and then cached. The
 * configuration must therefore be loaded before first access, and later changes to it are not
 * picked up. Text colors derive from the background color, alpha variants derive from the primary
 * text color, and button drawables combine each button theme with its resolved background color.
 */
package io.didomi.sdk

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import javax.inject.Inject

internal class ThemeStyleProvider @Inject constructor(
    configurationRepository: ConfigurationRepository,
    val resourcesHelper: ResourcesHelper
) {

    /**
     * Read from the repository on first access only, then kept for the provider's lifetime.
     */
    val themeConfig by lazy { configurationRepository.configurationResponse.theme }

    private val buttonsTheme by lazy { themeConfig.buttonsTheme }

    val backgroundColor by lazy {
        ColorHelper.parseColor(themeConfig.backgroundColor.ifBlank { "#FFFFFF" })
    }

    val dividerColor by lazy {
        ColorUtils.setAlphaComponent(primaryTextColor, DIVIDER_ALPHA)
    }

    private val primaryButtonTextColor by lazy {
        ColorHelper.parseColor(buttonsTheme.primary.textColor ?: themeConfig.textColor)
    }

    private val secondaryButtonTextColor by lazy {
        ColorHelper.parseColor(buttonsTheme.secondary.textColor ?: "#F0F0F0")
    }

    private val rippleColor by lazy {
        ColorUtils.setAlphaComponent(primaryTextColor, RIPPLE_ALPHA)
    }

    private val textColor by lazy {
        ColorHelper.parseColor(themeConfig.textColor.ifBlank { "#999999" })
    }

    /**
     * Derived from the background, not the configured text color. A blank background derives from
     * white.
     */
    val primaryTextColor by lazy {
        val deriveColorFrom = themeConfig.backgroundColor.ifBlank { "#FFFFFF" }
        ColorHelper.parseColor(ColorHelper.derive(deriveColorFrom))
    }

    val secondaryTextColor by lazy { ColorUtils.setAlphaComponent(primaryTextColor, SECONDARY_TEXT_ALPHA) }

    val logoColor by lazy {
        if (isDarkTheme) {
            resourcesHelper.getColor(R.color.didomi_dark_logo)
        } else {
            resourcesHelper.getColor(R.color.didomi_light_logo)
        }
    }

    val titleColor by lazy {
        textColor
    }

    val primaryButtonDrawable by lazy {
        createButtonDrawable(buttonsTheme.primary, primaryButtonColor)
    }

    val primaryButtonColor by lazy {
        val primaryButton = buttonsTheme.primary
        val baseColor = primaryButton.baseColor
        // Resolution order: an explicit background color, then a color derived from baseColor,
        // then the default computed from the theme config.
        val backgroundColor =
            primaryButton.backgroundColor ?: baseColor?.let { ColorHelper.derive(it) }
                ?: ConsentHashing.defaultButtonColor(themeConfig)
        ColorHelper.parseColor(backgroundColor)
    }

    val secondaryButtonDrawable by lazy {
        createButtonDrawable(buttonsTheme.secondary, secondaryButtonColor)
    }

    val secondaryButtonColor by lazy {
        val secondaryButton = buttonsTheme.secondary
        val baseColor = secondaryButton.baseColor
        // Same order as the primary button, but it ends in black instead of a config-based
        // default.
        val backgroundColor =
            secondaryButton.backgroundColor ?: baseColor?.let { ColorHelper.derive(it) } ?: BLACK_COLOR
        ColorHelper.parseColor(backgroundColor)
    }

    /**
     * Dark means the derived primary text color is exactly white, and logoColor picks its resource
     * from this.
     */
    val isDarkTheme by lazy { primaryTextColor == Color.WHITE }

    /**
     * A logo is shown when the theme asks for one or when the button styles require it.
     */
    internal val shouldShowLogo by lazy {
        themeConfig.showLogo || buttonStyles.requiresLogo
    }

    internal val hasLogoUrl by lazy {
        !themeConfig.logoUrl.isNullOrBlank()
    }

    fun createRoundedDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            // Four units scaled by density, for example 12 px at density 3.
            cornerRadius = 4 * resourcesHelper.getDensity()
            setColor(rippleColor)
        }
    }

    private fun createButtonDrawable(buttonTheme: ButtonTheme, backgroundColor: Int): GradientDrawable {
        return GradientDrawable().apply {
            // Sizes are multiplied by the screen density when the theme is scaled
            val isScaled = buttonTheme.isScaled
            val radius = buttonTheme.cornerRadius
            // Example: a radius of 8 on a scaled theme at density 2 gives 16 px, an unscaled theme
            // keeps 8, and no radius gives square corners.
            cornerRadius = if (radius != null) {
                val radiusValue = radius.toFloat()
                if (isScaled) radiusValue * resourcesHelper.getDensity() else radiusValue
            } else {
                0f
            }
            val strokeColor = buttonTheme.strokeColor
            val strokeWidth = buttonTheme.strokeWidth
            if (strokeWidth != null && strokeColor != null) {
                // The width is truncated to a whole number before density scaling.
                val width = strokeWidth.toInt()
                setStroke(
                    if (isScaled) (width * resourcesHelper.getDensity()).toInt() else width,
                    ColorHelper.parseColor(strokeColor)
                )
            } else {
                // Without both a width and a color, any stroke is cleared with zero width.
                setStroke(0, 0)
            }
            setColor(backgroundColor)
        }
    }

    val buttonStyles: ButtonStyleFactory by lazy { ButtonStyleFactory(this) }
    val logoStyles: LogoStyleFactory by lazy { LogoStyleFactory(this) }

    companion object {
        private const val DIVIDER_ALPHA = 32

        private const val RIPPLE_ALPHA = 10

        /**
         * setAlphaComponent takes 0 to 255, so 179 keeps about 70% opacity. Likewise 32 and 10
         * give roughly 13% and 4%.
         */
        private const val SECONDARY_TEXT_ALPHA = 179

        private const val BLACK_COLOR = "#000000"
    }

}
