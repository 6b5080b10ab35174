/*
 * Supplies LeadTextViewModelMapper instances to Dagger through a single stateless factory object,
 * which create returns.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import dagger.internal.Factory;

public final class LeadTextViewModelMapper_Factory implements Factory<LeadTextViewModelMapper> {
  private static final LeadTextViewModelMapper_Factory INSTANCE = new LeadTextViewModelMapper_Factory();

  @Override
  public LeadTextViewModelMapper get() {
    // Nothing is cached here, so each get call constructs a new mapper.
    return newInstance();
  }

  public static LeadTextViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static LeadTextViewModelMapper newInstance() {
    return new LeadTextViewModelMapper();
  }
}
