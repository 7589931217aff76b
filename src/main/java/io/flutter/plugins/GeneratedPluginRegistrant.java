package io.flutter.plugins;

import com.ixsaren.sp_plugin.SpPlugin;

import io.flutter.plugin.common.PluginRegistry;

/**
 * The app's plug-in registrant, as Flutter's tool writes it: hands each plug-in its Registrar.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(PluginRegistry registry) {
        SpPlugin.registerWith(registry.registrarFor("com.ixsaren.sp_plugin.SpPlugin"));
    }
}
