package w0;

import java.util.Collections;
import java.util.Map;

public final class m_2 {
    /** The empty map. */
    public static final Map e = Collections.emptyMap();
}
