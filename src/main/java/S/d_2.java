package S;

import java.lang.reflect.Method;

/** A subscription to a component: invoking a on b with c ends it. */
public final class d_2 {
    public final Method a;
    public final Object b;
    public final Object c;

    /**
     * Takes the remove method, the component and the added consumer, in that order.
     */
    public d_2(Method a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
