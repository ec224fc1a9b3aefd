/*
 * Adapts the window extensions layout component to WindowBackend, with one ContextLayoutTracker
 * per Context shared by all that Context's consumers. Three maps link consumer to Context, Context
 * to tracker, and tracker to its extension subscription. All three are read and changed only under
 * the backend lock, and the tracker's own lock is taken inside it. An Activity's subscription
 * lasts from its first registration until its last consumer unregisters.
 */
package app.window;

import android.app.Activity;
import android.content.Context;

import androidx.core.util.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.WindowBackend;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public final class WindowLayoutBackend implements WindowBackend {
    public final R.a_2 consumerAdapter;
    public final WindowLayoutComponent component;
    public final LinkedHashMap trackerByContext;
    public final LinkedHashMap contextByConsumer;
    public final LinkedHashMap subscriptionByTracker;
    public final ReentrantLock lock;

    public WindowLayoutBackend(WindowLayoutComponent component, R.a_2 consumerAdapter) {
        this.component = component;
        this.consumerAdapter = consumerAdapter;
        this.lock = new ReentrantLock();
        this.trackerByContext = new LinkedHashMap();
        this.contextByConsumer = new LinkedHashMap();
        this.subscriptionByTracker = new LinkedHashMap();
    }

    /**
     * A known Context only gains the consumer, which gets the tracker's last info replayed. A new
     * Activity subscribes through the consumer adapter. Any other Context gets one update built from
     * an empty list and no subscription.
     */
    @Override public final void registerLayoutChangeCallback(Context context, Executor callbackExecutor, Consumer consumer) {
        this.lock.lock();
        try {
            ContextLayoutTracker tracker = (ContextLayoutTracker) this.trackerByContext.get(context);
            boolean known = true;
            if (tracker != null) {
                tracker.addConsumer(consumer);
                // contextByConsumer keeps one Context per consumer, so registering the same
                // consumer for a second Context replaces the first entry.
                this.contextByConsumer.put(consumer, context);
            } else {
                known = false;
            }
            if (!known) {
                ContextLayoutTracker tracker2 = new ContextLayoutTracker(context);
                this.trackerByContext.put(context, tracker2);
                this.contextByConsumer.put(consumer, context);
                // The consumer joins the set before subscribing, so every update the subscription
                // delivers through update reaches it.
                tracker2.addConsumer(consumer);
                if (context instanceof Activity) {
                    S.d_2 subscription = this.consumerAdapter.a(this.component, Reflection.getOrCreateKotlinClass(WindowLayoutInfo.class), (Activity) context, new LayoutInfoAdapter(1, tracker2, ContextLayoutTracker.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0));
                    // Keyed by tracker: unregisterLayoutChangeCallback removes the subscription by
                    // tracker once the last consumer of that Context leaves.
                    this.subscriptionByTracker.put(tracker2, subscription);
                } else {
                    // addConsumer ran while nothing was cached, so this empty layout reaches the
                    // consumer through the update and is cached for later consumers.
                    tracker2.update(new WindowLayoutInfo(EmptyList.INSTANCE));
                }
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override public final void unregisterLayoutChangeCallback(Consumer consumer) {
        this.lock.lock();
        try {
            // An unknown consumer returns without any change.
            Context context = (Context) this.contextByConsumer.get(consumer);
            if (context == null) {
                return;
            }
            ContextLayoutTracker tracker = (ContextLayoutTracker) this.trackerByContext.get(context);
            if (tracker == null) {
                return;
            }
            Set set = tracker.consumers;
            ReentrantLock reentrantLock = tracker.lock;
            // The set is changed under the tracker lock because update, called from the
            // subscription through LayoutInfoAdapter, iterates it under that lock.
            reentrantLock.lock();
            try {
                set.remove(consumer);
            } finally {
                reentrantLock.unlock();
            }
            this.contextByConsumer.remove(consumer);
            // Only the last consumer of a Context removes its tracker and subscription; a later
            // registration for that Context builds a new tracker and subscribes again.
            if (set.isEmpty()) {
                this.trackerByContext.remove(context);
                S.d_2 subscription = (S.d_2) this.subscriptionByTracker.remove(tracker);
                // Non-Activity trackers have no subscription entry, so only Activity trackers
                // reach this call.
                if (subscription != null) {
                    try {
                        subscription.a.invoke(subscription.b, subscription.c);
                    } catch (Throwable th) {
                        // Any failure of the call, checked or not, leaves this method unchanged,
                        // and the finally still releases the lock.
                        throw sneakyThrow(th);
                    }
                }
            }
        } finally {
            this.lock.unlock();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
