package w0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    /** A new list of the items, in order. */
    public static List H(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }
}
