package com.gemius.sdk.adocean.internal.common;

import android.view.View;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.Utils;

import java.util.concurrent.Semaphore;

/**
 * Class with helper methods for reading the size that a view has (width and height).
 */
public class ViewSizeHelper {

    /**
     * Gets size (in pixels) of a View. When called off the UI thread, the size is read on the
     * UI thread and this method blocks until it is available.
     *
     * @param view the view to read size from
     * @return view's size, or (0, 0) in case of failure
     */
    public Size getSizeInPxOnceViewIsReady(View view) {
        // On the UI thread the size is read directly. Posting and waiting there would deadlock,
        // since the posted runnable needs this same thread.
        if (Utils.isUiThread()) {
            // Gives 0 x 0 if the view has not been laid out yet.
            return new Size(view.getWidth(), view.getHeight());
        } else {
            return getSizeOnceViewIsReadyWorkerThread(view);
        }
    }

    private Size getSizeOnceViewIsReadyWorkerThread(final View view) {
        final Utils.Holder<Size> resultHolder = new Utils.Holder<>();
        // Starts with no permits, so acquire blocks until the posted runnable releases.
        final Semaphore semaphore = new Semaphore(0);
        view.post(new Runnable() {
            @Override
            public void run() {
                try {
                    resultHolder.setValue(new Size(view.getWidth(), view.getHeight()));
                } finally {
                    // Released in finally so that even a failed read unblocks the waiting thread.
                    semaphore.release();
                }
            }
        });
        acquire(semaphore);
        Size size = resultHolder.getValue();
        // The holder is empty if the read failed or the wait was interrupted, and (0, 0) is then
        // returned.
        return size == null ? new Size(0, 0) : size;
    }

    private void acquire(Semaphore semaphore) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            // On interrupt, the result is read without waiting for the UI thread.
            SDKLog.w("Exception on acquiring semaphore", e);
        }
    }
}
