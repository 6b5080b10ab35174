/*
 * Exposes the module's presenter binding as a Dagger factory: get resolves a CommentListPresenter,
 * passes it through CommentListModule.presenter, and returns the result as a
 * CommentListContract.Presenter.
 */
package com.welvenor.reinvent24sata.commentlist.di;

import com.welvenor.reinvent24sata.commentlist.view.CommentListContract;
import com.welvenor.reinvent24sata.commentlist.view.CommentListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_PresenterFactory implements Factory<CommentListContract.Presenter> {
  private final CommentListModule module;

  private final Provider<CommentListPresenter> presenterProvider;

  public CommentListModule_PresenterFactory(CommentListModule module,
      Provider<CommentListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommentListContract.Presenter get() {
    // Each call resolves the presenter provider once; whether this is the same presenter every
    // time is decided by that provider's binding.
    return presenter(module, presenterProvider.get());
  }

  public static CommentListModule_PresenterFactory create(CommentListModule module,
      Provider<CommentListPresenter> presenterProvider) {
    return new CommentListModule_PresenterFactory(module, presenterProvider);
  }

  public static CommentListContract.Presenter presenter(CommentListModule instance, CommentListPresenter presenter) {
    // checkNotNull makes a null return from the module method fail immediately with this message
    // instead of handing null to the comment list view.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
