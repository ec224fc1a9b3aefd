// Stand-in for the Flutter loader, which can't be had here: d.b is the folder of the Flutter assets.
package i0;

public class e_2 {
    public final Info d = new Info();

    public static class Info {
        public final String b = "flutter_assets";
    }
}
