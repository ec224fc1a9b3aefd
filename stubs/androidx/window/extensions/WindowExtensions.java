// Stand-in for the device's window extension library (androidx.window.extensions), which only a
// device ships: what the device's extensions offer.
package androidx.window.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

public interface WindowExtensions {
    /** The device's layout component, null when it offers none. */
    WindowLayoutComponent getWindowLayoutComponent();
}
