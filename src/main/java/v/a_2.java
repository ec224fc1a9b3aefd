package v;

/** Takes values one at a time. */
public interface a_2 {
    void accept(Object obj);
}
