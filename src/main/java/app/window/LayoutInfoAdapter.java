package app.window;

import F0.l_2;

import G0.g_2;
import G0.i_2;

import androidx.window.extensions.layout.WindowLayoutInfo;

/** Forwards extension layout updates to a {@link ContextLayoutTracker}. */
public final class LayoutInfoAdapter extends g_2 implements l_2 {
    public LayoutInfoAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }

    /**
     * Field f is cast to ContextLayoutTracker, so it must hold one, and every input must be a
     * WindowLayoutInfo.
     */
    @Override public final Object h(Object obj) {
        i_2.e((WindowLayoutInfo) obj, "p0");
        ((ContextLayoutTracker) this.f).update((WindowLayoutInfo) obj);
        return v0.g_2.a;
    }
}
