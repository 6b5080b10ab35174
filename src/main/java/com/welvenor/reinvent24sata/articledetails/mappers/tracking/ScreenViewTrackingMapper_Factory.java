/*
 * Builds ScreenViewTrackingMapper objects from a FormatDate and a ScreenViewTrackingHelper, which
 * get pulls from the two providers held in the factory's fields. The static create method wraps
 * providers it is given, while newInstance skips providers and takes ready-made dependencies.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.tracking;

import com.welvenor.base.core.utils.FormatDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenViewTrackingMapper_Factory implements Factory<ScreenViewTrackingMapper> {
  private final Provider<FormatDate> formatDateProvider;

  private final Provider<ScreenViewTrackingHelper> helperProvider;

  public ScreenViewTrackingMapper_Factory(Provider<FormatDate> formatDateProvider,
      Provider<ScreenViewTrackingHelper> helperProvider) {
    this.formatDateProvider = formatDateProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ScreenViewTrackingMapper get() {
    // Both providers are queried on every call, in constructor order, so whether the date
    // formatter and helper are shared or fresh depends on how those providers were bound.
    return new ScreenViewTrackingMapper(formatDateProvider.get(), helperProvider.get());
  }

  public static ScreenViewTrackingMapper_Factory create(Provider<FormatDate> formatDateProvider,
      Provider<ScreenViewTrackingHelper> helperProvider) {
    return new ScreenViewTrackingMapper_Factory(formatDateProvider, helperProvider);
  }

  /**
   * Proxies {@link ScreenViewTrackingMapper#ScreenViewTrackingMapper}.
   */
  public static ScreenViewTrackingMapper newInstance(FormatDate formatDate,
      ScreenViewTrackingHelper helper) {
    return new ScreenViewTrackingMapper(formatDate, helper);
  }
}
