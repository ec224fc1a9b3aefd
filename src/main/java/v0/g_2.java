package v0;

/** The one "no value" result of a function. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {}
}
