/*
 * Extension and top-level helpers that adjust Android views: visibility and alpha toggles, padding
 * and margins from DensityPixel values, text spacing, tinting, click animations, ripple
 * backgrounds, system bar styling, and deferring work until layout or onto a background thread.
 * Many helpers branch on Build.VERSION.SDK_INT and either take an older API path or do nothing on
 * older releases. addRippleEffect builds its result through the private getPressedState and
 * createSelector. addManagerWithExtraSpace relies on afterMeasured to swap layout managers after
 * the first measured layout. Every click helper left on its default effect shares the single
 * defaultClickEffect instance.
 */
package com.welvenor.android.common.extensions

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff.Mode.SRC_IN
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvenor.android.common.utils.BetterLinkMovementMethod
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.hasLollipop
import com.welvenor.android.common.utils.hasMarshmallow
import com.welvenor.android.common.view.PreCachingLayoutManager
import com.welvenor.android.common.view.molecules.Molecule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

private const val COMPLETELY_OPAQUE = 1.0f
private const val HALF_TRANSPARENT = 0.5f

/**
 * Built on first access and then reused; scales from 1 to 1.05 on both axes around pivot (0, 0),
 * the view's top-left corner, over 130 ms.
 */
val defaultScaleAnimation: AnimationSet by lazy {
    AnimationSet(true).apply {
        addAnimation(ScaleAnimation(1f, 1.05f, 1f, 1.05f, 0f, 0f))
        duration = 130
    }
}
/**
 * One instance fading from full opacity to 0.6, shared by every view that keeps the default click
 * effect.
 */
private val defaultClickEffect = AlphaAnimation(COMPLETELY_OPAQUE, 0.6f).apply {
    setBackgroundColor(Color.parseColor("#1e000000"))
}

/**
 * true gives full opacity (1.0), false gives half (0.5).
 */
fun View.setAlphaByState(state: Boolean) {
    alpha = if (state) COMPLETELY_OPAQUE else HALF_TRANSPARENT
}

