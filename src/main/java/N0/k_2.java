package N0;

/** String helpers. */
public final class k_2 {
    /** What follows the last delimiter in s, or missing when s has none. */
    public static String d0(String s, char delimiter, String missing) {
        int index = s.lastIndexOf(delimiter);
        return index < 0 ? missing : s.substring(index + 1);
    }
}
