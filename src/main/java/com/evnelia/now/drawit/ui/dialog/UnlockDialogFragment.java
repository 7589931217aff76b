/*
 * Shows the words just unlocked. newInstance stores the list in the fragment's arguments.
 * onViewBound reads the list back, shows the count, translates each item in place, passes the list
 * to the unlock view, plays a sound and posts message 0 to an UnlockHandler three seconds later.
 * onDestroy removes that message if it is still pending.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;
import com.evnelia.now.drawit.weights.UnlockView;

import java.io.Serializable;
import java.util.List;

import unnamed.SoundManager;
import unnamed.UnlockContentClickListener;
import unnamed.UnlockHandler;
import unnamed.UnlockItem;
import unnamed.VibrationManager;
import unnamed.WordTranslator;

public class UnlockDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.tv_word)
    public TextView tvWord;

    @BindView(R.id.unlock_view)
    public UnlockView unlockView;

    public Handler handler = new UnlockHandler(this);

    public static UnlockDialogFragment newInstance(List<UnlockItem> words) {
        UnlockDialogFragment dialogFragment = new UnlockDialogFragment();
        Bundle bundle = new Bundle();
        // The cast to Serializable throws ClassCastException unless the caller passes a
        // Serializable list, such as an ArrayList.
        bundle.putSerializable("unlock_list", (Serializable) words);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewBound() {
        List<UnlockItem> words = (List<UnlockItem>)getArguments().getSerializable("unlock_list");
        // For three words, the text reads '3 ' followed by the dialog_words string.
        tvWord.setText(words.size() + " " + getString(R.string.dialog_words));

        // Translating before setData means the view receives items that already carry their
        // translations.
        localizeWords(words);

        unlockView.setData(words);

        handler.sendEmptyMessageDelayed(0, 3000);
        llContent.setOnClickListener(new UnlockContentClickListener(this));

        SoundManager.getInstance().playSound(R.raw.new_level);
    }

    /**
     * The language index defaults to 0 when 'game_language' is unset. Each item's name is
     * translated and the result is stored on the same object, so the caller's list is changed.
     */
    public final void localizeWords(List<UnlockItem> words) {
        WordTranslator wordTranslator = new WordTranslator(getContext());
        SharedPreferences prefs = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        int language = prefs.getInt("game_language", 0);
        for (UnlockItem unlockItem : words) {
            unlockItem.setTranslation(wordTranslator.translate(unlockItem.getName(), language));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VibrationManager.getInstance().vibrate(40);
    }
}
