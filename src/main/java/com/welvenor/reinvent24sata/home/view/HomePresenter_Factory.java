/*
 * Creates HomePresenter objects, which need no dependencies. One shared factory instance serves
 * every caller, while each get() still builds a new presenter.
 */
package com.welvenor.reinvent24sata.home.view;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter get() {
    return newInstance();
  }

  public static HomePresenter_Factory create() {
    return INSTANCE;
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
