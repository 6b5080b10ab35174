/*
 * Supplies ApiInteractionMapper instances to Dagger; the mapper needs no dependencies, so create()
 * hands out one shared factory object while each get() still builds a new mapper.
 */
package com.welvenor.reinvent24sata.options.mappers;

import dagger.internal.Factory;

public final class ApiInteractionMapper_Factory implements Factory<ApiInteractionMapper> {
  private static final ApiInteractionMapper_Factory INSTANCE = new ApiInteractionMapper_Factory();

  @Override
  public ApiInteractionMapper get() {
    return newInstance();
  }

  public static ApiInteractionMapper_Factory create() {
    return INSTANCE;
  }

  public static ApiInteractionMapper newInstance() {
    return new ApiInteractionMapper();
  }
}
