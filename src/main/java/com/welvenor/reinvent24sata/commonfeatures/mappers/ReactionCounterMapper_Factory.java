/*
 * Creates ReactionCounterMapper instances, each built around a ReactionMapper taken from
 * reactionMapperProvider when get() runs.
 */
package com.welvenor.reinvent24sata.commonfeatures.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionCounterMapper_Factory implements Factory<ReactionCounterMapper> {
  private final Provider<ReactionMapper> reactionMapperProvider;

  public ReactionCounterMapper_Factory(Provider<ReactionMapper> reactionMapperProvider) {
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ReactionCounterMapper get() {
    return newInstance(reactionMapperProvider.get());
  }

  /**
   * Only stores the provider; no ReactionMapper is requested until get() is called, and each get()
   * call asks the provider again.
   */
  public static ReactionCounterMapper_Factory create(
      Provider<ReactionMapper> reactionMapperProvider) {
    return new ReactionCounterMapper_Factory(reactionMapperProvider);
  }

  public static ReactionCounterMapper newInstance(ReactionMapper reactionMapper) {
    return new ReactionCounterMapper(reactionMapper);
  }
}
