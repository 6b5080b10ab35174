/*
 * Creates DateOfBirthSelectionMapper instances, which need no dependencies.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers;

import dagger.internal.Factory;

public final class DateOfBirthSelectionMapper_Factory implements Factory<DateOfBirthSelectionMapper> {
  /**
   * One factory object is shared by every create call, since it holds no state.
   */
  private static final DateOfBirthSelectionMapper_Factory INSTANCE = new DateOfBirthSelectionMapper_Factory();

  @Override
  public DateOfBirthSelectionMapper get() {
    // The factory is shared, but each get still builds a new mapper.
    return newInstance();
  }

  public static DateOfBirthSelectionMapper_Factory create() {
    return INSTANCE;
  }

  public static DateOfBirthSelectionMapper newInstance() {
    return new DateOfBirthSelectionMapper();
  }
}
