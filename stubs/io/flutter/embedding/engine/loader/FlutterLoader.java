// Stand-in for the Flutter loader, which can't be had here: the Flutter assets lie in the
// flutter_assets folder of the app's assets.
package io.flutter.embedding.engine.loader;

import java.io.File;

public class FlutterLoader {
    /** The path of a Flutter asset among the app's assets. */
    public String getLookupKeyForAsset(String asset) {
        return "flutter_assets" + File.separator + asset;
    }
}
