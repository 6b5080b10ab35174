/*
 * Sets the coordinator on an existing CommonFeaturesFragment by writing the fragment's
 * commonFeaturesCoordinator field directly. The value comes either from a provider in
 * injectMembers or is passed in through the static helper.
 */
package com.welvenor.reinvent24sata.commonfeatures.view.MVP;

import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonFeaturesFragment_MembersInjector implements MembersInjector<CommonFeaturesFragment> {
  private final Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider;

  public CommonFeaturesFragment_MembersInjector(
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider) {
    this.commonFeaturesCoordinatorProvider = commonFeaturesCoordinatorProvider;
  }

  public static MembersInjector<CommonFeaturesFragment> create(
      Provider<CommonFeaturesContract.Coordinator> commonFeaturesCoordinatorProvider) {
    return new CommonFeaturesFragment_MembersInjector(commonFeaturesCoordinatorProvider);
  }

  @Override
  public void injectMembers(CommonFeaturesFragment instance) {
    // Resolves the provider afresh for each injection, and any earlier value on the fragment is
    // overwritten.
    injectCommonFeaturesCoordinator(instance, commonFeaturesCoordinatorProvider.get());
  }

  public static void injectCommonFeaturesCoordinator(
      CommonFeaturesFragment instance,
      CommonFeaturesContract.Coordinator commonFeaturesCoordinator) {
    // A plain field write, which needs the field to be visible from this package; there is no null
    // check, so a null coordinator is stored as is.
    instance.commonFeaturesCoordinator = commonFeaturesCoordinator;
  }
}
