// Stand-in for Flutter's method call result, which can't be had here: it keeps the answer that the
// engine would send back to the Dart side.
package n0;

public class k_2 {
    public boolean answered;
    public boolean notImplemented;
    public Object value;

    /** Answers success with the value. */
    public void d(Object value) {
        this.value = value;
        answered = true;
    }

    /** Answers "not implemented". */
    public void b() {
        notImplemented = true;
        answered = true;
    }
}
