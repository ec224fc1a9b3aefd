package G0;

/** Null checks and null-safe equality. */
public final class i_2 {
    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    public static void b(Object x) {
        if (x == null) throw new NullPointerException();
    }

    /** Throws when the value of the expression is null. */
    public static void d(Object x, String expression) {
        if (x == null) throw new NullPointerException(expression + " must not be null");
    }

    /** Throws when the parameter of that name is null. */
    public static void e(Object x, String parameterName) {
        if (x == null) throw new NullPointerException("Parameter " + parameterName + " must not be null");
    }
}
