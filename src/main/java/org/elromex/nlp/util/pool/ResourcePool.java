/*
 * Reuses objects through a concurrent queue. alloc takes an idle object or calls create when the
 * queue is empty, and free queues one for reuse.
 */
package org.elromex.nlp.util.pool;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ResourcePool<T> {
    private Queue<T> resources = new ConcurrentLinkedQueue<>();

    public abstract T create();

    public T alloc() {
        T object = resources.poll();
        if (object == null) return create();
        else return object;
    }

    public void free(T resource) {
        resources.add(resource);
    }
}
