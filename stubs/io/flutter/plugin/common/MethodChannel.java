// Stand-in for Flutter's method channel, which can't be had here: it sets a handler on the engine
// under the channel's name.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.FlutterEngine;

import o0.n_2;

public class MethodChannel {
    private final FlutterEngine engine;
    private final String name;

    public MethodChannel(FlutterEngine engine, String name) {
        this.engine = engine;
        this.name = name;
    }

    public void setMethodCallHandler(n_2 handler) {
        engine.handlers.put(name, handler);
    }
}
