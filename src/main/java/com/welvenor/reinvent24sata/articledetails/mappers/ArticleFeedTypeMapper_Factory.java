/*
 * Creates an ArticleFeedTypeMapper from a FormatDate and a ScreenViewTrackingHelper. get()
 * resolves the FormatDate provider first and the helper provider second, then forwards both to
 * newInstance, which calls the constructor in that same argument order. The field is named
 * helperProvider while the newInstance parameter is named screenViewTrackingHelper, but both refer
 * to the same ScreenViewTrackingHelper dependency.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.reinvent24sata.articledetails.mappers.tracking.ScreenViewTrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleFeedTypeMapper_Factory implements Factory<ArticleFeedTypeMapper> {
  private final Provider<FormatDate> formatDateProvider;

  private final Provider<ScreenViewTrackingHelper> helperProvider;

  public ArticleFeedTypeMapper_Factory(Provider<FormatDate> formatDateProvider,
      Provider<ScreenViewTrackingHelper> helperProvider) {
    this.formatDateProvider = formatDateProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ArticleFeedTypeMapper get() {
    return newInstance(formatDateProvider.get(), helperProvider.get());
  }

  public static ArticleFeedTypeMapper_Factory create(Provider<FormatDate> formatDateProvider,
      Provider<ScreenViewTrackingHelper> helperProvider) {
    return new ArticleFeedTypeMapper_Factory(formatDateProvider, helperProvider);
  }

  public static ArticleFeedTypeMapper newInstance(FormatDate formatDate,
      ScreenViewTrackingHelper screenViewTrackingHelper) {
    return new ArticleFeedTypeMapper(formatDate, screenViewTrackingHelper);
  }
}
