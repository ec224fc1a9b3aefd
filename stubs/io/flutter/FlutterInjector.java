// Stand-in for the Flutter injector, which can't be had here: the one instance holds the loader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public class FlutterInjector {
    private static final FlutterInjector instance = new FlutterInjector();

    private final FlutterLoader flutterLoader = new FlutterLoader();

    public static FlutterInjector instance() {
        return instance;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
