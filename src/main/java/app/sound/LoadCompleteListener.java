package app.sound;

import android.media.SoundPool;

import kotlin.jvm.internal.Ref;

/**
 * Records successfully loaded sample ids and counts down the pending loads; when the counter
 * reaches zero the load is finished through {@link SoundEffectPlayer#finishLoad}.
 */
public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final SoundEffectPlayer manager;
    public final Ref.IntRef pending;
    public final Ref.BooleanRef finished;
    public final CallbackAdapter loadCallback;

    public LoadCompleteListener(SoundEffectPlayer manager, Ref.IntRef pending, Ref.BooleanRef finished, CallbackAdapter loadCallback) {
        this.manager = manager;
        this.pending = pending;
        this.finished = finished;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        // Only status 0 counts as loaded, but every callback counts down, whether it failed or
        // not.
        if (status == 0) manager.loadedIds.add(Integer.valueOf(sampleId));
        pending.element--;
        // finishLoad ignores repeats, so a callback after the timeout only adds to loadedIds.
        if (pending.element <= 0) {
            SoundEffectPlayer.finishLoad(this.finished, manager, this.loadCallback);
        }
    }
}
