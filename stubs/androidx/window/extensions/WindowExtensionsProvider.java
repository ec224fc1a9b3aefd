// Stand-in for the device's window extension library (androidx.window.extensions), which only a
// device ships: how the device offers its extensions. device is what the device offers (a test
// plays the device); by default it offers no layout component.
package androidx.window.extensions;

public class WindowExtensionsProvider {
    public static WindowExtensions device = () -> null;

    public static WindowExtensions getWindowExtensions() {
        return device;
    }
}
