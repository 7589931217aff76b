/*
 * Base fragment that inflates the subclass layout, runs initView, then binds views with
 * ButterKnife. It also reports the page to MobclickAgent analytics each time the fragment becomes
 * visible or hidden.
 */
package com.evnelia.now.drawit.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.PrefsHelper;

public abstract class BaseFragment extends SupportFragment implements PrefsHelper {

    /**
     * 获取当前fragment的布局文件id
     * 如果没有则返回0，则会再此fragment再次调用父类的onCreateView方法
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public void initData(){};

    /**
     * initData runs once super.onLazyInitView has finished.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            view = inflater.inflate(layoutId, null);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        // initView runs before ButterKnife.bind, so fields bound by ButterKnife are still unset
        // inside it.
        initView();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Page start and end are keyed by the simple class name, so each subclass is counted as
        // its own page.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

}
