package V;

/** Listener of window layouts ({@link k_2}), as the back ends take it. */
public interface i_2 extends v.a_2 {}
