/*
 * Wraps the presenter method of FeedbackModule as a Factory for FeedbackContract.Presenter. Each
 * get takes a FeedbackPresenter from the held provider and hands it to the module. The result is
 * checked for null, and a null makes Preconditions throw a NullPointerException with a fixed
 * message. The static presenter method runs the same check without a factory instance.
 */
package com.welvenor.reinvent24sata.settings.feedback.di;

import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackContract;
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_PresenterFactory implements Factory<FeedbackContract.Presenter> {
  private final FeedbackModule module;

  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackModule_PresenterFactory(FeedbackModule module,
      Provider<FeedbackPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedbackContract.Presenter get() {
    // The provider is asked again on each call, and no result is cached here.
    return presenter(module, presenterProvider.get());
  }

  public static FeedbackModule_PresenterFactory create(FeedbackModule module,
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackModule_PresenterFactory(module, presenterProvider);
  }

  public static FeedbackContract.Presenter presenter(FeedbackModule instance,
      FeedbackPresenter presenter) {
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
