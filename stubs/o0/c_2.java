// Stand-in for Flutter's message reply type, which can't be had here.
package o0;

public interface c_2 {
    void A(Object reply);
}
