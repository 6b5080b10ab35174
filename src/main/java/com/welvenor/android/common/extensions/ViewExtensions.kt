package com.welvenor.android.common.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The shared [defaultScaleAnimation], not a copy.
 */
fun getDefaultScaleAnimation(): Animation = defaultScaleAnimation

/**
 * Calls onChange with the full text after every edit.
 */
fun EditText.onChange(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            onChange(editable?.toString().orEmpty())
        }
    })
}

/**
 * Scrolls smoothly until the item at position sits at the top of the list. Does nothing without
 * a layout manager.
 */
fun RecyclerView.smoothSnapToPosition(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Does nothing once the fragment is detached from its context.
 */
fun Fragment.toast(message: String) {
    context?.let { toast(it, message) }
}
