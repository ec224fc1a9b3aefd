package G0;

/** A mutable int. */
public final class o_2 {
    public int e;
}
