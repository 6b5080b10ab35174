/*
 * Supplies ContentTypeMapper, which takes no constructor arguments. create() always hands back the
 * single shared INSTANCE, yet each get() builds a new mapper.
 */
package com.welvenor.reinvent24sata.articledetails.mappers;

import dagger.internal.Factory;

public final class ContentTypeMapper_Factory implements Factory<ContentTypeMapper> {
  private static final ContentTypeMapper_Factory INSTANCE = new ContentTypeMapper_Factory();

  @Override
  public ContentTypeMapper get() {
    return newInstance();
  }

  public static ContentTypeMapper_Factory create() {
    return INSTANCE;
  }

  public static ContentTypeMapper newInstance() {
    return new ContentTypeMapper();
  }
}
