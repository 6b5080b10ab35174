/*
 * Creates GeneralSettingsPresenter objects from a GeneralSettingsFactory and a
 * WebViewBundleMapper. get() fetches both from their providers each time and defers to
 * newInstance, which is also the entry point for callers that already hold both dependencies.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view;

import com.welvenor.reinvent24sata.settings.generalsettings.mappers.GeneralSettingsFactory;
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsPresenter_Factory implements Factory<GeneralSettingsPresenter> {
  /**
   * Supplies the GeneralSettingsFactory that the presenter constructor receives as its
   * settingsMapper argument.
   */
  private final Provider<GeneralSettingsFactory> settingsMapperProvider;

  private final Provider<WebViewBundleMapper> webViewBundleMapperProvider;

  public GeneralSettingsPresenter_Factory(Provider<GeneralSettingsFactory> settingsMapperProvider,
      Provider<WebViewBundleMapper> webViewBundleMapperProvider) {
    this.settingsMapperProvider = settingsMapperProvider;
    this.webViewBundleMapperProvider = webViewBundleMapperProvider;
  }

  @Override
  public GeneralSettingsPresenter get() {
    // Arguments are fetched in constructor order, settings factory first, so a failure in that
    // provider surfaces before the web view mapper is requested.
    return newInstance(settingsMapperProvider.get(), webViewBundleMapperProvider.get());
  }

  public static GeneralSettingsPresenter_Factory create(
      Provider<GeneralSettingsFactory> settingsMapperProvider,
      Provider<WebViewBundleMapper> webViewBundleMapperProvider) {
    return new GeneralSettingsPresenter_Factory(settingsMapperProvider, webViewBundleMapperProvider);
  }

  public static GeneralSettingsPresenter newInstance(GeneralSettingsFactory settingsMapper,
      WebViewBundleMapper webViewBundleMapper) {
    return new GeneralSettingsPresenter(settingsMapper, webViewBundleMapper);
  }
}
