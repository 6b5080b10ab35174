/*
 * Supplies SettingsSectionViewModelMapper objects to the dependency graph through one shared
 * factory, and each get call builds a new mapper with no arguments.
 */
package com.welvenor.reinvent24sata.settings;

import dagger.internal.Factory;

public final class SettingsSectionViewModelMapper_Factory implements Factory<SettingsSectionViewModelMapper> {
  /**
   * One shared instance is enough because the factory holds no state.
   */
  private static final SettingsSectionViewModelMapper_Factory INSTANCE = new SettingsSectionViewModelMapper_Factory();

  @Override
  public SettingsSectionViewModelMapper get() {
    return newInstance();
  }

  public static SettingsSectionViewModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SettingsSectionViewModelMapper newInstance() {
    return new SettingsSectionViewModelMapper();
  }
}
