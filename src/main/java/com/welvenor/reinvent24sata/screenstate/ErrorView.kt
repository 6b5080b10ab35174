/*
 * A vertical LinearLayout that inflates the error layout into itself and starts hidden, showing an
 * error's title, description, icon and a retry button. Callers fill it through bind and register
 * the retry action through onErrorRetry. The view only hides itself, in init, so showing it is up
 * to the caller.
 */
package com.welvenor.reinvent24sata.screenstate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.welvenor.android.common.extensions.gone
import com.welvenor.base.databinding.ErrorLayoutBinding
import com.welvenor.reinvent24sata.home.view.models.ErrorViewModel
import android.widget.LinearLayout

class ErrorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var _binding: ErrorLayoutBinding? = null
    /**
     * This throws if _binding is null, but init assigns it and nothing here clears it, so it
     * always has a value after construction.
     */
    private val binding get() = _binding!!

    init {
        // Passing this as the parent attaches the inflated views directly as children of this
        // layout.
        _binding = ErrorLayoutBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        // The view starts hidden, so it stays out of sight until a caller binds an error and shows
        // it.
        gone()
    }

    fun onErrorRetry(passToActiveFragment: () -> Unit) {
        // Setting a new listener replaces the old one, so only the callback from the last call
        // runs.
        binding.errorRetryButton.setOnClickListener { passToActiveFragment() }
    }

    fun bind(viewModel: ErrorViewModel) {
        with(binding) {
            errorTitleTextView.text = viewModel.title.formattedValue
            errorDescriptionTextView.text = viewModel.description.formattedValue
            errorIconView.setImageResource(viewModel.icon)
            errorRetryButton.text = viewModel.buttonText.formattedValue
            errorRetryButton.background = viewModel.buttonBackground
        }
    }
}
