package app.sound;

import android.graphics.Typeface;

import h.s_2;

import java.util.List;

/**
 * Delivers a result on the thread it is posted to. {@code kind = 0} passes a list of names to a
 * {@link CallbackAdapter}; any other kind passes a {@link Typeface} to an {@link s_2} callback.
 */
public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;

    public ResultDispatcher(int kind, Object target, Object result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // For kind 0, finishLoad posts this task to the main looper, so the method call result is
        // completed on the main thread.
        if (kind != 0) {
            ((s_2) target).b((Typeface) result);
        } else {
            ((CallbackAdapter) target).invoke((List) result);
        }
    }
}
