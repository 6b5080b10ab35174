/*
 * Supplies three typefaces through Fonts, each loaded lazily from a font resource on first read
 * and then cached; the !! turns a null getFont result into NullPointerException.
 */
package com.welvenor.base.core.view

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.welvenor.android.common.utils.Fonts
import com.welvenor.base.R

class AppFonts(private val context: Context) : Fonts {
    override val tazBlack by lazyFont(R.font.taz_black_html)
    override val taz by lazyFont(R.font.taz_html)
    override val labGrotesque by lazyFont(R.font.lab_grotesque_html)

    private fun lazyFont(@FontRes id: Int): Lazy<Typeface> = lazy {
        ResourcesCompat.getFont(context, id)!!
    }
}
