package app.window;

import androidx.window.extensions.layout.WindowLayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Forwards extension layout updates to a {@link ContextLayoutTracker}. */
public final class LayoutInfoAdapter extends FunctionReferenceImpl implements Function1 {
    public LayoutInfoAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver is cast to ContextLayoutTracker, so it must hold one, and every input must be a
     * WindowLayoutInfo.
     */
    @Override public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WindowLayoutInfo) obj, "p0");
        ((ContextLayoutTracker) this.receiver).update((WindowLayoutInfo) obj);
        return Unit.INSTANCE;
    }
}
