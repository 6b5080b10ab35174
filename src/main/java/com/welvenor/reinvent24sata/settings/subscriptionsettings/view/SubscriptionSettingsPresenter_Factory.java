/*
 * Supplies SubscriptionSettingsPresenter objects for Dagger, each built from three view-model
 * mappers: one for the empty state, one for the unsubscribe message and one for keyword settings.
 * The factory keeps providers for all three; get() resolves them and passes them to newInstance,
 * which calls the presenter constructor. Together with the factories in the mappers package, this
 * lets Dagger build the mapper chain, such as the unsubscribe mapper's own Dictionary and
 * AppMessageViewModelMapper, before the presenter exists.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view;

import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.KeywordSettingsViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.SubscriptionEmptyStateViewModelMapper;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.UnsubscribeMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionSettingsPresenter_Factory implements Factory<SubscriptionSettingsPresenter> {
  private final Provider<SubscriptionEmptyStateViewModelMapper> emptyStateViewModelMapperProvider;

  private final Provider<UnsubscribeMessageViewModelMapper> unsubscribeMessageMapperProvider;

  private final Provider<KeywordSettingsViewModelMapper> keywordSettingsViewModelMapperProvider;

  public SubscriptionSettingsPresenter_Factory(
      Provider<SubscriptionEmptyStateViewModelMapper> emptyStateViewModelMapperProvider,
      Provider<UnsubscribeMessageViewModelMapper> unsubscribeMessageMapperProvider,
      Provider<KeywordSettingsViewModelMapper> keywordSettingsViewModelMapperProvider) {
    this.emptyStateViewModelMapperProvider = emptyStateViewModelMapperProvider;
    this.unsubscribeMessageMapperProvider = unsubscribeMessageMapperProvider;
    this.keywordSettingsViewModelMapperProvider = keywordSettingsViewModelMapperProvider;
  }

  @Override
  public SubscriptionSettingsPresenter get() {
    // All three mappers are requested on every call, in the order the presenter constructor takes
    // them.
    return newInstance(emptyStateViewModelMapperProvider.get(), unsubscribeMessageMapperProvider.get(), keywordSettingsViewModelMapperProvider.get());
  }

  public static SubscriptionSettingsPresenter_Factory create(
      Provider<SubscriptionEmptyStateViewModelMapper> emptyStateViewModelMapperProvider,
      Provider<UnsubscribeMessageViewModelMapper> unsubscribeMessageMapperProvider,
      Provider<KeywordSettingsViewModelMapper> keywordSettingsViewModelMapperProvider) {
    return new SubscriptionSettingsPresenter_Factory(emptyStateViewModelMapperProvider, unsubscribeMessageMapperProvider, keywordSettingsViewModelMapperProvider);
  }

  /**
   * Direct construction path for callers already holding the mappers; argument order is empty
   * state, unsubscribe message, keyword settings.
   */
  public static SubscriptionSettingsPresenter newInstance(
      SubscriptionEmptyStateViewModelMapper emptyStateViewModelMapper,
      UnsubscribeMessageViewModelMapper unsubscribeMessageMapper,
      KeywordSettingsViewModelMapper keywordSettingsViewModelMapper) {
    return new SubscriptionSettingsPresenter(emptyStateViewModelMapper, unsubscribeMessageMapper, keywordSettingsViewModelMapper);
  }
}
