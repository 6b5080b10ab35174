/*
 * Returns a new background-colour ObjectAnimator on each create call, producing a brief highlight
 * flash from white to pale and back.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import android.animation.ObjectAnimator
import androidx.core.view.animation.PathInterpolatorCompat
import com.welvenor.android.common.utils.ObjectAnimatorBuilder
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import javax.inject.Inject

class CommentFocusAnimationFactory @Inject constructor() {

    // Fades the background from white to the pale highlight colour and back.
    fun create(): ObjectAnimator {
        return ObjectAnimatorBuilder.backgroundColor(
            values = intArrayOf(colors.white100, colors.userActionPale, colors.white100),
            duration = ANIMATION_DURATION
        ).apply {
            // Applies cubic Bezier easing with control points (0.64, 0.05) and (0.34, 1) across
            // the whole white-to-pale-to-white sequence.
            interpolator = PathInterpolatorCompat.create(0.64f, 0.05f, 0.34f, 1f)
        }
    }

    companion object {
        /**
         * Total length of the out-and-back fade, passed to the builder as its duration.
         */
        private const val ANIMATION_DURATION = 1440L
    }
}
