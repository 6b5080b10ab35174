/*
 * Supplies ScreenViewTrackingMapper by reading a FormatDate from the stored provider on each get()
 * and passing it to newInstance, which calls the mapper's constructor.
 */
package com.welvenor.reinvent24sata.commentlist.mappers.tracking;

import com.welvenor.base.core.utils.FormatDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenViewTrackingMapper_Factory implements Factory<ScreenViewTrackingMapper> {
  private final Provider<FormatDate> formatDateProvider;

  public ScreenViewTrackingMapper_Factory(Provider<FormatDate> formatDateProvider) {
    this.formatDateProvider = formatDateProvider;
  }

  @Override
  public ScreenViewTrackingMapper get() {
    return newInstance(formatDateProvider.get());
  }

  public static ScreenViewTrackingMapper_Factory create(Provider<FormatDate> formatDateProvider) {
    return new ScreenViewTrackingMapper_Factory(formatDateProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold a FormatDate.
   */
  public static ScreenViewTrackingMapper newInstance(FormatDate formatDate) {
    return new ScreenViewTrackingMapper(formatDate);
  }
}
