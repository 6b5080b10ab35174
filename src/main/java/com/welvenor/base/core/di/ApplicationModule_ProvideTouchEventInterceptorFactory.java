/*
 * Supplies the TouchEventInterceptor interface by taking a TouchEventInterceptorImpl from its
 * provider and passing it through ApplicationModule.provideTouchEventInterceptor. Callers depend
 * on the interface, while the impl provider decides how the concrete object is made. get and the
 * static method share one code path. A null from the module turns into a NullPointerException, not
 * a null result.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.view.TouchEventInterceptor;
import com.welvenor.base.core.view.TouchEventInterceptorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTouchEventInterceptorFactory implements Factory<TouchEventInterceptor> {
  private final ApplicationModule module;

  private final Provider<TouchEventInterceptorImpl> touchEventInterceptorImplProvider;

  public ApplicationModule_ProvideTouchEventInterceptorFactory(ApplicationModule module,
      Provider<TouchEventInterceptorImpl> touchEventInterceptorImplProvider) {
    this.module = module;
    this.touchEventInterceptorImplProvider = touchEventInterceptorImplProvider;
  }

  @Override
  public TouchEventInterceptor get() {
    // The impl provider is queried on each call before the module runs. If it yields a new object
    // each time, so does this factory, unless the component caches the result.
    return provideTouchEventInterceptor(module, touchEventInterceptorImplProvider.get());
  }

  public static ApplicationModule_ProvideTouchEventInterceptorFactory create(
      ApplicationModule module,
      Provider<TouchEventInterceptorImpl> touchEventInterceptorImplProvider) {
    return new ApplicationModule_ProvideTouchEventInterceptorFactory(module, touchEventInterceptorImplProvider);
  }

  /**
   * Can be called directly with an impl already in hand, skipping the provider, while keeping the
   * same null check.
   */
  public static TouchEventInterceptor provideTouchEventInterceptor(ApplicationModule instance,
      TouchEventInterceptorImpl touchEventInterceptorImpl) {
    return Preconditions.checkNotNull(instance.provideTouchEventInterceptor(touchEventInterceptorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
