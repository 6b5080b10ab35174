/*
 * Creates SingleInputScreenCoordinator objects for Dagger, and each call to get() builds a new
 * one. The presenter and tracker are resolved at once. The four use case providers are wrapped in
 * DoubleCheck lazies, so a use case is only obtained when the coordinator first asks for it. After
 * the constructor returns, the UI context is written through AbsCoordinator_MembersInjector. The
 * static create() only stores providers, and newInstance() runs the constructor without the UI
 * context step.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.ChangeUsername;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestNewActivationLink;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase.RequestPasswordReset;
import com.welvenor.reinvent24sata.profile.usecase.DeleteUserProfile;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleInputScreenCoordinator_Factory
    implements Factory<SingleInputScreenCoordinator> {
  /**
   * Each provider is stored unresolved; nothing is fetched from any of them until get() runs.
   */
  private final Provider<SingleInputScreenContract.Presenter> presenterProvider;

  private final Provider<RequestNewActivationLink> requestNewActivationLinkProvider;

  private final Provider<RequestPasswordReset> requestPasswordResetProvider;

  private final Provider<ChangeUsername> changeUsernameProvider;

  private final Provider<DeleteUserProfile> deleteUserProfileProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UiContext> uiContextProvider;

  public SingleInputScreenCoordinator_Factory(
      Provider<SingleInputScreenContract.Presenter> presenterProvider,
      Provider<RequestNewActivationLink> requestNewActivationLinkProvider,
      Provider<RequestPasswordReset> requestPasswordResetProvider,
      Provider<ChangeUsername> changeUsernameProvider,
      Provider<DeleteUserProfile> deleteUserProfileProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.requestNewActivationLinkProvider = requestNewActivationLinkProvider;
    this.requestPasswordResetProvider = requestPasswordResetProvider;
    this.changeUsernameProvider = changeUsernameProvider;
    this.deleteUserProfileProvider = deleteUserProfileProvider;
    this.trackerProvider = trackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public SingleInputScreenCoordinator get() {
    // The constructor must run before the UI context can be set, because the context is written
    // onto the finished instance rather than passed in.
    SingleInputScreenCoordinator instance =
        new SingleInputScreenCoordinator(
            presenterProvider.get(),
            DoubleCheck.lazy(requestNewActivationLinkProvider),
            DoubleCheck.lazy(requestPasswordResetProvider),
            DoubleCheck.lazy(changeUsernameProvider),
            DoubleCheck.lazy(deleteUserProfileProvider),
            trackerProvider.get());
    // Without this step the coordinator's inherited UI context would stay unset, because the
    // constructor does not receive it.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  /**
   * No provider is called here; resolution waits until get() on the returned factory.
   */
  public static SingleInputScreenCoordinator_Factory create(
      Provider<SingleInputScreenContract.Presenter> presenterProvider,
      Provider<RequestNewActivationLink> requestNewActivationLinkProvider,
      Provider<RequestPasswordReset> requestPasswordResetProvider,
      Provider<ChangeUsername> changeUsernameProvider,
      Provider<DeleteUserProfile> deleteUserProfileProvider,
      Provider<Tracker> trackerProvider,
      Provider<UiContext> uiContextProvider) {
    return new SingleInputScreenCoordinator_Factory(
        presenterProvider,
        requestNewActivationLinkProvider,
        requestPasswordResetProvider,
        changeUsernameProvider,
        deleteUserProfileProvider,
        trackerProvider,
        uiContextProvider);
  }

  /** Proxies {@link SingleInputScreenCoordinator#SingleInputScreenCoordinator} */
  public static SingleInputScreenCoordinator newInstance(
      SingleInputScreenContract.Presenter presenter,
      Lazy<RequestNewActivationLink> requestNewActivationLink,
      Lazy<RequestPasswordReset> requestPasswordReset,
      Lazy<ChangeUsername> changeUsername,
      Lazy<DeleteUserProfile> deleteUserProfile,
      Tracker tracker) {
    // Unlike get(), this leaves the UI context unset, so a caller must inject it separately, for
    // example with SingleInputScreenCoordinator_MembersInjector.
    return new SingleInputScreenCoordinator(
        presenter,
        requestNewActivationLink,
        requestPasswordReset,
        changeUsername,
        deleteUserProfile,
        tracker);
  }
}
