/*
 * Dagger module that binds the comment list's contract interfaces and repositories to their
 * concrete classes, each scoped per fragment. Within one fragment's graph, the coordinator,
 * presenter and repositories are therefore single shared instances. It also includes the bindings
 * of CommonFeaturesModule.
 */
package com.welvenor.reinvent24sata.commentlist.di

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepository
import com.welvenor.reinvent24sata.commentlist.repository.CommentListRepositoryImpl
import com.welvenor.reinvent24sata.commentlist.view.CommentListContract
import com.welvenor.reinvent24sata.commentlist.view.CommentListCoordinator
import com.welvenor.reinvent24sata.commentlist.view.CommentListPresenter
import com.welvenor.reinvent24sata.commonfeatures.di.CommonFeaturesModule
import com.welvenor.reinvent24sata.feed.repository.AdRepository
import com.welvenor.reinvent24sata.feed.repository.AdRepositoryImpl
import dagger.Module
import dagger.Provides

@Module(includes = [CommonFeaturesModule::class])
class CommentListModule {

    @PerFragment
    @Provides
    fun coordinator(coordinator: CommentListCoordinator): CommentListContract.Coordinator = coordinator

    @PerFragment
    @Provides
    fun presenter(presenter: CommentListPresenter): CommentListContract.Presenter = presenter

    @PerFragment
    @Provides
    fun repository(repository: CommentListRepositoryImpl): CommentListRepository = repository

    /**
     * The ad repository is bound here as well, matching the ads field that a comment page can
     * carry.
     */
    @PerFragment
    @Provides
    fun adsRepository(repository: AdRepositoryImpl): AdRepository = repository

}
