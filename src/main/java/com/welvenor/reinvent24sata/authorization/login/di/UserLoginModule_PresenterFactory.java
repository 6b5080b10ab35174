/*
 * Supplies the Presenter contract for login by fetching a concrete UserLoginPresenter and routing
 * it through the module's presenter method, so dependents see only the contract type.
 */
package com.welvenor.reinvent24sata.authorization.login.di;

import com.welvenor.reinvent24sata.authorization.login.view.UserLoginContract;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginModule_PresenterFactory implements Factory<UserLoginContract.Presenter> {
  private final UserLoginModule module;

  private final Provider<UserLoginPresenter> presenterProvider;

  public UserLoginModule_PresenterFactory(UserLoginModule module,
      Provider<UserLoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserLoginContract.Presenter get() {
    // The presenter is fetched on each get, then handed to the module; caching, if any, belongs to
    // the provider.
    return presenter(module, presenterProvider.get());
  }

  public static UserLoginModule_PresenterFactory create(UserLoginModule module,
      Provider<UserLoginPresenter> presenterProvider) {
    return new UserLoginModule_PresenterFactory(module, presenterProvider);
  }

  public static UserLoginContract.Presenter presenter(UserLoginModule instance,
      UserLoginPresenter presenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