fun ViewGroup.setAlphaByState(state: Boolean) {
    alpha = if (state) COMPLETELY_OPAQUE else HALF_TRANSPARENT
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * false uses GONE, so the view also gives up its layout space.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE and GONE both count as not visible.
 */
fun View.isVisible() = visibility == View.VISIBLE

/**
 * The flag reads the other way round from visible(Boolean): true hides with INVISIBLE, keeping the
 * layout space, and false shows the view.
 */
fun View.invisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setBackgroundCompat(drawable: Drawable) {
    // The background property setter only exists from API 16, so older releases go through the
    // deprecated setBackgroundDrawable.
    if (Build.VERSION.SDK_INT < 16) {
        setBackgroundDrawable(drawable)
    } else {
        background = drawable
    }
}

/**
 * Only the alpha channel is scaled. For example, alpha 200 with factor 0.5 rounds to 100, and red,
 * green and blue are copied unchanged.
 */
fun adjustAlpha(color: Int, factor: Float): Int {
    val alpha = Math.round(Color.alpha(color) * factor)
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
}

fun Drawable.compatTint(color: Int): Drawable {
    // mutate() gives the wrapped drawable its own state, so the tint does not spread to other
    // drawables loaded from the same resource. Callers must use the returned drawable.
    val wrapDrawable = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(wrapDrawable, color)
    invalidateSelf()

    return wrapDrawable
}

/**
 * The !! turns a null result from ContextCompat.getDrawable into a NullPointerException.
 */
fun Context.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable = ContextCompat.getDrawable(this, drawableResId)!!

fun ViewGroup.setPadding(wrapper: LayoutPadding) {
    // From API 17 start and end go to relative padding, so they swap sides in right-to-left
    // layouts. Older releases put them on left and right.
    if (Build.VERSION.SDK_INT >= 17) {
        setPaddingRelative(wrapper.start, wrapper.top, wrapper.end, wrapper.bottom)
    } else {
        setPadding(wrapper.start, wrapper.top, wrapper.end, wrapper.bottom)
    }
}

fun View.setPadding(wrapper: LayoutPadding) {
    if (Build.VERSION.SDK_INT >= 17) {
        setPaddingRelative(wrapper.start, wrapper.top, wrapper.end, wrapper.bottom)
    } else {
        setPadding(wrapper.start, wrapper.top, wrapper.end, wrapper.bottom)
    }
}

/**
 * setMargins takes left, top, right, bottom, so start always lands on the left and end on the
 * right whatever the layout direction. Each side is converted with toPixelInt. The three overloads
 * below do the same.
 */
fun FrameLayout.LayoutParams.setMargins(wrapper: LayoutPadding) {
    setMargins(
            wrapper.start.toPixelInt(),
            wrapper.top.toPixelInt(),
            wrapper.end.toPixelInt(),
            wrapper.bottom.toPixelInt())
}

fun LinearLayout.LayoutParams.setMargins(wrapper: LayoutPadding) {
    setMargins(
            wrapper.start.toPixelInt(),
            wrapper.top.toPixelInt(),
            wrapper.end.toPixelInt(),
            wrapper.bottom.toPixelInt())
}

fun ConstraintLayout.LayoutParams.setMargins(wrapper: LayoutPadding) {
    setMargins(
            wrapper.start.toPixelInt(),
            wrapper.top.toPixelInt(),
            wrapper.end.toPixelInt(),
            wrapper.bottom.toPixelInt())
}

fun GridLayout.LayoutParams.setMargins(wrapper: LayoutPadding) {
    setMargins(
            wrapper.start.toPixelInt(),
            wrapper.top.toPixelInt(),
            wrapper.end.toPixelInt(),
            wrapper.bottom.toPixelInt())
}

/**
 * Every side defaults to zero, so a side left out is reset to 0 rather than kept.
 */
fun View.setPadding(
        left: DensityPixel = DensityPixel.ZERO,
        top: DensityPixel = DensityPixel.ZERO,
        right: DensityPixel = DensityPixel.ZERO,
        bottom: DensityPixel = DensityPixel.ZERO) {
    this.setPadding(left.toPixelInt(), top.toPixelInt(), right.toPixelInt(), bottom.toPixelInt())
}

/**
 * Despite the parameter names, left and right fill the start and end slots of setPaddingRelative.
 */
fun View.setPaddingRelative(
        left: DensityPixel,
        top: DensityPixel,
        right: DensityPixel,
        bottom: DensityPixel) {
    this.setPaddingRelative(left.toPixelInt(), top.toPixelInt(), right.toPixelInt(), bottom.toPixelInt())
}

/**
 * For example, vertical 8 and horizontal 16 give top and bottom 8 and left and right 16, through
 * the DensityPixel setPadding overload.
 */
fun View.setSymmetricalPadding(
        vertical: DensityPixel = DensityPixel.ZERO,
        horizontal: DensityPixel = DensityPixel.ZERO
) {
    setPadding(horizontal, vertical, horizontal, vertical)
}

/**
 * color is a resource id, resolved once for each drawable. Empty compound slots are null and are
 * skipped. SRC_IN keeps each drawable's shape and replaces its colour.
 */
fun TextView.tintTextViewDrawables(@ColorRes color: Int) {
    compoundDrawables.forEach {
        it?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), SRC_IN)
    }
}

fun TextView.lineSpacing(lineHeight: DensityPixel, textSize: DensityPixel) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The extra spacing is lineHeight minus textSize in pixels, with multiplier 1, so line
        // baselines end up lineHeight apart. For example, 20 and 14 add 6 dp worth of pixels.
        // Before Lollipop nothing changes.
        setLineSpacing(lineHeight.toPixelFloat() - textSize.toPixelFloat(), 1f)
    }
}

/**
 * Acts only when the layout params belong to a FrameLayout and the gravity differs. Every branch
 * yields Unit.
 */
fun View.changeFrameLayoutChildGravity(newGravity: Int) =
        if (layoutParams is FrameLayout.LayoutParams) {
            if ((layoutParams as FrameLayout.LayoutParams).gravity != newGravity) {
                (layoutParams as FrameLayout.LayoutParams).gravity = newGravity
            } else Unit
        } else {
            /*IGNORED*/
        }

fun TextView.letterSpacing(spacing: DensityPixel, textSize: DensityPixel) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Letter spacing is measured in ems, so the raw values are divided and their units cancel.
        // For example, 1 and 16 give 0.0625. A zero textSize gives a non-finite ratio, because
        // Float division does not throw.
        letterSpacing = spacing.value / textSize.value
    }
}

