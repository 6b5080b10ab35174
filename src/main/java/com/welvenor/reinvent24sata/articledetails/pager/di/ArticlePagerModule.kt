/*
 * Binds the article pager's contract interfaces and the details repository to their concrete
 * classes for Dagger, so anything that injects an interface type receives the implementation
 * class.
 */
package com.welvenor.reinvent24sata.articledetails.pager.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerContract
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerCoordinator
import com.welvenor.reinvent24sata.articledetails.pager.view.ArticlePagerPresenter
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepository
import com.welvenor.reinvent24sata.articledetails.repository.ArticleDetailsRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class ArticlePagerModule {
    /**
     * Every binding carries the PerFragment scope, so within one such component the coordinator
     * and the view share a single presenter instance.
     */
    @PerFragment
    @Provides
    fun coordinator(
        coordinator: ArticlePagerCoordinator
    ): ArticlePagerContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(
        presenter: ArticlePagerPresenter
    ): ArticlePagerContract.Presenter = presenter

    @PerFragment
    @Provides
    fun repository(
        repository: ArticleDetailsRepositoryImpl
    ): ArticleDetailsRepository = repository
}
