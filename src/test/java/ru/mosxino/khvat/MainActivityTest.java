/*
 * Starts MainActivity with and without a device layout component and checks which display features
 * reach the engine, when updates stop, and how the backend treats extra listeners.
 */
package ru.mosxino.khvat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.WindowLayoutInfo;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, and the window layout that MainActivity hands to the Flutter engine. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Its listeners list shows how many subscriptions the device holds.
     */
    private final WindowLayoutComponent device = new WindowLayoutComponent(List.of("fold"));

    /**
     * The provider field is static, so each test resets it to no component and no test carries its
     * device into another.
     */
    @After
    public void deviceWithoutExtension() {
        WindowExtensionsProvider.device = () -> null;
    }

    private ActivityController<MainActivity> startOnDeviceWithExtension() {
        // Set before setup, since onCreate reads the provider.
        WindowExtensionsProvider.device = () -> device;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void launchesWithChannelsAndAnEmptyLayoutWithoutTheExtension() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        assertEquals(Set.of("khvat/sfx", "khvat/share"), engine.handlers.keySet());
        assertEquals(List.of(), engine.displayFeatures);
    }

    @Test
    public void followsTheDeviceLayoutUntilStopped() {
        ActivityController<MainActivity> controller = startOnDeviceWithExtension();
        FlutterEngine engine = controller.get().getFlutterEngine();
        // Adding the listener at onStart replays the current layout, so fold is already there
        // right after setup.
        assertEquals(List.of("fold"), engine.displayFeatures);
        device.setDisplayFeatures(List.of("hinge"));
        // Delivery is synchronous, so the change shows at once.
        assertEquals(List.of("hinge"), engine.displayFeatures);
        controller.pause().stop();
        // Stopping removes the subscription from the device.
        assertTrue(device.listeners.isEmpty());
    }

    @Test
    public void secondListenerOfTheActivityGetsTheLastLayoutReplayed() {
        MainActivity activity = startOnDeviceWithExtension().get();
        device.setDisplayFeatures(List.of("hinge"));
        List<Object> layouts = new ArrayList<>();
        activity.layouts.registerLayoutChangeCallback(activity, Runnable::run, layouts::add);
        // The second listener gets the last layout at once and shares the single device
        // subscription.
        assertEquals(1, layouts.size());
        assertEquals(List.of("hinge"), ((WindowLayoutInfo) layouts.get(0)).getDisplayFeatures());
        assertEquals(1, device.listeners.size());
    }

    @Test
    public void listenerOfAnotherContextGetsOneEmptyLayoutAndNoSubscription() {
        MainActivity activity = startOnDeviceWithExtension().get();
        List<Object> layouts = new ArrayList<>();
        activity.layouts.registerLayoutChangeCallback(activity.getApplicationContext(), Runnable::run, layouts::add);
        device.setDisplayFeatures(List.of("hinge"));
        // A non-activity context gets one empty layout and no later change, so hinge never reaches
        // it.
        assertEquals(1, layouts.size());
        assertEquals(List.of(), ((WindowLayoutInfo) layouts.get(0)).getDisplayFeatures());
        assertEquals(1, device.listeners.size());
    }
}
