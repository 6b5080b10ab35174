/*
 * Link movement method that also reports taps on URL spans to an optional callback. On down and up
 * touches it finds the clickable span under the finger and, on release, passes that span's URL on.
 * All events still reach the default LinkMovementMethod handling.
 */
package com.welvenor.android.common.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.welvenor.android.common.view.molecules.MoleculeInteraction

class ListenerLinkMovementMethod(
    val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)

        var x = event.x.toInt()
        var y = event.y.toInt()

        // Moves from view coordinates into layout coordinates: padding is removed first, then the
        // scroll offset is added so scrolled text still maps to the right line.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout: Layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val links = buffer.getSpans(off, off, ClickableSpan::class.java)

        if (links.isEmpty()) return super.onTouchEvent(widget, buffer, event)

        // When spans overlap, only the first span found at the offset is considered.
        val link = links[0]

        if (action == MotionEvent.ACTION_UP) {
            println("Link")
            if (link is URLSpan) {
                val url = link.url
                onMoleculeInteraction?.invoke(ListenerLinkMovementMethodInteraction(url!!))
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
