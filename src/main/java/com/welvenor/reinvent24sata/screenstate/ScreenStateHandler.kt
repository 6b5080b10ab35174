/*
 * Shows or hides a content view, an ErrorView and two progress bars to match the current
 * ScreenState. update sets the content view first, then hands the error view to handleError and
 * the bars to handleLoading. Each helper touches only its own views, so the three steps do not
 * depend on each other's order.
 */
package com.welvenor.reinvent24sata.screenstate

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.home.mappers.ErrorViewModelMapper

fun ScreenState.update(
    content: View,
    error: ErrorView,
    progress: ContentLoadingProgressBar,
    updateProgress: ContentLoadingProgressBar,
    baseErrorMapper: ErrorViewModelMapper,
) {
    // Content stays visible during PARTIAL_UPDATE_LOADING so the existing data remains on screen
    // under updateProgress. For example, LOADING hides the content and shows the full progress bar
    // instead.
    content.visibility = when (this) {
        is ScreenState.CONTENT, is ScreenState.PARTIAL_UPDATE_LOADING -> View.VISIBLE
        else -> View.GONE
    }

    handleError(error, baseErrorMapper)
    handleLoading(progress, updateProgress)
}

private fun ScreenState.handleLoading(
    progress: ContentLoadingProgressBar,
    updateProgress: ContentLoadingProgressBar,
) {
    // A loading branch shows its own bar and hides the other; both bars are hidden together for
    // any non-loading state.
    when (this) {
        ScreenState.LOADING -> {
            updateProgress.gone()
            progress.visible()
        }
        ScreenState.PARTIAL_UPDATE_LOADING -> {
            progress.gone()
            updateProgress.visible()
        }
        else -> {
            progress.gone()
            updateProgress.gone()
        }
    }
}

private fun ScreenState.handleError(
    error: ErrorView,
    baseErrorMapper: ErrorViewModelMapper,
) {
    error.visibility = when (this) {
        is ScreenState.ERROR -> {
            // The mapper runs only in the ERROR state, and the view is bound inside the branch
            // before the visibility is assigned, so it is filled before it appears.
            error.bind(baseErrorMapper.map(this.details))
            View.VISIBLE
        }
        else -> View.GONE
    }
}
