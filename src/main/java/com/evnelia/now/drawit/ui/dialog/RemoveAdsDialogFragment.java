/*
 * Shows the remove-ads offer: the close button dismisses it, and the pay button passes the tap to
 * the base class's clickListener, which may be unset, so the purchase itself is left to whoever
 * set that listener.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

public class RemoveAdsDialogFragment extends BaseDialogFragment {

    public static RemoveAdsDialogFragment newInstance() {
        return new RemoveAdsDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remove_ads;
    }

    @OnClick(R.id.btn_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.bt_pay)
    public void pay(View v) {
        if(clickListener != null) {
            clickListener.onClick(this, v);
        }
    }
}
