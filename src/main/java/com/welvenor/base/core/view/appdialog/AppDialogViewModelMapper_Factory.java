/*
 * Dagger factory for AppDialogViewModelMapper that needs no dependencies: create() returns one
 * shared INSTANCE, while get() and newInstance() build a new mapper on every call.
 */
package com.welvenor.base.core.view.appdialog;

import dagger.internal.Factory;

public final class AppDialogViewModelMapper_Factory implements Factory<AppDialogViewModelMapper> {
  private static final AppDialogViewModelMapper_Factory INSTANCE = new AppDialogViewModelMapper_Factory();

  @Override
  public AppDialogViewModelMapper get() {
    return newInstance();
  }

  public static AppDialogViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static AppDialogViewModelMapper newInstance() {
    return new AppDialogViewModelMapper();
  }
}
