package G0;

/** A mutable boolean. */
public final class n_2 {
    public boolean e;
}
