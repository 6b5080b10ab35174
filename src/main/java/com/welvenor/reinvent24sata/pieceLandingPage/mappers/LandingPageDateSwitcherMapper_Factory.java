/*
 * Creates a LandingPageDateSwitcherMapper from a single FormatDate dependency; get() resolves the
 * provider and calls newInstance on each request. The image and joke card mapper factories each
 * receive this mapper through their own LandingPageDateSwitcherMapper provider.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers;

import com.welvenor.base.core.utils.FormatDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageDateSwitcherMapper_Factory implements Factory<LandingPageDateSwitcherMapper> {
  private final Provider<FormatDate> formatDateProvider;

  public LandingPageDateSwitcherMapper_Factory(Provider<FormatDate> formatDateProvider) {
    this.formatDateProvider = formatDateProvider;
  }

  @Override
  public LandingPageDateSwitcherMapper get() {
    // Returns a new mapper on every call.
    return newInstance(formatDateProvider.get());
  }

  public static LandingPageDateSwitcherMapper_Factory create(
      Provider<FormatDate> formatDateProvider) {
    return new LandingPageDateSwitcherMapper_Factory(formatDateProvider);
  }

  public static LandingPageDateSwitcherMapper newInstance(FormatDate formatDate) {
    return new LandingPageDateSwitcherMapper(formatDate);
  }
}
