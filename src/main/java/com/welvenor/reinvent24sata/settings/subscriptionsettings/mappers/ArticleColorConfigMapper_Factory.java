/*
 * Supplies ArticleColorConfigMapper objects through Dagger with no dependencies, so the factory
 * keeps no state and create() returns the one static instance.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers;

import dagger.internal.Factory;

public final class ArticleColorConfigMapper_Factory implements Factory<ArticleColorConfigMapper> {
  private static final ArticleColorConfigMapper_Factory INSTANCE = new ArticleColorConfigMapper_Factory();

  @Override
  public ArticleColorConfigMapper get() {
    // Each call builds a new mapper; nothing here caches it.
    return new ArticleColorConfigMapper();
  }

  public static ArticleColorConfigMapper_Factory create() {
    return INSTANCE;
  }

  public static ArticleColorConfigMapper newInstance() {
    return new ArticleColorConfigMapper();
  }
}
