/*
 * Window backend used when no layout source is available: each registration gets one layout info
 * with no display features and nothing after it.
 */
package app.window;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.WindowBackend;

import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;

public final class EmptyLayoutProvider implements WindowBackend {
    /**
     * Answers at once and keeps no consumer, so unregisterLayoutChangeCallback has nothing to
     * remove.
     */
    @Override public final void registerLayoutChangeCallback(Context context, Executor executor, Consumer consumer) {
        // The executor is ignored, so the consumer runs on the caller's thread.
        consumer.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
    }

    @Override public final void unregisterLayoutChangeCallback(Consumer consumer) {}
}
