/*
 * Answers calls on the "sp_plugin" Flutter method channel by reading values from Android
 * SharedPreferences. Registration wires a handler holding the registrar to the channel. Each
 * getter call takes a preferences file name, a key and a default from the call's arguments, opens
 * that file and returns the stored value, or the default when the key is absent.
 */
package com.ixsaren.sp_plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

public class SpPlugin implements MethodCallHandler {
    /**
     * Kept so that each call can fetch the application context when it runs.
     */
    private Registrar mRegistrar;

    public SpPlugin(Registrar registrar) {
        mRegistrar = registrar;
    }

    /**
     * Plugin registration.
     */
    public static void registerWith(Registrar registrar) {
        // Dart code must open a channel with this exact name to reach this handler.
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "sp_plugin");
        channel.setMethodCallHandler(new SpPlugin(registrar));
    }
    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if ( call.method.equals("getInt") ) {
            String spName = call.argument("spName");
            String key = call.argument("key");
            int defValue = call.argument("defValue");
            // Asking for the same name again returns the same preferences file, and MODE_PRIVATE
            // keeps it readable only by this app.
            SharedPreferences sp = mRegistrar.context().getSharedPreferences(spName, Context.MODE_PRIVATE);
            result.success( sp.getInt(key, defValue) ) ;
        } else if ( call.method.equals("getBool")) {
            String spName = call.argument("spName");
            String key = call.argument("key");
            boolean defValue = call.argument("defValue");
            SharedPreferences sp = mRegistrar.context().getSharedPreferences(spName, Context.MODE_PRIVATE);
            result.success( sp.getBoolean(key, defValue) ) ;
        } else if ( call.method.equals("getFloat")) {
            String spName = call.argument("spName");
            String key = call.argument("key");
            // Dart doubles arrive as Double, so the default is narrowed to float. The float that
            // comes back is sent to Dart as a double, so 0.1 may come back as about 0.10000000149.
            double defValue = call.argument("defValue");
            SharedPreferences sp = mRegistrar.context().getSharedPreferences(spName, Context.MODE_PRIVATE);
            result.success( sp.getFloat(key, (float)defValue) ) ;
        } else if ( call.method.equals("getLong")) {
            String spName = call.argument("spName");
            String key = call.argument("key");
            // The codec sends Dart ints that fit 32 bits as Integer and larger ones as Long, so
            // the default is read as a Number.
            long defValue = ((Number) call.argument("defValue")).longValue();
            SharedPreferences sp = mRegistrar.context().getSharedPreferences(spName, Context.MODE_PRIVATE);
            result.success( sp.getLong(key, defValue) ) ;
        } else {
            // Any other method name is reported as not implemented, which Dart sees as a
            // MissingPluginException.
            result.notImplemented();
        }
    }
}
