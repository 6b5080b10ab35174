// Stand-in for the Gemius SDK (source not in the first commit): names the wrapped factory's threads
// "<name>-1", "<name>-2", ...
package com.gemius.sdk.internal.utils.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class IncrementallyNamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory delegate;
    private final AtomicInteger counter = new AtomicInteger();

    public IncrementallyNamedThreadFactory(String name, ThreadFactory delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName(name + "-" + counter.incrementAndGet());
        return thread;
    }
}
