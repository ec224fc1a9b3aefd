// Stand-in for the Flutter engine, which can't be had here. It keeps the handler set on each method
// channel and lets the Dart side (a test, a run) call a channel by its name; it keeps the display
// features last given to the Flutter view.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.List;

import n0.k_2;

import o0.m_2;
import o0.n_2;

public class FlutterEngine {
    public final HashMap<String, n_2> handlers = new HashMap<>();
    public List displayFeatures;

    /** Calls the handler of the channel as the Dart side would; the reply holds the answer. */
    public k_2 call(String channel, m_2 call) {
        k_2 reply = new k_2();
        handlers.get(channel).z(call, reply);
        return reply;
    }
}
