/*
 * Shows a warning bottom sheet with a title, a description and a close button that dismisses it.
 * Build it with the companion's with(), which stores the parcelable ViewModel in the fragment
 * arguments. onCreateView inflates the layout binding, and onStart reads the ViewModel back from
 * the arguments, then sets and styles the views. Because the data lives in arguments, the fragment
 * can read it again whenever it is started.
 */
package com.welvenor.uicomponents.selectitemdialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.uicomponents.databinding.BottomWarningDialogLayoutBinding
import kotlinx.parcelize.Parcelize

class BottomWarningDialog : BottomSheetDialogFragment() {
    private var _binding: BottomWarningDialogLayoutBinding? = null
    /**
     * Throws if used before onCreateView has assigned _binding, so only access it from onStart or
     * later.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomWarningDialogLayoutBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the listener, texts and styling are applied again each time the
        // sheet becomes visible.
        with(viewModel()) {
            binding.closeButton.run {
                setOnEffectClickListener { dismiss() }
                setBackgroundResource(closeResource)
            }
            binding.warningTitle.run {
                text = title
                typeface = AppUi.configuration.fonts.tazBlack
                textSize = 18.dp.value
                setTextColor(AppUi.configuration.colors.black100)
            }
            binding.warningDescription.run {
                text = description
                typeface = AppUi.configuration.fonts.labGrotesque
                textSize = 16.dp.value
                setTextColor(AppUi.configuration.colors.black100)
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Every instance uses the same fixed tag, so the FragmentManager cannot tell apart two of
        // these dialogs by tag.
        show(fragmentManager, "tag")
    }

    /**
     * Throws if the fragment was created without with(), because the arguments or the stored
     * ViewModel would then be missing.
     */
    private fun viewModel(): ViewModel = arguments?.getParcelable(WARNING_VIEW_MODELS)!!

    @Parcelize
    data class ViewModel(
        val title: String,
        val description: String,
        @DrawableRes val closeResource: Int
    ) : Parcelable

    companion object {
        private const val WARNING_VIEW_MODELS = "warning_view_models"
        /**
         * The only path that fills the arguments, which viewModel() requires later in onStart.
         */
        fun with(viewModel: ViewModel): BottomWarningDialog {
            return BottomWarningDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable(WARNING_VIEW_MODELS, viewModel)
                arguments = bundle
            }
        }
    }
}
