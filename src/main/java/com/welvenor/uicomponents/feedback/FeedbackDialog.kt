/*
 * Builds themed AlertDialogs that are not cancelable, so a back press cannot dismiss them.
 */
package com.welvenor.uicomponents.feedback

import android.app.AlertDialog
import android.content.Context

class FeedbackDialog(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {

    init {
        setCancelable(false)
    }
}
