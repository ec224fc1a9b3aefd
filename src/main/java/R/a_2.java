package R;

import android.app.Activity;

import F0.l_2;

import S.d_2;

import java.lang.reflect.Method;
import java.util.function.Consumer;

/** Subscribes functions to the layouts of a window layout component, which it reaches by reflection. */
public final class a_2 {
    /**
     * Adds a consumer that casts each value to the token's class and hands it to the function, and
     * returns the subscription whose remove method takes that consumer out again.
     */
    public d_2 a(Object component, Class token, Activity activity, l_2 function) {
        Consumer consumer = value -> function.h(token.cast(value));
        try {
            Class type = component.getClass();
            type.getMethod("addWindowLayoutInfoListener", Activity.class, Consumer.class).invoke(component, activity, consumer);
            Method remove = type.getMethod("removeWindowLayoutInfoListener", Consumer.class);
            return new d_2(remove, component, consumer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
