package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Stand-in for the Fragmentation library's fragment, with its callbacks: onLazyInitView(Bundle)
 * once when the fragment is first shown, onSupportVisible() each time it becomes visible and
 * onSupportInvisible() each time it stops being visible (covered by a started fragment, hidden or
 * paused). Starting and popping go through the SupportActivity's back stack.
 */
public class SupportFragment extends Fragment {

    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;

    private boolean visible;
    private boolean initialised;
    private Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /** Lazy init: runs once, the first time the fragment is visible. */
    public void onLazyInitView(Bundle bundle) {
    }

    /** The fragment became visible. */
    public void onSupportVisible() {
    }

    /** The fragment stopped being visible. */
    public void onSupportInvisible() {
    }

    /** Back was pressed while this fragment is on top; true consumes it. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            setVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setVisible(!hidden);
        }
    }

    private void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        if (visible) {
            if (!initialised) {
                initialised = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    public void startFragment(SupportFragment to) {
        startFragment(to, STANDARD);
    }

    public void startFragment(SupportFragment to, int launchMode) {
        ((SupportActivity) getActivity()).start(to, launchMode, false);
    }

    /** Starts the fragment in this one's place. */
    public void startWithPop(SupportFragment to) {
        ((SupportActivity) getActivity()).start(to, STANDARD, true);
    }

    public void pop() {
        ((SupportActivity) getActivity()).pop(this);
    }

    public SupportFragment getTopFragment() {
        return ((SupportActivity) getActivity()).getTopFragment();
    }
}
