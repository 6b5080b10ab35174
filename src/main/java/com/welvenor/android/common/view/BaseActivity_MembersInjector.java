/*
 * Injects the touch event interceptor of a BaseActivity for Dagger as a Lazy, so the interceptor
 * is not built until the activity first asks for it.
 */
package com.welvenor.android.common.view;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<TouchEventInterceptor> touchEventInterceptorProvider;

  public BaseActivity_MembersInjector(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider) {
    this.touchEventInterceptorProvider = touchEventInterceptorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<TouchEventInterceptor> touchEventInterceptorProvider) {
    return new BaseActivity_MembersInjector(touchEventInterceptorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // DoubleCheck.lazy calls the provider on the first get and returns that same object on later
    // gets, so one activity holds one interceptor; each injectMembers call makes a new Lazy.
    injectTouchEventInterceptor(instance, DoubleCheck.lazy(touchEventInterceptorProvider));
  }

  public static void injectTouchEventInterceptor(BaseActivity instance,
      Lazy<TouchEventInterceptor> touchEventInterceptor) {
    instance.touchEventInterceptor = touchEventInterceptor;
  }
}
