/*
 * Builds a title-less Dialog from app_dialog_layout and fills it from an AppDialogViewModel,
 * setting up only the title, description and buttons whose data is present. Each button click, and
 * a cancel, dismisses the dialog first and then reports the matching MoleculeInteraction through
 * the single onInteraction callback. The dialog is returned without being shown, so callers must
 * call show().
 */
package com.welvenor.base.core.view.appdialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R

/**
 * requireContext() throws if the fragment is not attached to a context.
 */
fun Fragment.appDialog(
    viewModel: AppDialogViewModel,
    onInteraction: (MoleculeInteraction?) -> Unit
) = requireContext().appDialog(viewModel, onInteraction)

fun Context.appDialog(
    viewModel: AppDialogViewModel,
    onInteraction: (MoleculeInteraction?) -> Unit
): Dialog {
    val dialog = Dialog(this)
    // Must come before setContentView, because window features cannot be requested once content
    // has been added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.app_dialog_layout)

    viewModel.title?.let {
        dialog.setUp(R.id.dialogTitle) {
            visible()
            text = it
        }
    }

    viewModel.description?.let {
        dialog.setUp(R.id.dialogDescription) {
            visible()
            text = viewModel.description
        }
    }

    // A button is made visible only when both its interaction and its label are non-null.
    viewModel.positiveInteraction?.let { interaction ->
        viewModel.positiveButtonLabel?.let { label ->
            dialog.setUp(R.id.dialogPositiveButton) {
                visible()
                text = label
                setOnEffectClickListener({
                    dialog.dismiss()
                    onInteraction(interaction)
                })
            }
        }
    }

    viewModel.negativeInteraction?.let { interaction ->
        viewModel.negativeButtonLabel?.let { label ->
            dialog.setUp(R.id.dialogNegativeButton) {
                visible()
                text = label
                setOnEffectClickListener({
                    dialog.dismiss()
                    onInteraction(interaction)
                })
            }
        }
    }

    // Outside touches cancel the dialog only when a cancel interaction exists to report.
    dialog.setCanceledOnTouchOutside(viewModel.cancelInteraction != null)
    viewModel.cancelInteraction?.let { cancelInteraction ->
        dialog.setOnCancelListener {
            dialog.dismiss()
            onInteraction(cancelInteraction)
        }
    }

    return dialog
}

private fun Dialog.setUp(@IdRes id: Int, def: AppCompatTextView.() -> Unit) {
    // The !! throws if the layout has no view with this id.
    def.invoke(findViewById<AppCompatTextView>(id)!!)
}
