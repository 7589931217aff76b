/*
 * Puts the call handler under the channel's name on its messenger, and this Result lacks Flutter's
 * error callback.
 */
package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's method channel: a named channel on a messenger.
 */
public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
