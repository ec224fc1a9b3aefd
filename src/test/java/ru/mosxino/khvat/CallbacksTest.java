/*
 * Plays the outside caller of three callbacks: a key event reply, a session callback, and a font
 * dispatch posted to the main looper.
 */
package ru.mosxino.khvat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import app.sound.CallbackAdapter;
import app.sound.ChannelHandler;
import app.sound.ResultDispatcher;

import h.s_2;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The callbacks that outside code hands in; each test plays that caller. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    @Test
    public void keyEventReplyHandsOnTheHandledFlag() throws Exception {
        List<Boolean> handled = new ArrayList<>();
        // The outer handler's reply reaches the list through the inner handler.
        ChannelHandler reply = new ChannelHandler(0, new ChannelHandler(0, (KeyEventChannel.EventResponseHandler) handled::add));
        reply.reply(new JSONObject("{\"handled\": true}"));
        reply.reply(null);
        reply.reply(new JSONObject("{}"));
        // Only a JSON object with handled true gives true; a null reply or a missing key gives
        // false.
        assertEquals(List.of(true, false, false), handled);
    }

    @Test
    public void sessionCallbackRunsTheHandlerOnTrueAndDOnFalse() {
        List<String> calls = new ArrayList<>();
        Z0.p_2 session = new Z0.p_2() {
            @Override
            public void d() {
                calls.add("d");
            }
        };
        CallbackAdapter callback = new CallbackAdapter(1, session);
        callback.invoke(true);
        // With no handler e set, a true result does nothing and does not fall back to d.
        assertEquals(List.of(), calls);
        session.e = () -> calls.add("handler");
        callback.invoke(true);
        callback.invoke(false);
        // True runs the handler and false runs d, each once.
        assertEquals(List.of("handler", "d"), calls);
    }

    @Test
    public void fontReachesTheCallbackOnceTheLooperRuns() {
        List<Typeface> fonts = new ArrayList<>();
        new Handler(Looper.getMainLooper()).post(new ResultDispatcher(1, (s_2) fonts::add, Typeface.DEFAULT));
        // Posting alone delivers nothing; the font arrives only when the main looper runs.
        assertEquals(List.of(), fonts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Typeface.DEFAULT), fonts);
    }
}
