/*
 * Runnable that delivers SessionServer.getEvent() to each session in the collection except
 * exclude, then calls finish on the owning server once the loop ends.
 */
package unnamed;

import java.util.Collection;

public class BroadcastRunnable implements Runnable {
    public final SessionServer owner;
    public final Collection listeners;
    public final SessionServer.Session exclude;

    public BroadcastRunnable(SessionServer server, Collection listeners, SessionServer.Session exclude) {
        this.owner = server;
        this.listeners = listeners;
        this.exclude = exclude;
    }

    @Override
    public void run() {
        // The raw collection is cast, so every element must be a Session; a null exclude lets all
        // of them receive the event.
        for (SessionServer.Session listener : (Collection<SessionServer.Session>) this.listeners) {
            if (listener == this.exclude)
                continue;

            listener.callback.onEvent(SessionServer.getEvent());
        }

        this.owner.finish();
    }
}
