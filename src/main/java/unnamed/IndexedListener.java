/*
 * Action for EventRouter that passes the index fixed at construction to each event listener's
 * onIndexChanged.
 */
package unnamed;

public class IndexedListener implements EventRouter.Action {
    public final EventRouter router;
    public final int index;

    public IndexedListener(EventRouter router, int index) {
        this.router = router;
        this.index = index;
    }

    @Override
    public void onEvent(EventRouter.ListenerEntry event) {
        event.listener.onIndexChanged(this.index);
    }
}
