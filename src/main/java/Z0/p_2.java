package Z0;

/** A session: its handler e, if any, runs on success; d() is given by the caller. */
public abstract class p_2 {
    /**
     * May stay null; a success with no handler set then does nothing.
     */
    public i_2 e;

    public abstract void d();
}
