/*
 * Caches the last layout info converted for one Context and passes each update to its registered
 * consumers. Updates and registrations take the same lock, so a new consumer receives the cached
 * info once before any later update.
 */
package app.window;

import X.e_2;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

/** Keeps the latest layout info for one Context and replays it to new listeners. */
public final class ContextLayoutTracker implements androidx.core.util.Consumer, Consumer {
    public final Context context;
    public androidx.window.layout.WindowLayoutInfo lastInfo;
    public final ReentrantLock lock;
    /**
     * A LinkedHashSet delivers in registration order and keeps a consumer only once, though adding
     * it again replays the cached info to it again.
     */
    public final LinkedHashSet consumers;

    public ContextLayoutTracker(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.consumers = new LinkedHashSet();
    }

    @Override
    public final void accept(Object obj) {
        update((WindowLayoutInfo) obj);
    }

    public final void update(WindowLayoutInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.lock.lock();
        try {
            // The converted value is cached before it is passed on, so a consumer registered later
            // receives the same object the current consumers did.
            this.lastInfo = e_2.c(this.context, value);
            Iterator it = this.consumers.iterator();
            while (it.hasNext()) {
                ((androidx.core.util.Consumer) it.next()).accept(this.lastInfo);
            }
        } finally {
            this.lock.unlock();
        }
    }

    public final void addConsumer(androidx.core.util.Consumer consumer) {
        this.lock.lock();
        try {
            androidx.window.layout.WindowLayoutInfo last = this.lastInfo;
            if (last != null) {
                // The replay comes before the consumer joins the set, and the lock is held, so no
                // update can reach it ahead of the cached value.
                consumer.accept(last);
            }
            this.consumers.add(consumer);
        } finally {
            this.lock.unlock();
        }
    }
}
