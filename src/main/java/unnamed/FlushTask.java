/*
 * Deferred task that, when executed, passes its stored flags, counts and item list unchanged to
 * the writer that belongs to owner.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class FlushTask extends ResponseBody.CloseTask {
    public final ResponseBody owner;
    public final boolean first;
    public final boolean second;
    public final int count;
    public final int limit;
    public final List items;

    public FlushTask(ResponseBody owner, boolean first, boolean second, int count, int limit, List items) {
        // CloseTask is an inner class of ResponseBody, so the qualified owner.super call binds the
        // superclass instance to owner.
        owner.super(null);
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.count = count;
        this.limit = limit;
        this.items = items;
    }

    @Override
    public void execute() throws IOException {
        ResponseBody.getWriter(owner).write(first, second, count, limit, items);
    }
}
