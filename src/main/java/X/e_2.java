package X;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import kotlin.collections.CollectionsKt;

/** Turns the extension's layout info into the library's layout info. */
public final class e_2 {
    /** The layout info holding the info's display features, in order. */
    public static androidx.window.layout.WindowLayoutInfo c(Context context, WindowLayoutInfo info) {
        // The context goes unused; the new info holds the features as a list, in their order.
        return new androidx.window.layout.WindowLayoutInfo(CollectionsKt.toList(info.getDisplayFeatures()));
    }
}
