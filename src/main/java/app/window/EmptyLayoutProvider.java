package app.window;

import V.i_2;
import V.k_2;

import android.content.Context;

import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;

public final class EmptyLayoutProvider implements W.a_2 {
    /**
     * Answers at once and keeps no consumer, so b() has nothing to remove.
     */
    @Override public final void a(Context context, Executor executor, i_2 consumer) {
        consumer.accept(new k_2(EmptyList.INSTANCE));
    }

    @Override public final void b(i_2 consumer) {}
}
