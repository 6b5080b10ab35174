/*
 * Runs submitted tasks on one shared background thread pool, which is created on first use.
 */
package io.didomi.sdk

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object BackgroundExecutor {

    private val executor: ThreadPoolExecutor by lazy {
        // The queue has no bound, so tasks wait behind the single core thread and run in
        // submission order.
        ThreadPoolExecutor(1, 2, 30, TimeUnit.MINUTES, LinkedBlockingQueue())
    }

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
