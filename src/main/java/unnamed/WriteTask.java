/*
 * Runnable that writes one position to a page writer's sink unless the sink is already closed.
 */
package unnamed;

public class WriteTask implements Runnable
{
    public final PageWriter   writer;
    public final int   position;

    public WriteTask(PageWriter writer, int position)
    {
        this.writer = writer;
        this.position = position;
    }

    @Override
    public void run()
    {
        if(!PageWriter.sinkOf(writer).isClosed())
        {
            try
            {
                PageWriter.sinkOf(writer).write(position);
            }
            catch(Throwable th)
            {
                PageWriter.errorHandlerOf(writer).onError(th);
                PageWriter.sinkOf(writer).close();
            }
        }
    }
}
