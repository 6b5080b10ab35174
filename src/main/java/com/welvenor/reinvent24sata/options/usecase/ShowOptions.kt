/*
 * Loads the main and secondary navigation menus from OptionsRepository and passes them to a
 * Presenter as one Sections value. The invoke method launches a block that first calls
 * showLoading, fetches both menus through runInBackground, then fills each Sections field only
 * from a successful Result. A failed menu calls showError but does not stop show, so the presenter
 * can receive an error and partly filled sections. Exceptions thrown in the block go to onError,
 * which logs them and calls showError.
 */
package com.welvenor.reinvent24sata.options.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.options.entity.Sections
import com.welvenor.reinvent24sata.options.repository.OptionsRepository
import javax.inject.Inject
import timber.log.Timber

class ShowOptions @Inject constructor(
    backgroundContext: BackgroundContext,
    private val options: OptionsRepository
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(presenter: Presenter) {
        launch(
            block = {
                presenter.showLoading()
                val sections = Sections()
                val (mainMenuResult, secondaryMenuResult) =
                    runInBackground(
                        { options.mainMenu() },
                        { options.secondaryMenu() }
                    )
                when (mainMenuResult) {
                    is Result.Success -> {
                        val mainMenu = mainMenuResult.data.childrenNavigation.toMutableList()
                        mainMenu.find { it.name == "Video" }
                        sections.mainMenu = mainMenu
                    }
                    is Result.Failure -> presenter.showError()
                }
                when (secondaryMenuResult) {
                    is Result.Success -> {
                        // Set only on success; otherwise secondaryMenu keeps whatever value
                        // Sections() gives it.
                        sections.secondaryMenu = secondaryMenuResult.data.childrenNavigation
                    }
                    is Result.Failure -> presenter.showError()
                }
                presenter.show(sections)
            },
            onError = {
                Timber.d(it)
                presenter.showError()
            }
        )
    }

    interface Presenter {
        fun show(sections: Sections)
        fun showError()
        fun showLoading()
    }
}
