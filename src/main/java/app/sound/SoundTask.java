package app.sound;

import android.media.SoundPool;

import java.util.Arrays;

/**
 * Worker-thread task of {@link SoundEffectPlayer}. {@code kind = 0} detaches the load listener,
 * releases the {@link SoundPool} and quits the worker thread; any other kind stops every tracked
 * stream and clears the stream slots.
 */
public final class SoundTask implements Runnable {
    public final int kind;
    public final SoundEffectPlayer manager;

    public SoundTask(SoundEffectPlayer manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            // The listener is cleared before release so no callback reaches a released pool.
            // Errors are swallowed so the thread still quits.
            try {
                SoundPool pool = manager.soundPool;
                if (pool != null) pool.setOnLoadCompleteListener(null);
                SoundPool pool2 = manager.soundPool;
                if (pool2 != null) pool2.release();
            } catch (Exception ignored) {}
            manager.soundPool = null;
            // quitSafely still runs messages already due but drops delayed ones, such as a pending
            // load timeout.
            manager.thread.quitSafely();
            return;
        }
        try {
            SoundPool p = manager.soundPool;
            if (p != null) {
                int[] ids = manager.streamIds;
                // Zero marks a free slot, so stop() is skipped for it.
                for (int id : ids) {
                    if (id != 0) p.stop(id);
                }
                Arrays.fill(ids, 0, ids.length, 0);
            }
        } catch (Exception ignored) {}
    }
}
