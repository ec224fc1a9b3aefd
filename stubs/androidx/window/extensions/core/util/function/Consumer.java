// Stand-in for the device's window extension library (androidx.window.extensions), which only a
// device ships: its consumer type.
package androidx.window.extensions.core.util.function;

public interface Consumer<T> {
    void accept(T value);
}
