package com.welvenor.android.common.mvvm.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Base class for your coordinator.
 * Is part of [CoroutineScope], so for it's coroutines to work look
 * into [coroutineContext]
 *
 * Contains base functionality for [bind] method, which is part of [ViewModelCoordinator]
 *
 * @param presenter presenter that gets bound to the view model in [bind]
 */
abstract class BaseCoordinator<VM : ViewModel, P : ViewModelPresenter<VM>>(
    val presenter: P
) : ViewModelCoordinator<VM>, CoroutineScope {

    /**
     * Coroutines run in the bound view model's scope and are cancelled with it, so launch only
     * after presenter.viewModel is set.
     */
    override val coroutineContext: CoroutineContext
        get() = presenter.viewModel.viewModelScope.coroutineContext

    override fun bind(viewModel: VM) {
        presenter.bind(viewModel)
    }
}
