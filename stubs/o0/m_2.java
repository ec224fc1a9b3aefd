// Stand-in for Flutter's method call, which can't be had here: the method's name and its arguments.
package o0;

import java.util.Map;

public class m_2 {
    public final String a;
    private final Map arguments;

    public m_2(String method, Map arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    /** The argument of that name, null when absent. */
    public Object a(String key) {
        return arguments == null ? null : arguments.get(key);
    }
}
