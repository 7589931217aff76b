/*
 * Builds the Flutter host activity under Robolectric and stores an int and a boolean in the "demo"
 * preferences. It then sends six calls on the sp_plugin channel, one after another, and prints
 * each answer or "not implemented" to standard output.
 */
package com.evnelia.now.drawit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * README's second start command (not a test; surefire runs it only when named): starts the
 * Flutter host activity, sends calls on sp_plugin and prints each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostRun {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The values are stored before any call so that getInt and getBool read them back. The
        // volume, played and name keys are never written, so those three calls take the
        // missing-key path.
        activity.getSharedPreferences("demo", Context.MODE_PRIVATE).edit()
                .putInt("coins", 200).putBoolean("music", true).apply();
        send(activity, "getPlatformVersion");
        send(activity, "getInt", "spName", "demo", "key", "coins", "defValue", 0);
        send(activity, "getBool", "spName", "demo", "key", "music", "defValue", false);
        send(activity, "getFloat", "spName", "demo", "key", "volume", "defValue", 0.8);
        send(activity, "getLong", "spName", "demo", "key", "played", "defValue", 0);
        send(activity, "getString", "spName", "demo", "key", "name");
    }

    /**
     * keyValues alternates argument names and values, so ("key", "coins") becomes {key=coins}; an
     * odd count throws at keyValues[i + 1]. The printed arguments follow the HashMap's toString
     * order, not the order in which they were passed.
     */
    private static void send(MainActivity activity, String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        activity.send("sp_plugin", new MethodCall(method, args), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                System.out.println("sp_plugin " + method + args + " -> " + result);
            }

            @Override
            public void notImplemented() {
                System.out.println("sp_plugin " + method + args + " -> not implemented");
            }
        });
    }
}
