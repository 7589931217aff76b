package io.flutter.plugin.common;

/**
 * Stand-in for Flutter's messenger: carries method calls from the Dart side (here, the caller of
 * send) to the handler registered for a channel.
 */
public interface BinaryMessenger {

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers the call to the channel's handler; a channel with none answers not implemented. */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
