/*
 * Shows a SingleSelectViewModels list in a bottom sheet: with() parcels the models into the
 * fragment arguments and stores the callback. onStart reads the models back, styles the status bar
 * and title, and attaches a SelectableItemAdapter. A row click waits closingDelay, then reports
 * the chosen item and dismisses. Picking the cancel item dismisses without calling onItemSelected.
 */
package com.welvenor.uicomponents.selectitemdialog

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvenor.android.common.view.AppUi
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.databinding.SelectableItemDialogLayoutBinding

class SelectableItemDialog<T : SelectableViewModel> : BottomSheetDialogFragment(

) {

    /**
     * Set only by with() and not saved in the arguments, so it is uninitialized on an instance
     * created any other way.
     */
    private lateinit var onItemSelected: ((T) -> Unit)
    private val closingDelay = 150L
    private var _binding: SelectableItemDialogLayoutBinding? = null
    private val binding get() = _binding!!
    private val lightStatusBarColor = colors.white100
    private val darkStatusBarColor = colors.raisinBlack

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectableItemDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val viewModels = viewModels()
        setStatusBarColor(viewModels.nightMode)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = SelectableItemAdapter(viewModels) {
            notifyResultWithClose(it)
        }
        binding.dropdownTitle.apply {
            text = viewModels.title
            typeface =
                Typeface.create(AppUi.configuration.fonts.labGrotesque, Typeface.BOLD)
            setTextColor(AppUi.configuration.colors.black87)
        }
    }

    private fun setStatusBarColor(nightMode: Boolean) {
        // The light status bar flag exists from API 23; on older versions the status bar is left
        // as it is.
        if (Build.VERSION.SDK_INT >= 23) {
            val window = dialog?.window ?: return
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (nightMode) {
                // Clearing all flags removes SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so status bar icons
                // are drawn light on the dark color.
                window.decorView.systemUiVisibility = 0
                window.statusBarColor = darkStatusBarColor
            } else {
                window.statusBarColor = lightStatusBarColor
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Every dialog is shown under the same fixed tag.
        show(fragmentManager, "tag")
    }

    private fun notifyResultWithClose(viewModels: SingleSelectViewModels<T>) {
        // Runs after 150 ms, which leaves the rebound selection visible on screen before the
        // dialog closes.
        Handler().postDelayed(
            {
                val cancelItemSelected = viewModels.list.firstOrNull {
                    it.selected
                } == viewModels.cancelItem
                // The isInitialized check keeps a dialog without a callback from throwing; it
                // still dismisses.
                if (!cancelItemSelected && ::onItemSelected.isInitialized) {
                    onItemSelected(viewModels.list.first { it.selected })
                }
                dismiss()
            },
            closingDelay
        )
    }

    private fun viewModels(): SingleSelectViewModels<T> {
        // Both !! throw if the dialog was not created through with(), which is what puts
        // EXTRA_VIEW_MODELS into the arguments.
        return arguments!!.getParcelable(EXTRA_VIEW_MODELS)!!
    }

    companion object {
        private const val EXTRA_VIEW_MODELS = "extra_view_models"

        fun <T : SelectableViewModel> with(
            viewModels: SingleSelectViewModels<T>,
            onItemSelected: (T) -> Unit
        ): SelectableItemDialog<T> {
            val dialog =
                SelectableItemDialog<T>()

            val arguments = Bundle()
            arguments.putParcelable(EXTRA_VIEW_MODELS, viewModels)
            dialog.arguments = arguments
            dialog.onItemSelected = onItemSelected

            return dialog
        }
    }
}
