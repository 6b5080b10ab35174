/*
 * Builds UgcPresenter objects from a single UgcResultMessageViewModelMapper. get() asks the
 * provider for a mapper on every call and passes it to the presenter's constructor, so each call
 * yields a new presenter. create() wraps the provider for a component, and newInstance() builds a
 * presenter from a mapper the caller already has.
 */
package com.welvenor.reinvent24sata.ugc.view.news;

import com.welvenor.reinvent24sata.ugc.mappers.UgcResultMessageViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UgcPresenter_Factory implements Factory<UgcPresenter> {
  private final Provider<UgcResultMessageViewModelMapper> resultMessageViewModelMapperProvider;

  public UgcPresenter_Factory(
      Provider<UgcResultMessageViewModelMapper> resultMessageViewModelMapperProvider) {
    this.resultMessageViewModelMapperProvider = resultMessageViewModelMapperProvider;
  }

  @Override
  public UgcPresenter get() {
    return new UgcPresenter(resultMessageViewModelMapperProvider.get());
  }

  public static UgcPresenter_Factory create(
      Provider<UgcResultMessageViewModelMapper> resultMessageViewModelMapperProvider) {
    return new UgcPresenter_Factory(resultMessageViewModelMapperProvider);
  }

  public static UgcPresenter newInstance(UgcResultMessageViewModelMapper resultMessageViewModelMapper) {
    return new UgcPresenter(resultMessageViewModelMapper);
  }
}
