/*
 * Runnable that moves a ConnectionClient to DISCONNECTED and calls its listener's onDisconnected
 * only if the state changed. The check and the update happen under the client's lock; the listener
 * runs after the lock is released.
 */
package unnamed;

public class DisconnectRunnable implements Runnable {
    public final ConnectionClient client;

    public DisconnectRunnable(ConnectionClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        boolean disconnectEventNeeded = false;

        synchronized (this.client) {
            if (ConnectionClient.getState(this.client) != ConnectionClient.ConnectionState.DISCONNECTED) {
                ConnectionClient.setState(client, ConnectionClient.ConnectionState.DISCONNECTED);
                disconnectEventNeeded = true;
            }
        }

        if (disconnectEventNeeded)
            ConnectionClient.getListener(this.client).onDisconnected();
    }
}
