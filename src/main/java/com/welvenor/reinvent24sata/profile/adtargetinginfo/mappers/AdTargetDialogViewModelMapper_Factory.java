/*
 * Builds an AdTargetDialogViewModelMapper from an AppDialogViewModelMapper and a Dictionary. Both
 * come from providers that are held but not called until get. The static newInstance builds the
 * mapper straight from ready values.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers;

import com.welvenor.base.core.view.appdialog.AppDialogViewModelMapper;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdTargetDialogViewModelMapper_Factory implements Factory<AdTargetDialogViewModelMapper> {
  private final Provider<AppDialogViewModelMapper> appDialogViewModelMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public AdTargetDialogViewModelMapper_Factory(
      Provider<AppDialogViewModelMapper> appDialogViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    this.appDialogViewModelMapperProvider = appDialogViewModelMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public AdTargetDialogViewModelMapper get() {
    // Both providers are called on every get, so each call returns a fresh mapper built from
    // whatever the providers yield at that moment.
    return newInstance(appDialogViewModelMapperProvider.get(), dictionaryProvider.get());
  }

  public static AdTargetDialogViewModelMapper_Factory create(
      Provider<AppDialogViewModelMapper> appDialogViewModelMapperProvider,
      Provider<Dictionary> dictionaryProvider) {
    return new AdTargetDialogViewModelMapper_Factory(appDialogViewModelMapperProvider, dictionaryProvider);
  }

  public static AdTargetDialogViewModelMapper newInstance(
      AppDialogViewModelMapper appDialogViewModelMapper, Dictionary dictionary) {
    // A constructor call cannot yield null, so there is no null check here, unlike the
    // module-method factories.
    return new AdTargetDialogViewModelMapper(appDialogViewModelMapper, dictionary);
  }
}
