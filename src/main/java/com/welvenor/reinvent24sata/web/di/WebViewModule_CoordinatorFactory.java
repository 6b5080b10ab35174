/*
 * Supplies the web view screen's Coordinator contract by passing a concrete WebViewCoordinator
 * through the module's coordinator method. get resolves the concrete coordinator from its
 * provider, and the static coordinator method makes the module call and checks its result.
 */
package com.welvenor.reinvent24sata.web.di;

import com.welvenor.reinvent24sata.web.view.WebViewContract;
import com.welvenor.reinvent24sata.web.view.WebViewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_CoordinatorFactory implements Factory<WebViewContract.Coordinator> {
  private final WebViewModule module;

  private final Provider<WebViewCoordinator> coordinatorProvider;

  public WebViewModule_CoordinatorFactory(WebViewModule module,
      Provider<WebViewCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public WebViewContract.Coordinator get() {
    return coordinator(module, coordinatorProvider.get());
  }

  public static WebViewModule_CoordinatorFactory create(WebViewModule module,
      Provider<WebViewCoordinator> coordinatorProvider) {
    return new WebViewModule_CoordinatorFactory(module, coordinatorProvider);
  }

  public static WebViewContract.Coordinator coordinator(WebViewModule module,
      WebViewCoordinator coordinator) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get and coordinator never hand back null.
    return Preconditions.checkNotNull(
        module.coordinator(coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
