/*
 * Builds toolbar pieces as plain Android views and wraps each one in a ToolbarSection, whose only
 * state is that view. Each companion factory creates its view, gives it FrameLayout params with a
 * wrap-content width, applies the caller's padding and content, and then attaches the click
 * action. selectableBackground supplies the themed press-feedback drawable. The icon and
 * text-with-icon factories always install that background and a listener, while text does so only
 * when an action is passed.
 */
package com.welvenor.base.core.view.toolbar

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setPadding
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.base.R

public class ToolbarSection(
    public val view: View,
) {
    public companion object {

        public fun icon(
            context: Context,
            @DrawableRes resource: Int,
            action: () -> Unit = {},
            layoutPadding: LayoutPadding = LayoutPadding.NONE
        ): ToolbarSection {
            val imageView = ImageView(context).apply {
                // Width wraps the drawable and height is set by defaultToolbarHeight.
                // CENTER_VERTICAL here is the view's layout gravity within its parent, not how the
                // image is aligned inside the view.
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        defaultToolbarHeight.toPixelInt(),
                        Gravity.CENTER_VERTICAL
                    )
                selectableBackground()
                setPadding(layoutPadding)
                setImageResource(resource)
                setOnEffectClickListener { action() }
            }

            return ToolbarSection(imageView)
        }

        public fun textWithIcon(
            context: Context,
            title: CharSequence,
            @DrawableRes resource: Int,
            action: () -> Unit = {},
            layoutPadding: LayoutPadding = LayoutPadding.NONE,
            gravity: Int = Gravity.CENTER_VERTICAL
        ): ToolbarSection {
            val textView = AppCompatTextView(context).apply {
                // The caller's gravity goes into the layout params, so it positions the whole
                // view; the text inside stays vertically centred because of the fixed gravity set
                // below.
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        defaultToolbarHeight.toPixelInt(),
                        gravity
                    )
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = title
                setPadding(layoutPadding)
                compoundDrawablePadding = defaultCompoundPadding.toPixelInt()
                this.gravity = Gravity.CENTER_VERTICAL
                selectableBackground()
                // The arguments are left, top, right and bottom drawable ids, with 0 meaning none,
                // so the icon is drawn only to the right of the label.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
                setOnEffectClickListener { action() }
            }

            return ToolbarSection(textView)
        }

        public fun text(
            context: Context,
            title: CharSequence,
            layoutPadding: LayoutPadding = LayoutPadding.NONE,
            gravity: Int = Gravity.CENTER_VERTICAL,
            action: (() -> Unit)? = null
        ): ToolbarSection {
            val textView = AppCompatTextView(context).apply {
                // Unlike the other two factories, the height fills the parent instead of using
                // defaultToolbarHeight.
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        gravity
                    )
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = title
                this.gravity = Gravity.CENTER_VERTICAL
                setPadding(layoutPadding)

                // With a null action the view gets neither the ripple background nor a click
                // listener, so it stays inert.
                action?.let { onClick ->
                    selectableBackground()
                    setOnEffectClickListener { onClick() }
                }
            }

            return ToolbarSection(textView)
        }

        private fun View.selectableBackground() {
            val outValue = TypedValue()
            // Passing true resolves references, so resourceId holds the final drawable id. If the
            // theme lacks the attribute, resourceId keeps its default of 0, and
            // setBackgroundResource(0) clears the background.
            context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
        }
    }
}
