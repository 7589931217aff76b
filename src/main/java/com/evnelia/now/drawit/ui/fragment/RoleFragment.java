/*
 * Builds a three-column grid of RoleItems from the registry's roles, followed by the promoted apps
 * from AdConfigManager. Each role's unlock state comes from the CoinAccount and from per-role
 * counts of rewarded ads kept in the "config" preferences. A click either saves the chosen role in
 * the account or, for a locked ad role, starts a rewarded ad. pendingAdRole carries the clicked
 * role to onAdComplete, which raises its count and rebuilds the list.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseFragment;
import com.evnelia.now.drawit.model.bean.AdRole;
import com.evnelia.now.drawit.model.bean.BaseRole;
import com.evnelia.now.drawit.model.bean.Role;
import com.evnelia.now.drawit.model.bean.RoleItem;
import com.evnelia.now.drawit.model.bean.VipRole;
import com.ad.manager.model.bean.Ad;
import com.evnelia.now.drawit.ui.adapter.RoleRecyclerAdapter;
import com.evnelia.now.drawit.ui.dialog.AdDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AdConfigManager;
import unnamed.AdManager;
import unnamed.CoinAccount;
import unnamed.MessageEvent;
import unnamed.RoleRegistry;
import unnamed.WordRepository;

/**
 * The roles: VIP roles (type 0) open to VIP players, ad roles (type 1) after their count of
 * rewarded ads, level roles (type 2) from their level. Tapping an unlocked role selects it; tapping
 * a locked ad role plays a rewarded ad towards it. The promoted apps follow the roles; tapping one
 * opens its cross-promotion dialog.
 */
public class RoleFragment extends BaseFragment implements AdCallback {

    public View tmpView;
    public RecyclerView recyclerView;
    public RoleRecyclerAdapter adapter;
    /**
     * The role whose rewarded ad is running; it is set before the ad starts and read in
     * onAdComplete.
     */
    public Role pendingAdRole;

    public static RoleFragment newInstance() {
        return new RoleFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_role;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        adapter = new RoleRecyclerAdapter(R.layout.item_role);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onRoleClick(position));
        showRoles();
    }

    public final void showRoles() {
        CoinAccount account = new WordRepository(getContext()).getCoinAccount();
        List<RoleItem> items = new ArrayList<>();
        for (BaseRole role : RoleRegistry.getInstance().getRoles()) {
            // The type comes from the role's class: VipRole 0, AdRole 1, any other role 2.
            int type = role instanceof VipRole ? 0 : role instanceof AdRole ? 1 : 2;
            // Ad roles count ads; VIP and level roles carry levelNum.
            int num = type == 1 ? role.adNum : role.levelNum;
            // VIP roles unlock from the account's vip flag, ad roles once enough ads are watched,
            // and level roles at that level.
            boolean unlock = type == 0 ? account.getVip()
                    : type == 1 ? adsWatched(role.getId()) >= num : account.getLevel() >= num;
            // For ad roles the number stored is the ads still needed: 3 required with 1 watched
            // gives 2. Other types keep levelNum unchanged.
            items.add(new RoleItem(new Role(role.getId(), unlock, num - (type == 1 ? adsWatched(role.getId()) : 0),
                    type, role.imgResId)));
        }
        // Promoted apps come after all the roles, so the roles occupy the first positions of the
        // adapter's list.
        for (Ad ad : AdConfigManager.getInstance().getAds(getContext())) {
            items.add(new RoleItem(ad));
        }
        // The item whose role id equals the account's roleId is shown as selected.
        adapter.setDataWithSelection(items, account.getRoleId());
    }

    public final int adsWatched(long roleId) {
        // Stored under "role_ads_" followed by the role id; 0 when no ad was watched for it.
        return getContext().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("role_ads_" + roleId, 0);
    }

    public final void onRoleClick(int position) {
        RoleItem item = adapter.getData().get(position);
        // An item that carries an ad is a promoted app, so it opens the dialog and skips the role
        // handling.
        if (item.ad != null) {
            showAd(item.ad);
            return;
        }
        if (item.role.unlock) {
            WordRepository repository = new WordRepository(getContext());
            CoinAccount account = repository.getCoinAccount();
            // oldPosition stays 0 when no listed role matches the account's current roleId.
            int oldPosition = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                Role role = adapter.getData().get(i).role;
                if (role != null && role.id == account.getRoleId()) {
                    oldPosition = i;
                }
            }
            // The id is cast to int because the account stores roleId as an int column.
            account.setRoleId((int) item.role.id);
            repository.updateCoinAccount(account);
            // The adapter is given both the old and the new positions so it can move the selection
            // mark.
            adapter.updateSelection(item.role.id, oldPosition, position);
            // Event 12 is posted only after the new role is saved.
            EventBus.getDefault().post(new MessageEvent(12));
        } else if (item.role.type == 1) {
            pendingAdRole = item.role;
            AdManager.getInstance().showRewardedWithCallback(this);
        }
    }

    /** Opens the cross-promotion dialog for a promoted app. */
    public final void showAd(Ad ad) {
        Bundle args = new Bundle();
        args.putString("packageName", ad.getPackageName());
        args.putString("name", ad.getName());
        args.putString("desc", ad.getDesc());
        args.putString("icon", ad.getIcon());
        AdDialogFragment dialog = new AdDialogFragment();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "ad");
    }

    @Override
    public void onAdComplete() {
        // Adds one to this role's ad count; once the count reaches adNum, showRoles marks the role
        // unlocked.
        String key = "role_ads_" + pendingAdRole.id;
        getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putInt(key, adsWatched(pendingAdRole.id) + 1).apply();
        showRoles();
    }

    @Override
    public void onAdNoFill() {
        // Event 13 is handled by MainActivity, which shows the ads-error dialog.
        EventBus.getDefault().post(new MessageEvent(13));
    }

    @Override
    public void onAdFailed() {
    }

    public void back() {
        pop();
    }
}
