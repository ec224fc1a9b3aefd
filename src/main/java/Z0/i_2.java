package Z0;

/** The handler of a session. */
public interface i_2 {
    /**
     * Takes no arguments; a session's callback runs it on success, if set.
     */
    void a();
}
