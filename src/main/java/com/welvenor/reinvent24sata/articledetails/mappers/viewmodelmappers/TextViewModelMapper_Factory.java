/*
 * Provides TextViewModelMapper objects to Dagger through one shared factory object, since
 * constructing the mapper needs no arguments.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import dagger.internal.Factory;

public final class TextViewModelMapper_Factory implements Factory<TextViewModelMapper> {
  private static final TextViewModelMapper_Factory INSTANCE = new TextViewModelMapper_Factory();

  @Override
  public TextViewModelMapper get() {
    // Returns a fresh mapper per call, and the factory keeps no instance.
    return newInstance();
  }

  public static TextViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static TextViewModelMapper newInstance() {
    return new TextViewModelMapper();
  }
}