fun Molecule.Spec?.isPaddingSameAsIn(view: View): Boolean {
    // A null spec is compared as a default Spec(). start is checked against paddingLeft and end
    // against paddingRight, so the check uses physical sides, and all four sides must match.
    val spec = this ?: Molecule.Spec()

    return view.paddingBottom == spec.paddings.bottom.toPixelInt() &&
            view.paddingTop == spec.paddings.top.toPixelInt() &&
            view.paddingLeft == spec.paddings.start.toPixelInt() &&
            view.paddingRight == spec.paddings.end.toPixelInt()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED. The view then
    // gives up focus.
    imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    this.clearFocus()
}

fun vectorToBitmap(resources: Resources, @DrawableRes id: Int): Bitmap {
    val vectorDrawable = ResourcesCompat.getDrawable(resources, id, null)!!
    // The bitmap takes the drawable's intrinsic size. A drawable that reports no intrinsic size
    // (-1) makes createBitmap throw. A null drawable fails at the !! above.
    val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return bitmap
}

/**
 * Returns the top of adapter position 0 relative to the list. It gives 0 both when there is no
 * layout manager and when item 0 is not laid out, for example after it has scrolled off.
 */
fun RecyclerView.topItemPosition() = this.layoutManager?.findViewByPosition(0)?.top ?: 0

/**
 * The check uses the current laid-out width and height, not the measured ones, and applies the
 * same mode to both axes.
 */
fun View.measureView(allowedWidth: Int, allowedHeight: Int, mode: Int) =
        if (this.width != allowedWidth || this.height != allowedHeight) this.measure(createSpec(allowedWidth, mode), createSpec(allowedHeight, mode)) else Unit

fun createSpec(size: Int, mode: Int): Int =
        View.MeasureSpec.makeMeasureSpec(size, mode)

/**
 * Text layout is precomputed off the UI thread with metrics params read from the view at call
 * time. A null executor leaves the choice of thread to the library.
 */
fun AppCompatTextView.futureFor(text: CharSequence) =
        setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                        text,
                        TextViewCompat.getTextMetricsParams(this),
                        null
                )
        )

fun View.setOnEffectClickListener(
        function: (view: View) -> Unit,
        effect: Animation = defaultClickEffect
) {
    // The callback runs before the animation starts. The view itself is passed as the argument.
    setOnClickListener {
        function(this)
        startAnimation(effect)
    }
}

/** The default effect, also for a trailing lambda (which would otherwise be taken for the effect). */
fun View.setOnEffectClickListener(function: (view: View) -> Unit) = setOnEffectClickListener(function, defaultClickEffect)

fun View.customClickListener(
        function: (view: View) -> Boolean,
        effect: Animation = defaultClickEffect
) {
    setOnClickListener {
        // The effect plays only when the callback returns true, so the callback can decide whether
        // to animate.
        if (function(this)) {
            startAnimation(effect)
        }
    }
}

fun View.setRippleEffectBackground(rippleColor: Int = Color.parseColor("#1e000000"), borderless: Boolean = true) {
    // An existing background is kept as the ripple's content, and in that case borderless has no
    // effect. Without a background, a theme attribute is resolved instead, using the borderless
    // variant only on API 21+ when requested.
    background?.let {
        setBackground(it.addRippleEffect(rippleColor))
    }
            ?: run {
                val outValue = TypedValue()
                val selectBackgroundParam = if (Build.VERSION.SDK_INT >= 21) {
                    when (borderless) {
                        true -> android.R.attr.selectableItemBackgroundBorderless
                        false -> android.R.attr.selectableItemBackground
                    }
                } else android.R.attr.selectableItemBackground

                if (Build.VERSION.SDK_INT >= 21) {
                    context.theme.resolveAttribute(selectBackgroundParam, outValue, true)
                } else {
                    context.theme.resolveAttribute(selectBackgroundParam, outValue, true)
                }

                // resolveAttribute was called with resolveRefs true, so resourceId holds the
                // drawable resource to apply.
                setBackgroundResource(outValue.resourceId)
            }
}

fun Drawable.addRippleEffect(pressedColor: Int) =
        when {
            // With a null mask, RippleDrawable masks the ripple against its content layer, here
            // the original drawable.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> RippleDrawable(getPressedState(pressedColor), this, null)
            else -> createSelector(this, pressedColor)
        }

private fun getPressedState(
        pressedColor: Int
): ColorStateList =
        ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(pressedColor)
        )

