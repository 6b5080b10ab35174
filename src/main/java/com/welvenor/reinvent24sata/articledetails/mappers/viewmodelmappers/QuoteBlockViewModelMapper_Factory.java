/*
 * Supplies QuoteBlockViewModelMapper instances to Dagger. The mapper takes no dependencies, so the
 * single stateless factory held in INSTANCE serves every caller of create.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import dagger.internal.Factory;

public final class QuoteBlockViewModelMapper_Factory implements Factory<QuoteBlockViewModelMapper> {
  private static final QuoteBlockViewModelMapper_Factory INSTANCE = new QuoteBlockViewModelMapper_Factory();

  @Override
  public QuoteBlockViewModelMapper get() {
    // Builds a new mapper on each call.
    return newInstance();
  }

  public static QuoteBlockViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static QuoteBlockViewModelMapper newInstance() {
    return new QuoteBlockViewModelMapper();
  }
}
