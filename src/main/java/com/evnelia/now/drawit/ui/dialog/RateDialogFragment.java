/*
 * Shows a rating prompt that cannot be closed by touching outside it. The close button dismisses
 * it; the rate button stores 0 under the 'rate' key in the 'config' preferences and then opens the
 * market page for the app's own package.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

import unnamed.AppUtils;

public class RateDialogFragment extends BaseDialogFragment {

    public SharedPreferences prefs;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate;
    }

    @Override
    public void onViewBound() {
        super.onViewBound();

        // prefs is set only here, so rate() depends on onViewBound having run first.
        prefs = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    @Override
    public void onStart() {
        super.onStart();

        getDialog().setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.btn_close)
    public void close() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.bt_rate)
    public void rate() {
        prefs.edit().putFloat("rate", 0).commit();
        AppUtils.openMarketPage(getContext(), getContext().getPackageName());
    }
}
