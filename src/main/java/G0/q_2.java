package G0;

/** Class tokens. */
public final class q_2 {
    /** The token of a class is the class itself; its holder casts values with it. */
    public static Class a(Class cls) {
        return cls;
    }
}
