package W;

import android.content.Context;

import V.i_2;

import java.util.concurrent.Executor;

/** A source of window layouts: a() registers a listener for a Context, b() unregisters it. */
public interface a_2 {
    void a(Context context, Executor executor, i_2 consumer);

    void b(i_2 consumer);
}
