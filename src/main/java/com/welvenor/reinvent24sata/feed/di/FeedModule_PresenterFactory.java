/*
 * Gives out the FeedContract.Presenter binding. It gets a FeedPresenter from its provider, passes
 * it through FeedModule.presenter and rejects a null result, so callers see only the presenter
 * contract.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.view.FeedContract;
import com.welvenor.reinvent24sata.feed.view.FeedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the concrete presenter provider, calling both again on every get().
 */
public final class FeedModule_PresenterFactory implements Factory<FeedContract.Presenter> {
  private final FeedModule module;

  private final Provider<FeedPresenter> presenterProvider;

  public FeedModule_PresenterFactory(FeedModule module, Provider<FeedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static FeedModule_PresenterFactory create(FeedModule module,
      Provider<FeedPresenter> presenterProvider) {
    return new FeedModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * Fails with a NullPointerException and the given message if the module returns null for the
   * presenter.
   */
  public static FeedContract.Presenter presenter(FeedModule instance, FeedPresenter presenter) {
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
