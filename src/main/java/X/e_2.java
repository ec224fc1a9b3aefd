package X;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import V.k_2;

import kotlin.collections.CollectionsKt;

/** Turns the extension's layout info into the program's own layout. */
public final class e_2 {
    /** The layout holding the info's display features, in order. */
    public static k_2 c(Context context, WindowLayoutInfo info) {
        return new k_2(CollectionsKt.toList(info.getDisplayFeatures()));
    }
}
