/*
 * Turns an asynchronous callback into a blocking wait: onResolved stores the value and releases a
 * one-shot latch.
 */
package com.gemius.sdk.internal.utils.resolver;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SimpleResolverCallback<T> implements Resolver.Callback<T> {
    private final CountDownLatch latch = new CountDownLatch(1);

    private T value = null;

    @Override
    public void onResolved(T value) {
        this.value = value;
        this.latch.countDown();
    }

    public T awaitValue() throws InterruptedException {
        latch.await();
        return value;
    }

    public T awaitValue(long timeout, TimeUnit timeUnit) throws InterruptedException {
        // A timeout is not reported, so the current value is returned, which is null if onResolved
        // has not run.
        latch.await(timeout, timeUnit);
        return value;
    }
}
