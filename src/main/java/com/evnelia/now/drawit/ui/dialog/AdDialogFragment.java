/*
 * Dialog for one advertised app. It reads packageName, desc and icon from its arguments, shows the
 * description, and loads the icon from the app's Firebase Storage with Glide. A tap on the install
 * area plays a sound and hands packageName to AppInstaller.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import unnamed.AppInstaller;
import com.bumptech.glide.Glide;
import unnamed.SoundManager;

public class AdDialogFragment extends BaseDialogFragment {
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTip)
    public TextView tvTip;

    public String packageName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad;
    }

    @Override
    public void onViewBound() {
        Bundle bundle = getArguments();
        // Arguments are required here; packageName is kept in a field because installAd reads it
        // later.
        packageName = bundle.getString("packageName");
        String name = bundle.getString("name");
        String desc = bundle.getString("desc");
        String icon = bundle.getString("icon");
        tvTip.setText(desc);

        StorageReference gsReference = FirebaseStorage.getInstance(AppInstaller.getInstance().getFirebaseApp()).getReference().child(icon);
        Glide.with(this).load(gsReference).into(ivImage);
    }

    @OnClick(R.id.llInstall)
    public void installAd() {
        SoundManager.getInstance().playSound(R.raw.transition);
        AppInstaller.getInstance().install(packageName);
    }

    @OnClick(R.id.rlClose)
    public void close() {
        // Any exception from dismiss is swallowed, so a tap on close never propagates a failure.
        try {
            dismiss();
        } catch (Exception e) {

        }
    }
}
