/*
 * Fills the UiContext member of a ProfileCoordinator that already exists, by handing the
 * provider's value to AbsCoordinator_MembersInjector. It does the same job as the
 * post-construction step in ProfileCoordinator_Factory.get(), but for instances built elsewhere.
 */
package com.welvenor.reinvent24sata.profile.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "NullableProblems",
  "QualifierWithTypeArguments",
  "RawTypeCanBeGeneric",
  "DiamondOperatorNonArgExplicitType",
  "deprecation",
  "unchecked",
  "cast",
  "RedundantSuppression",
})
public final class ProfileCoordinator_MembersInjector implements MembersInjector<ProfileCoordinator> {
  private final Provider<UiContext> uiContextProvider;

  public ProfileCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<ProfileCoordinator> create(
      Provider<UiContext> uiContextProvider) {
    return new ProfileCoordinator_MembersInjector(uiContextProvider);
  }

  @Override
  public void injectMembers(ProfileCoordinator instance) {
    // Queries the provider anew on each call. Injecting the same coordinator twice therefore
    // overwrites its UiContext with whatever the provider returns the second time.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
  }
}
