package G0;

/** A function reference bound to its receiver, which is kept in {@code f}. */
public class g_2 {
    public final Object f;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
        this.f = receiver;
    }
}
