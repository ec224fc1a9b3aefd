/*
 * Owns a SoundPool and the state its worker tasks share: a map from name to sample id, the set of
 * ids whose load completed, and a ring of recent stream ids. Load, play and stop tasks are posted
 * to the worker looper and read and write these fields there. Results go back to the caller
 * through the main-thread handler. finishLoad ends a load and does its work once per load flag.
 */
package app.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import io.flutter.FlutterInjector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Plays short sound effects from the Flutter assets through a SoundPool on a dedicated
 * HandlerThread. Assets that cannot be opened as a file descriptor are copied into the
 * cache directory and loaded from there. Play calls are ignored until a sample is loaded;
 * loading again releases the existing pool first.
 */
public final class SoundEffectPlayer {
    public final Context context;

    /**
     * The thread is started in the constructor, so its looper exists before workerHandler is built
     * from it.
     */
    public final HandlerThread thread = new HandlerThread("khvat-sfx");
    public final Handler workerHandler;
    public final Handler mainHandler;

    public SoundPool soundPool;
    /**
     * Maps a sound name to the sample id from loadSound; SoundLoadTask stores only ids above zero.
     */
    public final HashMap soundIds = new HashMap();
    /**
     * Ring of the last 16 non-zero stream ids started by PlaySoundTask, with nextStream as the
     * slot to write next; a 17th play overwrites slot 0, so stopAll no longer reaches that older
     * stream.
     */
    public final int[] streamIds = new int[16];
    /**
     * Holds sample ids whose load callback reported status 0; PlaySoundTask refuses any id not in
     * here.
     */
    public final HashSet loadedIds = new HashSet();
    public int nextStream = 0;

    public SoundEffectPlayer(Context context) {
        this.context = context;
        thread.start();
        this.workerHandler = new Handler(thread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The flag makes repeat calls do nothing, whichever comes first: the last load callback, the
     * end of the load loop, the error path or the 5 second timeout. Only names whose id has loaded
     * are kept, so three requested sounds with one failed load yield a two-name list.
     */
    public static final void finishLoad(Ref.BooleanRef finished, SoundEffectPlayer manager, CallbackAdapter loadCallback) {
        if (finished.element) return;
        finished.element = true;
        HashMap soundIds = manager.soundIds;
        LinkedHashMap loaded = new LinkedHashMap();
        for (Object o : soundIds.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (manager.loadedIds.contains(entry.getValue())) loaded.put(entry.getKey(), entry.getValue());
        }
        List names = CollectionsKt.toList(loaded.keySet());
        manager.mainHandler.post(new ResultDispatcher(0, loadCallback, names));
    }

    public final int loadSound(SoundPool pool, String asset) {
        // Flutter asset paths are mapped to the lookup key under which the asset manager holds
        // them.
        String keyForAsset = FlutterInjector.instance().flutterLoader().getLookupKeyForAsset(asset);
        Intrinsics.checkNotNullExpressionValue(keyForAsset, "getLookupKeyForAsset(...)");
        try {
            // When openFd throws, the outer catch falls back to copying the asset into the cache
            // and loading it from the file path.
            AssetFileDescriptor fd = context.getAssets().openFd(keyForAsset);
            int soundId;
            try {
                soundId = pool.load(fd, 1);
            } catch (Throwable e) {
                CloseableKt.closeFinally(fd, e);
                throw e;
            }
            CloseableKt.closeFinally(fd, null);
            return soundId;
        } catch (Exception ignored) {
            // Copy the asset into the cache directory and load it from the file path instead.
            try {
                // The cache file name keeps only the asset's last path segment after a fixed
                // prefix, so "sfx/hit.wav" is staged under the prefix plus "hit.wav".
                File staged = new File(context.getCacheDir(), "khvat_sfx_".concat(StringsKt.substringAfterLast(asset, '/', asset)));
                InputStream in = context.getAssets().open(keyForAsset);
                try {
                    FileOutputStream out = new FileOutputStream(staged);
                    try {
                        Intrinsics.checkNotNull(in);
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read returns -1.
                        for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                            out.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(out, e);
                        throw e;
                    }
                    out.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(in, e);
                    throw e;
                }
                in.close();
                return pool.load(staged.getAbsolutePath(), 1);
            } catch (Exception ignored2) {
                // Returning 0 makes SoundLoadTask treat the asset as failed and take it off the
                // pending count.
                return 0;
            }
        }
    }

}
