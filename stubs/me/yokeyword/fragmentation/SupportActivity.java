package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Fragmentation library's activity: a real back stack of SupportFragments in one
 * container. Starting a fragment hides the top one and adds the new one; popping removes the top
 * one and shows the one below; back pops, and finishes the activity at the root.
 */
public class SupportActivity extends AppCompatActivity {

    private final List<SupportFragment> stack = new ArrayList<>();
    private int containerId;

    public void loadRootFragment(int containerId, SupportFragment root) {
        this.containerId = containerId;
        stack.add(root);
        getSupportFragmentManager().beginTransaction().add(containerId, root).commitAllowingStateLoss();
    }

    public SupportFragment getTopFragment() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    void start(SupportFragment to, int launchMode, boolean popTop) {
        SupportFragment top = getTopFragment();
        if (launchMode == SupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (top != null) {
            if (popTop) {
                stack.remove(top);
                transaction.remove(top);
            } else {
                transaction.hide(top);
            }
        }
        stack.add(to);
        transaction.add(containerId, to).commitAllowingStateLoss();
    }

    void pop(SupportFragment fragment) {
        if (stack.size() < 2 || !stack.remove(fragment)) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(fragment).show(getTopFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.onBackPressed()) {
            return;
        }
        if (stack.size() > 1) {
            pop(top);
        } else {
            super.onBackPressed();
        }
    }
}
