package io.flutter.plugin.common;

import android.content.Context;

/**
 * Stand-in for Flutter's plug-in registry: gives each plug-in a Registrar with the app's context
 * and the host's messenger.
 */
public interface PluginRegistry {

    Registrar registrarFor(String pluginKey);

    interface Registrar {
        Context context();

        BinaryMessenger messenger();
    }
}
