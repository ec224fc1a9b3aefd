package K;

import java.util.concurrent.Executor;

/** The executor on which a layout listener is called back. */
public interface d_2 extends Executor {}
