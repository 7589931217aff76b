/*
 * Coordinates resource load requests that may arrive before a factory can serve them. load asks
 * the current factory for a decoder and, when none is ready, parks the request in a set guarded by
 * lock. setFactory bumps a version counter and dispatches every parked request that now gets a
 * decoder to an executor. The first status passed to onResourceReady closes later loads, and
 * onResourceReleased also releases the parked requests. Notifier runnables built in setCallback
 * are queued on the pool inside the lock, and each method drains the pool after leaving it.
 */
package unnamed;

import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class RequestCoordinator implements RequestDispatcher
{
    public final LogId   logger = LogId.allocate(RequestCoordinator.class.getName());
    public final Object                    lock            = new Object();
    public final ExecutorPool              pool;
    public final Executor                  executor;
    /**
     * First status passed to onResourceReady. Once set, load returns a ClosedWithErrorStream for
     * it, and later statuses are ignored.
     */
    public ErrorStatus                     result;
    public ResourceRouter.ResourceFactory factory;
    /**
     * Incremented on every setFactory, including a null one, so load can tell whether the factory
     * changed while it searched for a decoder without holding the lock.
     */
    public long                            factoryVersion;
    public Runnable                        startTask;
    public Runnable                        releaseTask;
    public Runnable                        idleTask;
    /**
     * Insertion-ordered parked requests. onResourceReleased swaps in an immutable empty list, and
     * setFactory swaps back to a new set when removal empties it.
     */
    public Collection<ScheduledRequest>    requests        = new LinkedHashSet<>();
    public RequestCallback           callback;

    public RequestCoordinator(Executor executor, ExecutorPool pool)
    {
        this.executor = executor;
        this.pool = pool;
    }

    public static RequestCallback callbackOf(RequestCoordinator coordinator)
    {
        return coordinator.callback;
    }

    public static Object lockOf(RequestCoordinator coordinator)
    {
        return coordinator.lock;
    }

    public static Runnable idleTaskOf(RequestCoordinator coordinator)
    {
        return coordinator.idleTask;
    }

    public static Collection requestsOf(RequestCoordinator coordinator)
    {
        return coordinator.requests;
    }

    public static Runnable releaseTaskOf(RequestCoordinator coordinator)
    {
        return coordinator.releaseTask;
    }

    public static ExecutorPool poolOf(RequestCoordinator coordinator)
    {
        return coordinator.pool;
    }

    public static ErrorStatus resultOf(RequestCoordinator coordinator)
    {
        return coordinator.result;
    }

    public static Runnable setIdleTask(RequestCoordinator coordinator, Runnable idleTask)
    {
        coordinator.idleTask = idleTask;
        return idleTask;
    }
    
    /**
     * Builds the start, release and idle notifiers around the callback. addRequest schedules
     * startTask, so this must run before any request is parked. It always returns null.
     */
    @Override
    public final Runnable setCallback(RequestCallback callback)
    {
        this.callback = callback;
        this.startTask = new StartNotifier(this, callback);
        this.releaseTask = new ReleaseNotifier(this, callback);
        this.idleTask = new IdleNotifier(this, callback);
        return null;
    }
    
    /**
     * The factory and its version are read under lock, and the decoder is searched for outside it.
     * If no decoder is found, the version is checked again. For example, with version 3 read and
     * no decoder, a setFactory in the meantime makes it 4, so the loop retries with the new
     * factory instead of parking a request that setFactory's scan has already missed.
     */
    @Override
    public final Result load(RequestKey<?, ?> key, CloseStatus status, RequestConfig config)
    {
        try
        {
            RequestContext  context = new RequestContext(key, status, config);
            ResourceRouter.ResourceFactory f;
            long version;

            synchronized (lock)
            {
                if (this.result != null)
                    return new ClosedWithErrorStream(result);
                // With no factory yet, the request waits for setFactory to dispatch it.
                if(this.factory == null)
                    return addRequest(context);
                f = this.factory;
                version = this.factoryVersion;
            }
            // retry until the factory stays the same while no decoder is available
            while(true)
            {
                ResourceRouter.ResourceFetcher fetcher = f.select(context);
                ResourceDecoder   decoder = DecodeUtils.decoderFor(fetcher, config.waitsForReady());
                if(decoder != null)
                    return decoder.decode(context.getKey(), context.getStatus(), context.getConfig());

                synchronized (lock)
                {
                    if (result != null)
                        return new ClosedWithErrorStream(result);
                    if(version == this.factoryVersion)
                        return addRequest(context);
                    f = this.factory;
                    version = this.factoryVersion;
                }
            }
        }
        finally
        {
            // The pool is drained in finally, so a startTask queued by addRequest runs even when
            // load returns early or throws.
            pool.drain();
        }
    }
    
    @VisibleForTesting
    public final int getRequestCount()
    {
        synchronized (lock)
        {
            return requests.size();
        }
    }
    
    /**
     * Callers in this class hold lock, and getRequestCount re-enters it. startTask is queued only
     * when the set goes from empty to one entry, so a second parked request does not queue it
     * again.
     */
    public final ScheduledRequest addRequest(ResourceRouter.RequestInfo info)
    {
        ScheduledRequest    request = new ScheduledRequest(info);
        requests.add(request);
        if(getRequestCount() == 1)
            pool.schedule(startTask);
        return request;
    }
    
    @Override
    public final void onResourceReady(ErrorStatus result)
    {
        // Only the first status is kept. ResultNotifier is always queued for it, and the idle task
        // is queued and cleared only when nothing is parked.
        synchronized (lock)
        {
            if(this.result != null)
                return;
            this.result = result;
            pool.schedule(new ResultNotifier(this, result));
            if(!hasRequests() && idleTask != null)
            {
                pool.schedule(idleTask);
                idleTask = null;
            }
        }
        
        pool.drain();
    }
    
    @Override
    public final void onResourceReleased(ErrorStatus result)
    {
        Collection<ScheduledRequest> toRelease;
        Runnable    task;
        
        // Records the status first, so loads arriving from now on return a closed stream instead
        // of being parked.
        onResourceReady(result);
        synchronized (lock)
        {
            toRelease = requests;
            task = idleTask;
            idleTask = null;
            // Replacing the collection detaches the taken one, so it can be iterated outside the
            // lock while new state starts empty.
            if(!requests.isEmpty())
                requests = Collections.emptyList();
        }
        
        // Requests are released and the idle task queued only if the idle task was still pending.
        // A second release finds it null and does nothing more.
        if(task != null)
        {
            Iterator<ScheduledRequest>   it = toRelease.iterator();
            while(it.hasNext())
                it.next().onResourceReleased(result);
            pool.schedule(task);
            pool.drain();
        }
    }
    
    @Override
    public LogId getLogger()
    {
        return logger;
    }

    public final void setFactory(ResourceRouter.ResourceFactory f)
    {
        ArrayList<ScheduledRequest> toStart;
        
        synchronized (lock)
        {
            this.factory = f;
            ++factoryVersion;
            // Clearing the factory, or having nothing parked, needs no scan, although the version
            // has already moved on.
            if(f == null || !hasRequests())
                return;
            // A copy, so the scan can run outside the lock while other threads add or remove
            // requests.
            toStart = new ArrayList<>(requests);
        }
        
        ArrayList<ScheduledRequest> started = new ArrayList<>();
        for(ScheduledRequest request : toStart)
        {
            ResourceRouter.ResourceFetcher fetcher = f.select(request.loadRequest);
            RequestConfig   config = request.loadRequest.getConfig();
            ResourceDecoder   decoder = DecodeUtils.decoderFor(fetcher, config.waitsForReady());
            if(decoder != null)
            {
                Executor    ex = executor;
                // An executor set in the request's config overrides the coordinator's default one.
                if(config.getExecutor() != null)
                    ex = config.getExecutor();
                ex.execute(new DeliverTask(this, request, decoder));
                started.add(request);
            }
        }
        
        // Only dispatched requests are removed. When that empties the set, releaseTask is queued,
        // and the idle task too if a result was already recorded.
        synchronized (lock)
        {
            if(!hasRequests())
                return;
            requests.removeAll(started);
            if(requests.isEmpty())
                requests = new LinkedHashSet<>();
            if(!hasRequests())
            {
                pool.schedule(releaseTask);
                if(result != null && idleTask != null)
                {
                    pool.schedule(idleTask);
                    idleTask = null;
                }
            }
        }
        
        pool.drain();
    }

    public final boolean hasRequests()
    {
        synchronized (lock)
        {
            return !requests.isEmpty();
        }
    }

    /**
     * Parked request that captures LockTracker.current() at creation and attaches it around the
     * decode, detaching it in finally even if decode throws.
     */
    class ScheduledRequest extends BaseRequest
    {
        public final LockTracker    tracker = LockTracker.current();
        public final ResourceRouter.RequestInfo    loadRequest;

        /**
         * Ignores startNotifier and delegates to the one-argument constructor.
         */
        public ScheduledRequest(ResourceRouter.RequestInfo loadRequest, StartNotifier startNotifier)
        {
            this(loadRequest);
        }

        public static ResourceRouter.RequestInfo requestInfoOf(ScheduledRequest request)
        {
            return request.loadRequest;
        }

        public ScheduledRequest(ResourceRouter.RequestInfo loadRequest)
        {
            this.loadRequest = loadRequest;
        }

        public static void deliverTo(ScheduledRequest request, ResourceDecoder decoder)
        {
            request.deliver(decoder);
        }

        public final void deliver(ResourceDecoder decoder)
        {
            LockTracker t = tracker.attach();
            Result  toDeliver;
            try
            {
                toDeliver = decoder.decode(loadRequest.getKey(), loadRequest.getStatus(), loadRequest.getConfig());
            }
            finally
            {
                tracker.detach(t);
            }

            // The result is set after the tracker is detached, outside the tracked scope.
            setResult(toDeliver);
        }
        
        /**
         * While the idle task is pending, the request removes itself from the parked set. If it
         * was present and the set is now empty, releaseTask is queued, plus the idle task when a
         * result is recorded.
         */
        @Override
        public void onResourceReleased(ErrorStatus result)
        {
            super.onResourceReleased(result);
            
            synchronized (lock)
            {
                if(idleTask != null)
                {
                    boolean removed = requests.remove(this);
                    if(!hasRequests() && removed)
                    {
                        pool.schedule(releaseTask);
                        if(RequestCoordinator.this.result != null)
                        {
                            pool.schedule(idleTask);
                            idleTask = null;
                        }
                    }
                }
            }
            
            pool.drain();
        }
    }

}
