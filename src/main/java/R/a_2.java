package R;

import android.app.Activity;

import S.d_2;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;

/** Subscribes functions to the layouts of a window layout component, which it reaches by reflection. */
public final class a_2 {
    /**
     * Adds a consumer that casts each value to the token's class and hands it to the function, and
     * returns the subscription whose remove method takes that consumer out again.
     */
    public d_2 a(Object component, KClass token, Activity activity, Function1 function) {
        // The same consumer goes to add and into the subscription, so remove is later handed the
        // very object that was added.
        Consumer consumer = value -> function.invoke(KClasses.cast(token, value));
        try {
            Class type = component.getClass();
            type.getMethod("addWindowLayoutInfoListener", Activity.class, Consumer.class).invoke(component, activity, consumer);
            Method remove = type.getMethod("removeWindowLayoutInfoListener", Consumer.class);
            return new d_2(remove, component, consumer);
        } catch (ReflectiveOperationException e) {
            // A missing method, denied access, or an exception thrown inside add all come out
            // unchecked here.
            throw new IllegalStateException(e);
        }
    }
}
