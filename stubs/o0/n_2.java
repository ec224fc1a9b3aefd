// Stand-in for Flutter's method call handler type, which can't be had here.
package o0;

import n0.k_2;

public interface n_2 {
    void z(m_2 call, k_2 result);
}
