// Stand-in for Flutter's method channel, which can't be had here: it sets a handler on the engine
// under the channel's name. Its Result keeps the answer that the engine would send back to the Dart
// side.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.FlutterEngine;

public class MethodChannel {
    private final FlutterEngine engine;
    private final String name;

    public MethodChannel(FlutterEngine engine, String name) {
        this.engine = engine;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        engine.handlers.put(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public static class Result {
        public boolean answered;
        public boolean notImplemented;
        public Object value;

        /** Answers success with the value. */
        public void success(Object value) {
            // A second answer just overwrites here; Flutter throws on it.
            this.value = value;
            answered = true;
        }

        /** Answers "not implemented". */
        public void notImplemented() {
            notImplemented = true;
            answered = true;
        }
    }
}
