package app.sound;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import d0.y_2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import n0.k_2;

import o0.m_2;
import o0.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import ru.mosxino.khvat.MainActivity;

/**
 * Method call handler and message reply. {@code kind = 0} serves the sound effect calls of a
 * {@link SoundEffectPlayer}; any other kind serves the {@code "text"} share call of
 * {@link MainActivity}. As a reply, the target is another handler whose target receives the
 * {@code handled} flag unpacked from the JSON message.
 */
public final class ChannelHandler implements n_2, o0.c_2 {
    public final int kind;
    public final Object target;

    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a ChannelHandler whose own target is a y_2. A null message, or one without a
     * boolean "handled", counts as not handled.
     */
    @Override
    public void A(Object obj) {
        ChannelHandler outer = (ChannelHandler) target;
        boolean handled;
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                handled = false;
            }
        } else {
            handled = false;
        }
        ((y_2) outer.target).a(handled);
    }

    @Override
    public void z(m_2 call, k_2 result) {
        if (kind != 0) {
            Context self = (MainActivity) target;
            int i = MainActivity.k;
            Intrinsics.checkNotNullParameter(call, "call");
            // Only "text" is served. A missing text or subject becomes an empty string, and the
            // subject is also the chooser title. The result succeeds once the chooser is started,
            // not once anything is shared.
            if (Intrinsics.areEqual(call.a, "text")) {
                String text = (String) call.a("text");
                if (text == null) text = "";
                String subject = (String) call.a("subject");
                if (subject == null) subject = "";
                Intent send = new Intent("android.intent.action.SEND");
                send.setType("text/plain");
                send.putExtra("android.intent.extra.TEXT", text);
                send.putExtra("android.intent.extra.SUBJECT", subject);
                self.startActivity(Intent.createChooser(send, subject));
                result.d(null);
            } else {
                result.b();
            }
            return;
        }
        SoundEffectPlayer outer = (SoundEffectPlayer) target;
        Handler pHandler = outer.workerHandler;
        int i2 = MainActivity.k;
        Intrinsics.checkNotNullParameter(call, "call");
        String method = call.a;
        if (method != null) {
            // Work is posted to the player's worker thread, so the pool and maps are touched from
            // one thread. "load" answers later from the load task. "stopAll" and "play" answer at
            // once, before their work runs.
            switch (method) {
                case "load": {
                    Map files = (Map) call.a("files");
                    if (files == null) files = MapsKt.emptyMap();
                    pHandler.post(new SoundLoadTask(files, outer, new CallbackAdapter(0, result), 0));
                    return;
                }
                case "stopAll": {
                    final SoundEffectPlayer finalThis = outer;
                    pHandler.post(new SoundTask(finalThis, 1));
                    result.d(null);
                    return;
                }
                case "play": {
                    String name = (String) call.a("n");
                    Double vol = (Double) call.a("v");
                    // Volume defaults to 1.0 when absent. A play without a name is dropped, yet
                    // the call still succeeds.
                    double volume = vol != null ? vol.doubleValue() : 1.0d;
                    if (name != null) {
                        pHandler.post(new PlaySoundTask(outer, name, (float) volume));
                    }
                    result.d(null);
                    return;
                }
            }
        }
        // A null or unknown method name ends here.
        result.b();
    }
}
