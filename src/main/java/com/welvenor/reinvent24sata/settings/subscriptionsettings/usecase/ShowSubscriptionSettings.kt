/*
 * Loads the current user's subscription keywords and reports the outcome to a Presenter. An
 * invocation shows loading first, then resolves the user id and queries KeywordsRepository inside
 * runInBackground, which is delegated to a BackgroundRunner built from the injected
 * BackgroundContext. The Result then selects either show with the keyword list or showError. The
 * second block given to launch logs what it receives and also calls showError.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.usecase

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.extensions.launch
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.usecase.GetKeywordsUserId
import com.welvenor.reinvent24sata.settings.subscriptionsettings.repository.KeywordsRepository
import javax.inject.Inject
import timber.log.Timber

class ShowSubscriptionSettings @Inject constructor(
    backgroundContext: BackgroundContext,
    private val repository: KeywordsRepository,
    private val getKeywordsUserId: GetKeywordsUserId
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    suspend operator fun invoke(
        presenter: Presenter
    ) = launch(
        {
            presenter.showLoading()
            // The user id lookup sits inside this block as well, so both it and the repository
            // call go through runInBackground.
            val result = runInBackground {
                repository.keywords(getKeywordsUserId.invoke())
            }

            // A Failure reaches the same showError as the second block, so the presenter gets one
            // error callback either way.
            when (result) {
                is Result.Success -> presenter.show(result.data)
                is Result.Failure -> presenter.showError()
            }
        },
        {
            Timber.d(it)
            presenter.showError()
        }
    )

    interface Presenter {
        fun showLoading()
        fun show(keywords: List<Keyword>)
        fun showError()
    }
}
