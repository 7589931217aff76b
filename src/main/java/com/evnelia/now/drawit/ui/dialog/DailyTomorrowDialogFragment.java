/*
 * Plain dialog showing fragment_daily_tomorrow, whose only action dismisses it from the close
 * view.
 */
package com.evnelia.now.drawit.ui.dialog;

import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

public class DailyTomorrowDialogFragment extends BaseDialogFragment {
    public static DailyTomorrowDialogFragment newInstance() {
        return new DailyTomorrowDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_tomorrow;
    }

    @Override
    public void onViewBound() {

    }

    @OnClick(R.id.rlClose)
    public void close() {
        dismiss();
    }
}
