package unnamed;

public class ResourceCloseTask implements Runnable {
    /**
     * Runnable that, when run, closes the stream that PageWriter.getStream returns for resource.
     */
    public final PageWriter resource;

    public ResourceCloseTask(PageWriter resource) {
        this.resource = resource;
    }

    @Override
    public void run() {
        PageWriter.getStream(resource).close();
    }
}
