/*
 * Builds PieceCategoryMapper objects from three providers: one for FeedPieceMapper, kept in the
 * field pieceMapperProvider, and one each for the category type and code mappers. get resolves
 * them in that order on every call and passes them to newInstance, which alone runs the
 * constructor. The type and code mappers have argument-free factories in this package, so they
 * need nothing further to be built.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieceCategoryMapper_Factory implements Factory<PieceCategoryMapper> {
  private final Provider<FeedPieceMapper> pieceMapperProvider;

  private final Provider<PieceCategoryTypeMapper> pieceCategoryTypeMapperProvider;

  private final Provider<PieceCategoryCodeMapper> pieceCategoryCodeMapperProvider;

  public PieceCategoryMapper_Factory(Provider<FeedPieceMapper> pieceMapperProvider,
      Provider<PieceCategoryTypeMapper> pieceCategoryTypeMapperProvider,
      Provider<PieceCategoryCodeMapper> pieceCategoryCodeMapperProvider) {
    this.pieceMapperProvider = pieceMapperProvider;
    this.pieceCategoryTypeMapperProvider = pieceCategoryTypeMapperProvider;
    this.pieceCategoryCodeMapperProvider = pieceCategoryCodeMapperProvider;
  }

  @Override
  public PieceCategoryMapper get() {
    // If the FeedPieceMapper provider throws, the type and code providers are not asked.
    return newInstance(pieceMapperProvider.get(), pieceCategoryTypeMapperProvider.get(), pieceCategoryCodeMapperProvider.get());
  }

  public static PieceCategoryMapper_Factory create(Provider<FeedPieceMapper> pieceMapperProvider,
      Provider<PieceCategoryTypeMapper> pieceCategoryTypeMapperProvider,
      Provider<PieceCategoryCodeMapper> pieceCategoryCodeMapperProvider) {
    return new PieceCategoryMapper_Factory(pieceMapperProvider, pieceCategoryTypeMapperProvider, pieceCategoryCodeMapperProvider);
  }

  public static PieceCategoryMapper newInstance(FeedPieceMapper pieceMapper,
      PieceCategoryTypeMapper pieceCategoryTypeMapper,
      PieceCategoryCodeMapper pieceCategoryCodeMapper) {
    return new PieceCategoryMapper(pieceMapper, pieceCategoryTypeMapper, pieceCategoryCodeMapper);
  }
}
