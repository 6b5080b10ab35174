/*
 * Views built by a MoleculeViewModel implement this interface; bind throws unless overridden, and
 * Spec carries the padding, fixed size and background that MoleculeAdapter and other callers read.
 */
package com.welvenor.android.common.view.molecules

import android.graphics.drawable.Drawable

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding

interface Molecule<T : MoleculeViewModel> {
  val spec: Spec
  val viewId: Int

  fun bind(viewModel: T) {
    throw NotImplementedError("Please override method in molecule!")
  }

  fun unBind() {}

  data class Spec(
        var paddings: LayoutPadding = LayoutPadding.NONE,
        val fixedWidth: DensityPixel? = null,
        val fixedHeight: DensityPixel? = null,
        private var backgroundDrawable: Drawable? = null
    ) {

        /**
         * Returns a new drawable from the shared constant state, or null when there is no drawable
         * or no constant state.
         */
        fun backgroundDrawable(): Drawable? = backgroundDrawable?.constantState?.newDrawable()
    }
}
