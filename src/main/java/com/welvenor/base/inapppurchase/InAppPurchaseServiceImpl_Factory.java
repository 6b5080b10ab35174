/*
 * Supplies InAppPurchaseServiceImpl to Dagger: the service takes no dependencies, so one shared
 * stateless factory serves every caller, while get builds a new service on each call.
 */
package com.welvenor.base.inapppurchase;

import dagger.internal.Factory;

public final class InAppPurchaseServiceImpl_Factory implements Factory<InAppPurchaseServiceImpl> {
  private static final InAppPurchaseServiceImpl_Factory INSTANCE = new InAppPurchaseServiceImpl_Factory();

  @Override
  public InAppPurchaseServiceImpl get() {
    return newInstance();
  }

  public static InAppPurchaseServiceImpl_Factory create() {
    return INSTANCE;
  }

  public static InAppPurchaseServiceImpl newInstance() {
    return new InAppPurchaseServiceImpl();
  }
}
