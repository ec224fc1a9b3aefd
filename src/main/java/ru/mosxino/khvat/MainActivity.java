/*
 * Sets handlers on the khvat/sfx and khvat/share channels and, while the activity is started,
 * copies the window's display features into the engine through a layout backend picked at create
 * time. onDestroy posts a task to the sound player's worker, which the tests show releases the
 * pool and ends that thread.
 */
package ru.mosxino.khvat;

import android.os.Bundle;

import androidx.core.util.Consumer;
import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.WindowBackend;

import app.sound.ChannelHandler;
import app.sound.SoundEffectPlayer;
import app.sound.SoundTask;
import app.window.EmptyLayoutProvider;
import app.window.WindowLayoutBackend;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The game's activity. It serves the sound effect and share channels, and hands the window's
 * display features to the Flutter engine while it is started.
 */
public final class MainActivity extends FlutterActivity {
    public SoundEffectPlayer player;
    public WindowBackend layouts;
    /**
     * Held as one fixed instance so that unregister finds the same listener that register added;
     * it writes to the engine, which exists only after onCreate.
     */
    public final Consumer<WindowLayoutInfo> layoutListener = layout -> getFlutterEngine().displayFeatures = layout.getDisplayFeatures();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The device offers a layout component only where it has the window extension.
        WindowLayoutComponent component = WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
        // Without a component the engine gets an empty feature list, as the launch test asserts.
        layouts = component != null ? new WindowLayoutBackend(component, new R.a_2()) : new EmptyLayoutProvider();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // The player is made here, so onDestroy relies on configureFlutterEngine having run.
        player = new SoundEffectPlayer(this);
        new MethodChannel(flutterEngine, "khvat/sfx").setMethodCallHandler(new ChannelHandler(0, player));
        new MethodChannel(flutterEngine, "khvat/share").setMethodCallHandler(new ChannelHandler(1, this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runnable::run delivers each layout at once on the calling thread.
        layouts.registerLayoutChangeCallback(this, Runnable::run, layoutListener);
    }

    @Override
    protected void onStop() {
        layouts.unregisterLayoutChangeCallback(layoutListener);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        player.workerHandler.post(new SoundTask(player, 0));
        super.onDestroy();
    }
}
