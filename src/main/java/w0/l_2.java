package w0;

import java.util.Collections;
import java.util.List;

public final class l_2 {
    /** The empty list. */
    public static final List e = Collections.emptyList();
}
