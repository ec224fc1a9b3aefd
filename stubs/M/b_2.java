// Stand-in for the Flutter injector, which can't be had here: the one instance holds the loader.
package M;

public class b_2 {
    private static final b_2 instance = new b_2();

    public final Object g = new i0.e_2();

    public static b_2 B() {
        return instance;
    }
}
