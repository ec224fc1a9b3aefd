// Stand-in for the Flutter embedding's key event response handler type, which can't be had here.
package d0;

public interface y_2 {
    void a(boolean handled);
}
