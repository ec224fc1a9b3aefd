package app.sound;

import android.media.SoundPool;

/**
 * Worker-thread task that plays one loaded sound of a {@link SoundEffectPlayer} with its volume
 * clamped into {@code [0f, 1f]}. A non-zero stream id is recorded into a round-robin slot for the
 * stop-all path. Errors are ignored.
 */
public final class PlaySoundTask implements Runnable {
    public final SoundEffectPlayer manager;
    public final String name;
    public final float volume;

    public PlaySoundTask(SoundEffectPlayer manager, String name, float volume) {
        this.manager = manager;
        this.name = name;
        this.volume = volume;
    }

    @Override
    public final void run() {
        try {
            SoundPool pool = manager.soundPool;
            if (pool == null) return;
            Integer id = (Integer) manager.soundIds.get(name);
            // Names whose load has not reported success are skipped, so plays that arrive before
            // loading finishes are dropped.
            if (id == null || !manager.loadedIds.contains(id)) return;
            // For example, 1.5 plays at 1.0 and -0.2 plays at 0.0.
            float vol = volume < 0.0f ? 0.0f : volume > 1.0f ? 1.0f : volume;
            int streamId = pool.play(id, vol, vol, 1, 0, 1.0f);
            // A zero from play() is not recorded.
            if (streamId != 0) {
                int[] ids = manager.streamIds;
                int next = manager.nextStream;
                ids[next] = streamId;
                // With 16 slots the 17th stream overwrites slot 0, so stopAll reaches only the
                // last 16 streams.
                manager.nextStream = (next + 1) % ids.length;
            }
        } catch (Exception ignored) {}
    }
}
