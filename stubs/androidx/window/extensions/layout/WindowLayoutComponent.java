// Stand-in for the device's window extension library (androidx.window.extensions), which only a
// device ships: the device's layout component. A new listener is told the current layout, and
// every listener is told each change of the display features.
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class WindowLayoutComponent {
    public final List<Consumer<WindowLayoutInfo>> listeners = new ArrayList<>();
    private List displayFeatures;

    public WindowLayoutComponent(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    /**
     * The activity is ignored here; a device reports each activity's own window layout.
     */
    public void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> listener) {
        listeners.add(listener);
        listener.accept(new WindowLayoutInfo(displayFeatures));
    }

    public void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> listener) {
        listeners.remove(listener);
    }

    /** The device's display features change. */
    public void setDisplayFeatures(List displayFeatures) {
        this.displayFeatures = displayFeatures;
        for (Consumer<WindowLayoutInfo> listener : new ArrayList<>(listeners)) {
            listener.accept(new WindowLayoutInfo(displayFeatures));
        }
    }
}
