/*
 * Shows the find screen's Lottie animation. Once initData runs, it queues message 0 on a
 * FindHandler to be delivered three seconds later, and the handler decides what happens then.
 * onDestroy removes that pending message so it is not delivered after the fragment is gone. A back
 * press is logged and answered with true.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.os.Handler;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseMvpFragment;
import com.umeng.analytics.MobclickAgent;

import unnamed.FindPresenter;
import unnamed.FindHandler;
import unnamed.FindView;
import unnamed.FindPresenterImpl;

public class FindFragment extends BaseMvpFragment<FindPresenter> implements FindView {
    @BindView(R.id.anim_find)
    public LottieAnimationView animFind;

    public Handler handler = new FindHandler(this);

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public void initData() {
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    @Override
    public boolean onBackPressed() {
        MobclickAgent.onEvent(getContext(), "find_back");
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) handler.removeMessages(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public FindPresenter createPresenter() {
        return new FindPresenterImpl();
    }
}
