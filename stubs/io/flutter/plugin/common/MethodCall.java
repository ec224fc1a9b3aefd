// Stand-in for Flutter's method call, which can't be had here: the method's name and its arguments.
package io.flutter.plugin.common;

import java.util.Map;

public class MethodCall {
    public final String method;
    private final Map arguments;

    public MethodCall(String method, Map arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument of that name, null when absent. */
    public Object argument(String key) {
        return arguments == null ? null : arguments.get(key);
    }
}
