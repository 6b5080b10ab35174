// Stand-in for the Gemius SDK (source not in the first commit): gives every thread of the wrapped factory the
// same name.
package com.gemius.sdk.internal.utils.concurrent;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory delegate;

    public NamedThreadFactory(String name, ThreadFactory delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
