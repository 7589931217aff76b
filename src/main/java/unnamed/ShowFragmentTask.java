/*
 * Pending task, created with a task id, that stores a fragment manager, two fragment items, enter
 * and exit animation ids and a request code. When executed, it passes all of them to
 * AnimationHost.showFragment for owner. It adds no logic of its own, so the order and timing of
 * execute decide when the fragment change happens.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

public class ShowFragmentTask extends PendingTask {
    public final AnimationHost owner;
    public final FragmentManager manager;
    public final FragmentItem first;
    public final FragmentItem second;
    public final int enterAnim;
    public final int exitAnim;
    public final int requestCode;

    public ShowFragmentTask(AnimationHost owner, int taskId, FragmentManager manager, FragmentItem first, FragmentItem second, int enterAnim, int exitAnim, int requestCode) {
        super(taskId);
        this.owner = owner;
        this.manager = manager;
        this.first = first;
        this.second = second;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.requestCode = requestCode;
    }

    @Override
    public void execute() {
        AnimationHost.showFragment(owner,manager,first,second,enterAnim,exitAnim,requestCode);
    }
}
