package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 *
 */
public class RequestTracker {
  // Requests are only weakly held by the tracker.
  public final Set<Request> requests =
      Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
  // Requests that have not completed and are queued to be run again later.
  public final List<Request> pendingRequests = new ArrayList<>();
  /**
   * While true, runRequest and restartRequests queue requests in pendingRequests instead of
   * beginning them.
   */
  public boolean isPaused;

  /**
   * Starts tracking the given request.
   */
  public void runRequest(@NonNull Request request) {
    // Tracked even when paused, so resumeRequests, which walks requests, can begin it later.
    requests.add(request);
    if (!isPaused) {
      request.begin();
    } else {
      request.clear();
      if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
        Log.v("RequestTracker", "Paused, delaying request");
      }
      pendingRequests.add(request);
    }
  }

  /**
   * Removes all requests from the tracker and clears them without recycling them.
   */
  public void clearRequests() {
    // Loops over CollectionCopier.copy(requests) rather than requests, because removeRequest
    // removes from requests inside the loop.
    for (Request request : CollectionCopier.copy(requests)) {
      removeRequest(request, false /*isComplete*/);
    }
    pendingRequests.clear();
  }

  public boolean removeRequest(@Nullable Request request) {
    return removeRequest(request, true /*isComplete*/);
  }

  public final boolean removeRequest(@Nullable Request request, boolean isComplete) {
    // A null request counts as removed.
    if (request == null) {
      return true;
    }
    // A request in either collection counts as owned. Only owned requests are cleared, and are
    // recycled only when isComplete is true.
    boolean isOwnedByUs = requests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
    if (isOwnedByUs) {
      request.clear();
      // Only recycle the Request when asked to.
      if (isComplete) {
        request.recycle();
      }
    }

    return isOwnedByUs;
  }

  /**
   * Restarts failed requests and cancels and restarts in progress requests.
   */
  public void restartRequests() {
    for (Request request : CollectionCopier.copy(requests)) {
      // Complete and cancelled requests are skipped. Every other request is cleared, then begun or
      // queued depending on isPaused.
      if (!request.isComplete() && !request.isCancelled()) {
        request.clear();
        if (!isPaused) {
          request.begin();
        } else {
          pendingRequests.add(request);
        }
      }
    }
  }

  /**
   * Cancels all in progress requests.
   */
  public void pauseRequests() {
    isPaused = true;
    for (Request request : CollectionCopier.copy(requests)) {
      // Only running requests are cleared and queued. Requests that are not running stay as they
      // are.
      if (request.isRunning()) {
        request.clear();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Restarts all requests that are neither complete nor running.
   */
  public void resumeRequests() {
    isPaused = false;
    // Begins every tracked request that is neither complete nor running, not just those in
    // pendingRequests. The pending list is then simply emptied.
    for (Request request : CollectionCopier.copy(requests)) {
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    pendingRequests.clear();
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}
