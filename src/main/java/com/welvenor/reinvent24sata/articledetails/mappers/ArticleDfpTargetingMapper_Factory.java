/*
 * Supplies ArticleDfpTargetingMapper instances, which need no dependencies. One stateless factory
 * is shared through INSTANCE and returned by every create() call, while each get() still
 * constructs a new mapper.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import dagger.internal.Factory;

public final class ArticleDfpTargetingMapper_Factory implements Factory<ArticleDfpTargetingMapper> {
  private static final ArticleDfpTargetingMapper_Factory INSTANCE = new ArticleDfpTargetingMapper_Factory();

  @Override
  public ArticleDfpTargetingMapper get() {
    return newInstance();
  }

  public static ArticleDfpTargetingMapper_Factory create() {
    return INSTANCE;
  }

  public static ArticleDfpTargetingMapper newInstance() {
    return new ArticleDfpTargetingMapper();
  }
}
