/*
 * Contract for objects that receive a view model through bind.
 */
package com.welvenor.android.common.mvvm.arch

import androidx.lifecycle.ViewModel

interface ViewModelCoordinator<VM : ViewModel> {
    fun bind(viewModel: VM)
}
