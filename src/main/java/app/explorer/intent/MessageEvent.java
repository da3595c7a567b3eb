package app.explorer.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MessageEvent {
    /**
     * The AppConfig argument is ignored. Every subclass shown passes null.
     */
    public MessageEvent(DefaultConstructorMarker appConfig) {
    }
}
