/*
 * Contract exposing a view model and a bind method that supplies it.
 */
package com.welvenor.android.common.mvvm.arch

import androidx.lifecycle.ViewModel

interface ViewModelPresenter<VM : ViewModel> {
    val viewModel: VM
    fun bind(viewModel: VM)
}
