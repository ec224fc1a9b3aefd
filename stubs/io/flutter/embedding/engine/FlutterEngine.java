// Stand-in for the Flutter engine, which can't be had here. It keeps the handler set on each method
// channel and lets the Dart side (a test, a run) call a channel by its name; it keeps the display
// features last given to the Flutter view.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;

public class FlutterEngine {
    public final HashMap<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public List displayFeatures;

    /** Calls the handler of the channel as the Dart side would; the reply holds the answer. */
    public MethodChannel.Result call(String channel, MethodCall call) {
        MethodChannel.Result reply = new MethodChannel.Result();
        handlers.get(channel).onMethodCall(call, reply);
        return reply;
    }
}
