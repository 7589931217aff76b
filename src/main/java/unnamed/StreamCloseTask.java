/*
 * Close task that, when executed, closes the response body's underlying stream.
 */
package unnamed;

import java.io.IOException;

public class StreamCloseTask extends ResponseBody.CloseTask
{
    public final ResponseBody outer;

    public StreamCloseTask(ResponseBody outer)
    {
        // Qualified super call binds this inner task to outer, passing null to the base
        // constructor.
        outer.super(null);
        this.outer = outer;
    }

    @Override
    public void execute() throws IOException
    {
        ResponseBody.streamOf(outer).close();
    }
}
