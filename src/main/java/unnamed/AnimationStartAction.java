/*
 * Starts a view's animation and posts an AnimationRunnable, which receives this action with its
 * view, container and parent, on the host's handler. The delay equals the animation duration, so
 * the runnable fires once the animation has had time to finish.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class AnimationStartAction implements AnimationHelper.AnimationListener
{
    public final AnimationHost host;
    public final View view;
    public final Animation animation;
    public final ViewGroup container;
    public final ViewGroup parent;

    public AnimationStartAction(AnimationHost host, View view, Animation animation, ViewGroup container, ViewGroup parent)
    {
        this.host = host;
        this.view = view;
        this.animation = animation;
        this.container = container;
        this.parent = parent;
    }

    @Override
    public void start()
    {
        view.startAnimation(animation);
        // The delay comes from getDuration(), so a zero-duration animation makes the runnable run
        // on the handler's next turn.
        AnimationHost.handlerOf(host).postDelayed(new AnimationRunnable(this), animation.getDuration());
    }
}
