/*
 * Supplies TouchEventInterceptorImpl, which has no dependencies; create() shares a single
 * stateless factory, while get() and newInstance() each construct a new interceptor.
 */
package com.welvenor.base.core.view;

import dagger.internal.Factory;

public final class TouchEventInterceptorImpl_Factory implements Factory<TouchEventInterceptorImpl> {
  private static final TouchEventInterceptorImpl_Factory INSTANCE = new TouchEventInterceptorImpl_Factory();

  @Override
  public TouchEventInterceptorImpl get() {
    return newInstance();
  }

  public static TouchEventInterceptorImpl_Factory create() {
    return INSTANCE;
  }

  public static TouchEventInterceptorImpl newInstance() {
    return new TouchEventInterceptorImpl();
  }
}
