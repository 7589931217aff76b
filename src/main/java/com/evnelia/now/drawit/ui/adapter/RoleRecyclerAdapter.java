/*
 * Binds a list of RoleItem entries in one row layout, showing either its ad part or its role part.
 * For an ad, the icon path is resolved under the root of the app's Firebase Storage and loaded
 * with Glide. For a role, its type and unlock state choose the background, image tint or
 * transparency, lock label and tip text, and decide whether a Lottie animation replaces the image.
 * selectedRoleId marks the selected card; setDataWithSelection replaces the whole list, while
 * updateSelection rebinds just two rows.
 */
package com.evnelia.now.drawit.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ad.manager.model.bean.Ad;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.model.bean.Role;
import com.evnelia.now.drawit.model.bean.RoleItem;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.List;

import unnamed.AppInstaller;
import com.bumptech.glide.Glide;

public class RoleRecyclerAdapter extends BaseQuickAdapter<RoleItem, BaseViewHolder> {
    /**
     * Compared with each role's id during binding, so changing it only takes effect on rows that
     * are rebound.
     */
    public int selectedRoleId;

    public RoleRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, RoleItem item) {
        // An item with a non-null ad is always shown as an ad, whatever its role holds.
        if (item.ad != null) {
            bindAd(helper, item.ad);
        } else {
            bindRole(helper, item.role);
        }
    }

    public final void bindAd(BaseViewHolder helper, Ad ad) {
        helper.getView(R.id.role_ad_layout).setVisibility(View.VISIBLE);
        helper.getView(R.id.layout).setVisibility(View.GONE);

        helper.setText(R.id.tvName, ad.getName());

        ImageView imageView = helper.getView(R.id.ivRole);
        // The ad's icon string is used as a path relative to the storage root of the app's
        // Firebase instance.
        StorageReference gsReference = FirebaseStorage.getInstance(AppInstaller.getInstance().getFirebaseApp()).getReference().child(ad.getIcon());
        Glide.with(mContext).load(gsReference).into(imageView);
    }

    public final void bindRole(BaseViewHolder helper, Role item) {
        helper.getView(R.id.role_ad_layout).setVisibility(View.GONE);

        RelativeLayout layout = helper.getView(R.id.layout);
        layout.setVisibility(View.VISIBLE);

        // Type 0 gets the premium background and every other type starts with the normal one;
        // locked type 2 rows replace it further down.
        int liveRes = R.drawable.shape_role_background_normal;
        if (item.type == 0) {
            liveRes = R.drawable.shape_role_background_premium;
        }
        helper.setBackgroundRes(R.id.layout, liveRes);

        // The selected role's card stays in the list and shows its selected background.
        if (item.id == selectedRoleId) {
            layout.setSelected(true);
        } else {
            layout.setSelected(false);
        }

        ImageView ivImage = helper.getView(R.id.ivRole);
        helper.setImageResource(R.id.ivRole, item.imgResId);
        // Alpha and color filter are reset on every bind because rows are recycled, so a faded or
        // gray locked role would otherwise pass its look to the next item.
        ivImage.setAlpha(1.0f);
        ivImage.clearColorFilter();
        // A locked type 1 role is tinted gray and a locked type 2 role is faded to 0.3 alpha;
        // unlocked roles stay plain.
        if (!item.unlock && item.type == 1) {
            ivImage.setColorFilter(Color.GRAY);
        } else if (!item.unlock && item.type == 2) {
            ivImage.setAlpha(0.3f);
        }

        LottieAnimationView animView = helper.getView(R.id.lavMermaid);
        if (item.type == 0) {
            // Starting only when not already playing keeps a rebind of a type 0 row from
            // restarting the animation at its first frame.
            if (!animView.isAnimating()) {
                animView.setAnimation("anim/role/mermaid_200x200.json");
                animView.playAnimation();
            }
            animView.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            animView.setVisibility(View.GONE);
        }

        helper.getView(R.id.tvLock).setVisibility(View.GONE);
        if (!item.unlock && item.type == 2) {
            helper.getView(R.id.tvLock).setVisibility(View.VISIBLE);
        }

        // Example with num 5: a locked type 1 shows the remote-unlock text then " 5", and a locked
        // type 2 shows "5 " then the locked text. Unlocked roles show the select text, and locked
        // roles of other types keep the empty string.
        String drawText = "";
        if (!item.unlock) {
            if (item.type == 0) {
                drawText = mContext.getString(R.string.Role_PremiumBadge);
            } else if (item.type == 1) {
                drawText = mContext.getString(R.string.Role_RemoteUnlock) + " " + item.num;
            } else if (item.type == 2) {
                drawText = item.num + " " + mContext.getString(R.string.Role_Locked);

                // Overrides the background chosen above, so locked type 2 cards use the starter
                // background.
                int alphaRes = R.drawable.shape_role_background_starter;
                helper.setBackgroundRes(R.id.layout, alphaRes);
            }
        } else {
            drawText = mContext.getString(R.string.Role_SelectRole);
        }

        helper.setText(R.id.tvTip, drawText);
    }

    public void setDataWithSelection(List<RoleItem> data, int selectedRoleId) {
        // Stored before setNewData so that the rebinding it triggers already compares against the
        // new selection.
        this.selectedRoleId = selectedRoleId;
        setNewData(data);
    }

    public void updateSelection(long id, int oldRolePos, int newRolePos) {
        // The long id is cast to int. Only the two given positions rebind, so the caller must pass
        // both the previous and the new role positions.
        this.selectedRoleId = (int) id;

        notifyItemChanged(oldRolePos);
        notifyItemChanged(newRolePos);
    }
}
