/*
 * Runs the load for the player on its worker thread. The load task resets the shared name and id
 * collections and installs a LoadCompleteListener that shares this task's pending counter and
 * finished flag. It also queues a timeout task that carries the same flag. Whichever of these
 * reaches finishLoad first answers the caller, and the later calls do nothing.
 */
package app.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;

/**
 * Worker-thread task of {@link SoundEffectPlayer}. {@code kind = 0} takes a map of sound name to
 * asset path, replaces the {@link SoundPool} and loads every asset; the load finishes when all
 * load callbacks arrived or, at the latest, 5 seconds later. Any other kind finishes the load
 * whose flag it carries.
 */
public final class SoundLoadTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final SoundEffectPlayer manager;
    public final CallbackAdapter callback;

    public SoundLoadTask(Object payload, SoundEffectPlayer manager, CallbackAdapter callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A non-zero kind expects payload to be the Ref.BooleanRef of an earlier load.
        if (kind == 0) {
            Map assets = (Map) payload;
            Ref.BooleanRef finished = new Ref.BooleanRef();
            Ref.IntRef pending = new Ref.IntRef();
            // Counts every requested asset; both a failed loadSound call and each completed load
            // callback decrement it.
            pending.element = assets.size();
            try {
                SoundPool oldPool = manager.soundPool;
                // Detaching first keeps the old listener, which holds the previous load's
                // counters, off the pool that is being released.
                if (oldPool != null) oldPool.setOnLoadCompleteListener(null);
                SoundPool oldPool2 = manager.soundPool;
                if (oldPool2 != null) oldPool2.release();

                AudioAttributes attrs = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                SoundPool pool = new SoundPool.Builder()
                        .setMaxStreams(10)
                        .setAudioAttributes(attrs)
                        .build();
                manager.soundPool = pool;
                HashMap soundIds = manager.soundIds;
                // With both collections cleared, a play posted after this finds no id until the
                // new samples finish loading.
                soundIds.clear();
                manager.loadedIds.clear();
                // The listener is installed before any load call, so it is in place for every
                // sample of this pool.
                pool.setOnLoadCompleteListener(new LoadCompleteListener(manager, pending, finished, callback));
                for (Object o : assets.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    String name = (String) entry.getKey();
                    int soundId = manager.loadSound(pool, (String) entry.getValue());
                    if (soundId > 0) {
                        soundIds.put(name, soundId);
                    } else {
                        pending.element--;
                    }
                }
                // Covers an empty map or every load failing, where no callback would bring the
                // counter to zero.
                if (pending.element <= 0) SoundEffectPlayer.finishLoad(finished, manager, callback);
                // The timeout is posted even when the load already finished, and finishLoad then
                // returns at once on the set flag. If some callbacks never arrive, the caller
                // still gets the names loaded so far after 5 seconds.
                manager.workerHandler.postDelayed(new SoundLoadTask(finished, manager, callback, 1), 5000L);
            } catch (Exception ignored) {
                // If the exception comes before the timeout is posted, this is the only call that
                // answers the caller.
                SoundEffectPlayer.finishLoad(finished, manager, callback);
            }
            return;
        }
        SoundEffectPlayer.finishLoad((Ref.BooleanRef) payload, manager, callback);
    }
}
