/*
 * Checks the Flutter host activity: the fullscreen and cutout window settings it applies at start,
 * and the sp_plugin answers for stored values, missing keys, an unknown preferences file, the
 * platform version and an unhandled method. Each test gets a new activity from start(). call()
 * packs the name/value pairs into the MethodCall arguments, sends them, and returns the single
 * answer captured by its Result.
 */
package com.evnelia.now.drawit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The Flutter host activity and the sp_plugin channel. */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through creation and resume, so its window attributes are
        // already in place when the flags test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends a call on sp_plugin and returns what the plug-in answered ("notImplemented" if so). */
    private Object call(String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        // The Result records each answer here. The size check below requires exactly one answer
        // before send returns, so a late or missing answer fails the test instead of returning
        // nothing.
        List<Object> answers = new ArrayList<>();
        activity.send("sp_plugin", new MethodCall(method, args), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answers.add(result);
            }

            @Override
            public void notImplemented() {
                // notImplemented is recorded as this string so that tests can compare it with
                // assertEquals like any other answer.
                answers.add("notImplemented");
            }
        });
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void startSetsFullscreenFlags() {
        // flags is a bit mask, so FLAG_FULLSCREEN is tested by AND-ing out its bit.
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void readsPreferencesAndDefaults() {
        // apply() updates the in-memory preferences at once, so the reads below see these values
        // even though the disk write is asynchronous.
        activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit()
                .putInt("coins", 42).putBoolean("music", true)
                .putFloat("volume", 0.5f).putLong("played", 1765900000000L).apply();

        assertEquals(42, call("getInt", "spName", "game", "key", "coins", "defValue", 0));
        assertEquals(true, call("getBool", "spName", "game", "key", "music", "defValue", false));
        // The default is sent as the Double 0.0 but the answer is compared with the Float 0.5f, so
        // the plug-in must answer with a Float; a Double would not be equal to it.
        assertEquals(0.5f, call("getFloat", "spName", "game", "key", "volume", "defValue", 0.0));
        assertEquals(1765900000000L, call("getLong", "spName", "game", "key", "played", "defValue", 0));

        // A key absent from the file, or a file that was never written ("other"), gives back the
        // defValue that was passed.
        assertEquals(-1, call("getInt", "spName", "game", "key", "none", "defValue", -1));
        assertEquals(true, call("getBool", "spName", "other", "key", "none", "defValue", true));
        assertEquals(1.5f, call("getFloat", "spName", "game", "key", "none", "defValue", 1.5));
        // defValue arrives as the Integer 3 yet 3L is expected, so getLong answers with a Long
        // whatever type the default came in.
        assertEquals(3L, call("getLong", "spName", "game", "key", "none", "defValue", 3));
        // This default is larger than the int range, so it has to pass through as a long without
        // being narrowed.
        assertEquals(1765900000000L, call("getLong", "spName", "game", "key", "none", "defValue", 1765900000000L));
    }

    @Test
    public void answersPlatformVersionAndNotImplemented() {
        assertTrue(((String) call("getPlatformVersion")).startsWith("Android "));
        // getString has no handler on this channel and is answered with notImplemented.
        assertEquals("notImplemented", call("getString", "spName", "game", "key", "coins"));
    }
}
