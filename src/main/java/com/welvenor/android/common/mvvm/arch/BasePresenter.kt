/*
 * Stores the view model passed to bind in a lateinit property, so reading viewModel before bind
 * throws.
 */
package com.welvenor.android.common.mvvm.arch

import androidx.lifecycle.ViewModel

/**
 * Base class for your presenter.
 */
abstract class BasePresenter<VM : ViewModel> : ViewModelPresenter<VM> {

    override lateinit var viewModel: VM

    override fun bind(viewModel: VM) {
        this.viewModel = viewModel
    }
}
