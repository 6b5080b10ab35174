/*
 * Holds a deprecated Serializable wrapper around a queue of EnqueuedEvent objects, with
 * serialVersionUID fixed at 1.
 */
package com.gemius.sdk.audience.internal;

import java.io.Serializable;
import java.util.Queue;

abstract class AudienceObjects {

    @Deprecated
    static class SerializableQueue implements Serializable {

        private static final long serialVersionUID = 1L;

        public final Queue<EnqueuedEvent> queue;

        public SerializableQueue(Queue<EnqueuedEvent> queue) {
            this.queue = queue;
        }
    }
}
