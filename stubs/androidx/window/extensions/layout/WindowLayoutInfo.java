// Stand-in for the device's window extension library (androidx.window.extensions), which only a
// device ships: a window's layout, its display features.
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    private final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List getDisplayFeatures() {
        return displayFeatures;
    }
}
