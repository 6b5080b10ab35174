/*
 * create returns one shared factory with no fields. get and newInstance each construct a new
 * GalleryViewModelMapper with no arguments, and neither keeps the result.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers;

import dagger.internal.Factory;

public final class GalleryViewModelMapper_Factory implements Factory<GalleryViewModelMapper> {
  private static final GalleryViewModelMapper_Factory INSTANCE = new GalleryViewModelMapper_Factory();

  @Override
  public GalleryViewModelMapper get() {
    return new GalleryViewModelMapper();
  }

  public static GalleryViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static GalleryViewModelMapper newInstance() {
    return new GalleryViewModelMapper();
  }
}
