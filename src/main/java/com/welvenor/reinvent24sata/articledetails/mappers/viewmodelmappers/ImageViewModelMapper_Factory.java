/*
 * Creates ImageViewModelMapper objects from a translation Dictionary held behind a provider. The
 * chapter, gallery and content mapper factories in this package all take this mapper type as a
 * dependency.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewModelMapper_Factory implements Factory<ImageViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public ImageViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public ImageViewModelMapper get() {
    // The dictionary is resolved on each call, so each image mapper gets the dictionary instance
    // the provider returns at that moment.
    return new ImageViewModelMapper(dictionaryProvider.get());
  }

  public static ImageViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new ImageViewModelMapper_Factory(dictionaryProvider);
  }

  /**
   * Proxies {@link ImageViewModelMapper#ImageViewModelMapper}.
   */
  public static ImageViewModelMapper newInstance(Dictionary dictionary) {
    return new ImageViewModelMapper(dictionary);
  }
}
