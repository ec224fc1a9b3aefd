/*
 * Calls the sound effect and share channels through the engine as Dart would, then runs the worker
 * looper and the main looper by hand to check answers, loads, plays and the player's teardown. A
 * load answers with the names whose staged copy the pool reports as loaded, or with whatever has
 * loaded after five seconds. A share starts a chooser over a plain text intent.
 */
package ru.mosxino.khvat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.sound.SoundEffectPlayer;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

/** The sound effect and share channels, called as the Dart side would. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SoundEffectPlayer player;

    @Before
    public void start() {
        // setup runs create, start and resume, so configureFlutterEngine has already made the
        // player and set both channel handlers.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        player = activity.player;
    }

    private MethodChannel.Result call(String channel, String method, Map arguments) {
        return activity.getFlutterEngine().call(channel, new MethodCall(method, arguments));
    }

    /** Runs the worker's tasks, then delivers the results on the main looper. */
    private void work() {
        // The worker runs first because its tasks post their results to the main looper; in the
        // other order those results would be left waiting.
        shadowOf(player.thread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The copy in the cache folder that a compressed asset is loaded from. */
    private String staged(String file) {
        // For example, tap.pcm is loaded from khvat_sfx_tap.pcm in the cache folder.
        return new File(activity.getCacheDir(), "khvat_sfx_" + file).getAbsolutePath();
    }

    private MethodChannel.Result loadTapAndCoin() {
        MethodChannel.Result reply = call("khvat/sfx", "load", Map.of("files", Map.of("tap", "sfx/tap.pcm", "coin", "sfx/coin.pcm")));
        work();
        // Only tap's load is reported, so coin stays unloaded and the load stays unanswered.
        shadowOf(player.soundPool).notifyPathLoaded(staged("tap.pcm"), true);
        work();
        return reply;
    }

    @Test
    public void loadAnswersTheNamesThatLoaded() {
        MethodChannel.Result reply = call("khvat/sfx", "load", Map.of("files", Map.of("tap", "sfx/tap.pcm", "gone", "sfx/gone.pcm")));
        work();
        // Not answered yet, because the pool has reported no load.
        assertFalse(reply.answered);
        shadowOf(player.soundPool).notifyPathLoaded(staged("tap.pcm"), true);
        work();
        // The load is answered as soon as tap is reported, with gone left out.
        assertEquals(List.of("tap"), reply.value);
    }

    @Test
    public void loadAnswersWhatLoadedAfterFiveSeconds() {
        MethodChannel.Result reply = loadTapAndCoin();
        assertFalse(reply.answered);
        // Moving the worker's clock forward five seconds ends the wait for coin, and the answer
        // lists only tap.
        shadowOf(player.thread.getLooper()).idleFor(Duration.ofSeconds(5));
        work();
        assertEquals(List.of("tap"), reply.value);
    }

    @Test
    public void playPlaysOnlyLoadedNamesWithTheVolumeClamped() {
        loadTapAndCoin();
        // Each play is answered at once, before the worker runs; a volume of 1.5 is clamped to
        // 1.0.
        assertTrue(call("khvat/sfx", "play", Map.of("n", "tap", "v", 1.5)).answered);
        // A call without a name, or one naming coin, which never loaded, plays nothing.
        assertTrue(call("khvat/sfx", "play", Map.of("v", 0.5)).answered);
        assertTrue(call("khvat/sfx", "play", Map.of("n", "coin", "v", 0.5)).answered);
        work();
        ShadowSoundPool pool = shadowOf(player.soundPool);
        List<ShadowSoundPool.Playback> plays = pool.getPathPlaybacks(staged("tap.pcm"));
        assertEquals(1, plays.size());
        assertEquals(1.0f, plays.get(0).leftVolume, 0f);
        assertFalse(pool.wasPathPlayed(staged("coin.pcm")));
    }

    @Test
    public void stopAllEmptiesTheStreamSlots() {
        loadTapAndCoin();
        call("khvat/sfx", "play", Map.of("n", "tap", "v", 0.5));
        work();
        // The play filled the first of the player's stream slots with a nonzero id.
        assertFalse(player.streamIds[0] == 0);
        assertTrue(call("khvat/sfx", "stopAll", null).answered);
        work();
        // After stopAll, all 16 slots are zero.
        assertArrayEquals(new int[16], player.streamIds);
    }

    @Test
    public void theActivityEndReleasesThePoolAndQuitsTheWorker() throws Exception {
        loadTapAndCoin();
        controller.pause().stop().destroy();
        // The teardown runs on the worker, so the test waits up to five seconds for the thread to
        // end.
        player.thread.join(5000);
        assertNull(player.soundPool);
        assertFalse(player.thread.isAlive());
    }

    @Test
    public void shareStartsAChooserOverTheText() {
        // The subject becomes both the chooser title and the send intent's subject.
        assertTrue(call("khvat/share", "text", Map.of("text", "42 points", "subject", "Score")).answered);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Score", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("42 points", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Score", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareWithoutTextOrSubjectSendsEmptyStrings() {
        // With no arguments, both extras are empty strings, not null.
        call("khvat/share", "text", null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void unknownMethodsAreNotImplemented() {
        // Each channel answers a method it does not know as not implemented.
        assertTrue(call("khvat/sfx", "pause", null).notImplemented);
        assertTrue(call("khvat/share", "image", null).notImplemented);
    }
}
