package h;

import android.graphics.Typeface;

/** Receives a font once it is ready. */
public interface s_2 {
    /**
     * Called from a posted task, so only once that looper runs it.
     */
    void b(Typeface typeface);
}
