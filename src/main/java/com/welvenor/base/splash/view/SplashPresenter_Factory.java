package com.welvenor.base.splash.view;

import dagger.internal.Factory;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * One shared factory object, while each get() creates a new SplashPresenter.
   */
  private static final SplashPresenter_Factory INSTANCE = new SplashPresenter_Factory();

  @Override
  public SplashPresenter get() {
    return new SplashPresenter();
  }

  public static SplashPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link SplashPresenter#SplashPresenter()}. */
  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
