// Stand-in for the Flutter embedding's key event channel, which can't be had here: its response
// handler type.
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
