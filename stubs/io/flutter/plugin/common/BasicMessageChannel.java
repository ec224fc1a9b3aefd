// Stand-in for Flutter's basic message channel, which can't be had here: its reply type.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    public interface Reply {
        void reply(Object reply);
    }
}
