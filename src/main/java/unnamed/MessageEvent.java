package unnamed;

import android.os.Bundle;

/**
 * A message on the event bus: its type, and data for the types that carry some.
 * 3/6 show/hide the banner space, 4 buy ad removal, 7/8 buy VIP for a week/month, 9 open the words
 * screen, 10 new name ("name"), 12 refresh the account, 13 no ad to show.
 */
public class MessageEvent {

    public final int type;
    public Bundle data;

    public MessageEvent(int type) {
        this.type = type;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
