package app.sound;

import G0.n_2;
import G0.o_2;

import android.media.SoundPool;

/**
 * Records successfully loaded sample ids and counts down the pending loads; when the counter
 * reaches zero the load is finished through {@link SoundEffectPlayer#finishLoad}.
 */
public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final SoundEffectPlayer manager;
    public final o_2 pending;
    public final n_2 finished;
    public final CallbackAdapter loadCallback;

    public LoadCompleteListener(SoundEffectPlayer manager, o_2 pending, n_2 finished, CallbackAdapter loadCallback) {
        this.manager = manager;
        this.pending = pending;
        this.finished = finished;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        SoundEffectPlayer manager = this.manager;
        // Only status 0 counts as loaded, but every callback counts down, whether it failed or
        // not.
        if (status == 0) manager.loadedIds.add(Integer.valueOf(sampleId));
        o_2 pending = this.pending;
        pending.e--;
        // finishLoad ignores repeats, so a callback after the timeout only adds to loadedIds.
        if (pending.e <= 0) {
            SoundEffectPlayer.finishLoad(this.finished, manager, this.loadCallback);
        }
    }
}
