/*
 * Shows the VIP purchase dialog and turns its week and month buttons into events on the default
 * EventBus, logging each click to the analytics agent along with whether the account is already
 * VIP. onViewBound reads that VIP state from a WordRepository and attaches listeners, built around
 * this dialog, to the outer layout and the content layout. The cancel button just dismisses the
 * dialog.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;
import com.umeng.analytics.MobclickAgent;

import unnamed.ContextClickListener;
import unnamed.DismissOnClickListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageEvent;
import unnamed.WordRepository;

public class VipDialogFragment extends BaseDialogFragment {
    @BindView(R.id.rl_parent)
    public RelativeLayout rlParent;
    @BindView(R.id.ll_context)
    public LinearLayout llContext;

    /**
     * Read once in each onViewBound call, so it does not follow VIP changes while the dialog stays
     * open.
     */
    public boolean isVip;

    public static VipDialogFragment newInstance() {
        return new VipDialogFragment();
    }

    @OnClick(R.id.week)
    public void week() {
        MobclickAgent.onEvent(getContext(), "dialog_vip_week", "vip:" + isVip);
        // 7: buy weekly VIP
        EventBus.getDefault().post(new MessageEvent(7));
    }

    @OnClick(R.id.month)
    public void month() {
        MobclickAgent.onEvent(getContext(), "dialog_vip_month", "vip:" + isVip);
        // 8: buy monthly VIP
        EventBus.getDefault().post(new MessageEvent(8));
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        rlParent.setOnClickListener(new DismissOnClickListener(this));
        llContext.setOnClickListener(new ContextClickListener(this));
        WordRepository repository = new WordRepository(getContext());
        isVip = repository.isVip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_vip;
    }
}
