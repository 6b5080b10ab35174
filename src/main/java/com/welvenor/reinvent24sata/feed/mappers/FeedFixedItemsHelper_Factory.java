/*
 * Supplies FeedFixedItemsHelper, which has no dependencies, so one shared factory instance serves
 * every caller.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import dagger.internal.Factory;

public final class FeedFixedItemsHelper_Factory implements Factory<FeedFixedItemsHelper> {
  private static final FeedFixedItemsHelper_Factory INSTANCE = new FeedFixedItemsHelper_Factory();

  @Override
  public FeedFixedItemsHelper get() {
    // Each call still returns a new helper.
    return new FeedFixedItemsHelper();
  }

  public static FeedFixedItemsHelper_Factory create() {
    // Always returns the same static instance.
    return INSTANCE;
  }

  /** Proxies {@link FeedFixedItemsHelper#FeedFixedItemsHelper} */
  public static FeedFixedItemsHelper newInstance() {
    return new FeedFixedItemsHelper();
  }
}
