package ch.nth.android.simpleplist.task;

/**
 * An interceptor that stops handling the configuration once {@link #handle(Object, boolean)}
 * has returned <code>true</code>.
 */
@SuppressWarnings("unused")
public abstract class OneOffInterceptor<T> implements Interceptor<T> {

    /**
     * Per instance, so registering one instance with several facades shares this flag.
     */
    private boolean mHandled = false;


    @Override
    public final void intercept(T settings, boolean result) {
        if (mHandled) {
            return;
        }

        // Once handle() returns true, it is never called again by this instance.
        mHandled = handle(settings, result);
    }


    /**
     * Handles the settings; the result of the handler's logic must be returned
     * to mark it complete.
     *
     * @param settings     the configuration
     * @param fromListener whether the call comes from a finished request
     * @return <code>true</code> if no further calls are needed
     */
    public abstract boolean handle(T settings, boolean fromListener);
}
