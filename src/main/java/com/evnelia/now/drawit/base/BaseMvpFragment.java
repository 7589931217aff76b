/*
 * Fragment version of the same pattern: BaseFragment.onCreateView calls initView, so each view
 * creation builds and attaches a new presenter, which onDestroy detaches.
 */
package com.evnelia.now.drawit.base;

import unnamed.BasePresenter;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment{

    public T presenter;

    public abstract T createPresenter();

    @Override
    public void initView() {
        presenter = createPresenter();
        if (presenter != null){
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null){
            presenter.detachView();
        }
        super.onDestroy();
    }
}
