/*
 * Shows a bottom-sheet warning with a message, one action button and a close button, all driven by
 * a parcelable ViewModel. Callers build it with with(), which puts the ViewModel into the fragment
 * arguments and keeps the click listener in a field, and then call show(). onCreateView inflates
 * the binding. onStart reads the ViewModel back from the arguments and binds the text, styling and
 * click handlers, and it does this again on every start. Both buttons dismiss the sheet, and the
 * warning button first passes the click to the listener when one was set.
 */
package com.welvenor.uicomponents.bottomDialogWithButton

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.setRippleEffectBackground
import com.welvenor.android.common.utils.dp
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.BottomWarningDialogWithButtonLayoutBinding

class BottomWarningDialogWithButton : BottomSheetDialogFragment() {
    /**
     * Only with() assigns this, and it is not stored in arguments. An instance built any other way
     * (e.g. recreated by the system) only dismisses when the warning button is clicked.
     */
    private lateinit var onWarningButtonClickListener: View.OnClickListener
    /**
     * Set in onCreateView; reading binding before inflation makes checkNotNull throw
     * IllegalStateException.
     */
    private var _binding: BottomWarningDialogWithButtonLayoutBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomWarningDialogWithButtonLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Throws if the arguments lack the ViewModel, so an instance made with the no-arg
        // constructor instead of with() fails here.
        val viewModel = viewModel()
        val closeResourceId = viewModel.closeResource
        binding.apply {
            // The close button only dismisses and never reaches onWarningButtonClickListener.
            closeButton.setOnEffectClickListener { dismiss() }
            closeButton.setBackgroundResource(closeResourceId)

            warningButton.apply {
                // The button label is passed through PreFormattedText with the conf values below,
                // and only its formattedValue reaches the view.
                text = PreFormattedText(
                    viewModel.buttonText,
                    conf(
                        labGrotesque,
                        1,
                        colors.white100,
                        14.dp,
                        40.dp
                    )
                ).formattedValue
                setRippleEffectBackground(
                    borderless = false
                )
                setOnClickListener {
                    // The listener runs before dismiss() and receives warningButton as the clicked
                    // view.
                    if (::onWarningButtonClickListener.isInitialized) onWarningButtonClickListener.onClick(binding.warningButton)
                    dismiss()
                }
            }

            warningMessage.text = PreFormattedText(
                viewModel.message,
                conf(
                    labGrotesque,
                    colors.black100,
                    16.dp,
                    22.dp
                )
            ).formattedValue
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Every call uses the same fixed tag, so two sheets shown on one FragmentManager cannot be
        // told apart through findFragmentByTag.
        show(fragmentManager, "tag")
    }

    /**
     * Throws IllegalStateException when arguments is null or holds nothing under the key.
     */
    private fun viewModel(): ViewModel = checkNotNull(arguments?.getParcelable(WARNING_WITH_BUTTON_VIEW_MODELS))

    /**
     * The parcel layout is message, buttonText, closeResource in that order. writeToParcel and
     * Creator.createFromParcel must keep the same order, or fields are read into the wrong slots.
     */
    data class ViewModel(
        val message: String,
        val buttonText: String,
        val closeResource: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewModel> = Creator()
        }

        class Creator : Parcelable.Creator<ViewModel> {
            /**
             * The !! calls throw NullPointerException if a string slot holds null. writeToParcel
             * only writes the non-null String fields, so a parcel it produced passes.
             */
            override fun createFromParcel(parcel: Parcel): ViewModel = ViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ViewModel?> = arrayOfNulls(size)
        }

        // No file descriptors are written, so the content flags are 0.
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.message)
            out.writeString(this.buttonText)
            out.writeInt(this.closeResource)
        }
    }

    companion object {

        private const val WARNING_WITH_BUTTON_VIEW_MODELS = "warning_with_button_view_models"

        /**
         * This is the only place the listener is set, and the ViewModel survives only through the
         * arguments Bundle.
         */
        fun with(
            viewModel: ViewModel,
            onWarningButtonClickListener: View.OnClickListener
        ): BottomWarningDialogWithButton = BottomWarningDialogWithButton().apply {
            this.onWarningButtonClickListener = onWarningButtonClickListener
            arguments = Bundle().apply {
                putParcelable(WARNING_WITH_BUTTON_VIEW_MODELS, viewModel)
            }
        }
    }
}
