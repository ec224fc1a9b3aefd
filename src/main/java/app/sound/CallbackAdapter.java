package app.sound;

import Z0.p_2;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function callback selected by {@code kind}. {@code 0} completes a method call result with the
 * names of the loaded sounds; any other kind takes a {@link Boolean} and either runs the handler
 * held by the target {@link p_2} (when true) or calls {@code d()} on it (when false).
 */
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0: target is the pending method call result, and the names list becomes its success
        // value.
        if (kind == 0) {
            MethodChannel.Result result = (MethodChannel.Result) target;
            List names = (List) obj;
            Intrinsics.checkNotNullParameter(names, "names");
            result.success(names);
            return Unit.INSTANCE;
        }
        p_2 session = (p_2) target;
        // obj must be a non-null Boolean, because unboxing null throws NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            Z0.i_2 handler = session.e;
            // With no handler set, a true value does nothing.
            if (handler != null) {
                handler.a();
            }
        } else {
            session.d();
        }
        return Unit.INSTANCE;
    }
}
