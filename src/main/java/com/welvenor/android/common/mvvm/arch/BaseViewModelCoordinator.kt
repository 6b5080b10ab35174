package com.welvenor.android.common.mvvm.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Base class for your coordinator.
 * Is part of [CoroutineScope], so for it's coroutines to work look
 * into [coroutineContext]
 */
abstract class BaseViewModelCoordinator<VM : ViewModel> : CoroutineScope {

    lateinit var viewModel: VM

    abstract fun bindViewModel(viewModel: VM)

    /**
     * Reads the lateinit viewModel, so launching any coroutine before it is assigned throws.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModel.viewModelScope.coroutineContext
}
