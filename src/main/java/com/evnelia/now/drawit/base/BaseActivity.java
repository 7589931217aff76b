package com.evnelia.now.drawit.base;

import android.os.Bundle;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the game's activities: sets the layout, registers the activity with MyApp and calls
 * initView.
 */
public abstract class BaseActivity extends SupportActivity {

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        MyApp.getInstance().addActivity(this);
        initView();
    }

    @Override
    public void onDestroy() {
        MyApp.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