private fun createSelector(
        drawable: Drawable,
        pressedColor: Int
): Drawable {
    return object : StateListDrawable() {
        init {
            // StateListDrawable takes the first matching entry, and the empty set matches
            // everything. The pressed entry must therefore come first, or the pressed colour would
            // never show.
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
            addState(intArrayOf(), drawable)
        }
    }
}

/**
 * Sets a [PreCachingLayoutManager] with [extraSpaceFactor] screen heights of extra layout space,
 * then switches to a [LinearLayoutManager] once the view has been measured.
 */
fun RecyclerView.addManagerWithExtraSpace(extraSpaceFactor: Int) =
        PreCachingLayoutManager(context).let {
            // The extra space is factor times the full display height in pixels, taken from system
            // Resources. For example, factor 2 on a 1920 px display gives 3840.
            it.setExtraLayoutSpace(extraSpaceFactor * Resources.getSystem().displayMetrics.heightPixels)
            layoutManager = it
            // Once the list has a measured non-zero size, a plain LinearLayoutManager replaces the
            // pre-caching one. The extra space therefore applies only to the first layout.
            afterMeasured {
                layoutManager = LinearLayoutManager(context)
            }
        }

fun Activity.setLightStatusBar() {
    if (hasMarshmallow()) {
        val decorView = window.decorView
        // OR adds the light-status-bar flag and keeps the flags already set. Before API 23 nothing
        // changes.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Activity.setStatusBarColor(color: Int) {
    if (hasLollipop()) {
        // Does nothing before Lollipop, and the navigation bar helper below does the same.
        window.statusBarColor = color
    }
}

fun Activity.setNavigationBarColor(color: Int) {
    if (hasLollipop()) {
        window.navigationBarColor = color
    }
}

/**
 * The listener stays registered until a layout pass gives both measured dimensions above zero. It
 * then removes itself before calling f, so f runs at most once. If the observer is not alive at
 * call time, f is never scheduled. An IllegalStateException thrown by f, or a NullPointerException
 * during registration, is logged and swallowed.
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    try {
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            // Observer is no longer usable, wait for the next layout pass
                            return
                        }
                        try {
                            f()
                        } catch (e: IllegalStateException) {
                            Timber.e("Marking invalid viewTreeObserver action: $e")
                        }
                    }
                }
            })
        }
    } catch (e: NullPointerException) {
        Timber.e("Method called with delay and View was destroyed: $e")
    }
}

/**
 * Returns an id from View.generateViewId, which avoids clashes with ids generated for resources.
 */
fun generateViewId(): Int = View.generateViewId()

/**
 * A thread without a Looper gets null here, so it counts as off the UI thread.
 */
fun isOnUiThread() = Looper.myLooper() == Looper.getMainLooper()

inline fun <T> heavyViewOperation(
        crossinline backgroundTask: () -> T,
        crossinline uiTask: (result: T) -> Unit,
        delayBeforeStart: Long = 0L
) {
    // The coroutine lives in GlobalScope, so it is not cancelled with any view or screen, and
    // uiTask can run after the caller is gone.
    GlobalScope.launch {
        val result = withContext(Dispatchers.Default) {
            async {
                // A zero or negative delay skips the wait. The task itself runs on
                // Dispatchers.Default.
                if (delayBeforeStart > 0) {
                    delay(delayBeforeStart)
                }
                backgroundTask()
            }
        }.await()

        // The result reaches uiTask on the main dispatcher. If backgroundTask throws, nothing
        // catches it here and uiTask does not run.
        withContext(Dispatchers.Main) {
            uiTask(result)
        }
    }
}

fun TextView.setLinkMovementMethod() {
    // BetterLinkMovementMethod is used as an object, not constructed. Setting a movement method
    // makes the TextView clickable and long-clickable, so both flags are cleared after it.
    this.movementMethod = BetterLinkMovementMethod
    this.isClickable = false
    this.isLongClickable = false
}

fun View.setElevation(elevation: DensityPixel, shadowColor: Int? = null) {
    // Elevation is set in pixels from API 21. Shadow colours are set only from API 28 and only
    // when shadowColor is given, so a null value keeps the current colours.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.elevation = elevation.toPixelFloat()
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        if (shadowColor != null) {
            outlineSpotShadowColor = shadowColor
            outlineAmbientShadowColor = shadowColor
        }
    }
}
