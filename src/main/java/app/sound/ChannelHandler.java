/*
 * Routes Flutter method channel calls either to the sound effect worker or to the system share
 * sheet, and also unpacks key event replies. The sound path never calls SoundPool on the calling
 * thread: each call is posted as a task to the player's worker handler. Only "load" answers later,
 * once the load callback delivers the loaded names; "stopAll" and "play" answer success at once.
 * The share path builds an ACTION_SEND chooser from the call's arguments.
 */
package app.sound;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import ru.mosxino.khvat.MainActivity;

/**
 * Method call handler and message reply. {@code kind = 0} serves the sound effect calls of a
 * {@link SoundEffectPlayer}; any other kind serves the {@code "text"} share call of
 * {@link MainActivity}. As a reply, the target is another handler whose target receives the
 * {@code handled} flag unpacked from the JSON message.
 */
public final class ChannelHandler implements MethodChannel.MethodCallHandler, BasicMessageChannel.Reply {
    public final int kind;
    public final Object target;

    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a ChannelHandler whose own target is a KeyEventChannel.EventResponseHandler. A
     * null message, or one without a boolean "handled", counts as not handled.
     */
    @Override
    public void reply(Object obj) {
        ChannelHandler outer = (ChannelHandler) target;
        boolean handled;
        if (obj != null) {
            try {
                // getBoolean throws JSONException when the key is missing or is not a boolean, and
                // the catch turns that into false.
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                handled = false;
            }
        } else {
            handled = false;
        }
        ((KeyEventChannel.EventResponseHandler) outer.target).onFrameworkResponse(handled);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Any non-zero kind takes the share branch, so target must then be a MainActivity.
        if (kind != 0) {
            Context self = (MainActivity) target;
            Intrinsics.checkNotNullParameter(call, "call");
            if (Intrinsics.areEqual(call.method, "text")) {
                String text = (String) call.argument("text");
                // Missing arguments become empty strings, so the intent always carries both extras
                // and the chooser title is never null.
                if (text == null) text = "";
                String subject = (String) call.argument("subject");
                if (subject == null) subject = "";
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                send.putExtra(Intent.EXTRA_SUBJECT, subject);
                // The subject doubles as the chooser title, and success is reported once the
                // chooser is started, not when the user picks a target.
                self.startActivity(Intent.createChooser(send, subject));
                result.success(null);
            } else {
                result.notImplemented();
            }
            return;
        }
        SoundEffectPlayer player = (SoundEffectPlayer) target;
        Handler workerHandler = player.workerHandler;
        Intrinsics.checkNotNullParameter(call, "call");
        String method = call.method;
        if (method != null) {
            switch (method) {
                case "load": {
                    Map files = (Map) call.argument("files");
                    // A call without "files" still replaces the pool and answers with an empty
                    // name list.
                    if (files == null) files = MapsKt.emptyMap();
                    // result is not answered here; CallbackAdapter kind 0 calls result.success
                    // with the names when SoundEffectPlayer.finishLoad posts them to the main
                    // thread.
                    workerHandler.post(new SoundLoadTask(files, player, new CallbackAdapter(0, result), 0));
                    return;
                }
                case "stopAll": {
                    workerHandler.post(new SoundTask(player, 1));
                    // Success is sent before the stop has run on the worker thread.
                    result.success(null);
                    return;
                }
                case "play": {
                    String name = (String) call.argument("n");
                    Double vol = (Double) call.argument("v");
                    // Volume defaults to 1.0 when "v" is absent, and PlaySoundTask later clamps it
                    // into [0, 1].
                    double volume = vol != null ? vol.doubleValue() : 1.0d;
                    if (name != null) {
                        // A null name skips playback but still reports success.
                        workerHandler.post(new PlaySoundTask(player, name, (float) volume));
                    }
                    result.success(null);
                    return;
                }
            }
        }
        // Reached both for a null method name and for any name other than the three handled cases.
        result.notImplemented();
    }
}
