package a;

import java.io.Closeable;
import java.io.IOException;

/** Closing after use. */
public final class a_2 {
    /**
     * Closes c. A failure while closing is added to cause as suppressed when there is a cause, and
     * thrown when there is none.
     */
    public static void g(Closeable c, Throwable cause) throws IOException {
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable closing) {
            cause.addSuppressed(closing);
        }
    }
}
