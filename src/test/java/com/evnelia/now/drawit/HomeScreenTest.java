/*
 * Launches the game's main activity under Robolectric and drives its home screen by clicks, with
 * animation frames paused and the main looper advanced by hand. The tests cover a new player's
 * figures and the daily VIP offer, name editing, the daily reward boxes, the settings toggles and
 * links, purchases with no store, the store broadcast and the no-coin dialog. Every click is
 * followed by idle() so that debounced handlers and fragment transactions finish. Dialogs are
 * found by tag in the home fragment's child fragment manager. Results are read back through a new
 * WordRepository or the "config" preferences.
 */
package com.evnelia.now.drawit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import com.evnelia.now.drawit.ui.MainActivity;
import com.evnelia.now.drawit.ui.PrivacyActivity;
import com.evnelia.now.drawit.ui.dialog.DailyRewardDialogFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AdManager;
import unnamed.CoinAccount;
import unnamed.SoundManager;
import unnamed.VibrationManager;
import unnamed.WordRepository;

/** Driven from the launcher: app start, the home screen, the dialogs it opens and the store broadcast. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;
    private SharedPreferences config;

    @Before
    public void start() {
        // The home screen's animations loop for ever; with frames driven by hand, idling ends.
        ShadowChoreographer.setPaused(true);
        // Clearing the static instance means no ad manager built in an earlier test is reused by
        // this activity.
        AdManager.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        // After startup the top fragment must be the home screen; any other fragment makes this
        // cast throw.
        home = (HomeFragment) activity.getTopFragment();
        config = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    @After
    public void stop() {
        // Taking the activity down to destroyed ends what it started before the next test builds a
        // new one.
        controller.pause().stop().destroy();
    }

    /** Runs what is due and a few frames: layout, the click debounce and dialog transactions. */
    private static void idle() {
        // Five 20 ms steps give 100 ms of looper time for each idle() call.
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Returns null when no fragment with that tag is attached, which the tests use to check that a
     * dialog did not open.
     */
    private DialogFragment dialog(Fragment parent, String tag) {
        return (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    private WordRepository repository() {
        return new WordRepository(activity);
    }

    @Test
    public void homeShowsTheNewPlayerAndOffersVipOnceADay() throws InterruptedException {
        CoinAccount account = repository().getCoinAccount();
        // A new player starts with 200 coins, 5 skips, level 1 and 0 of 5 experience.
        assertEquals("200", home.tvCoin.getText().toString());
        assertEquals("5", home.tvSkip.getText().toString());
        assertEquals(account.getName(), home.tvName.getText().toString());
        assertEquals("LV.1", home.tvLevel.getText().toString());
        assertEquals("ex:0/5", home.tvEx.getText().toString());
        assertEquals(activity.getString(R.string.cost_2), home.tvCoinWordTip.getText().toString());
        assertEquals(View.GONE, home.tvDailyReward.getVisibility());
        assertNotNull(dialog(home, "vip"));
        assertNotNull(dialog(home, "new_word_tip"));
        // A positive time stored under daily_auto_dialog records that the day's automatic dialogs
        // have been shown.
        assertTrue(config.getLong("daily_auto_dialog", -1) > 0);
        // The role's animation file loads (off the main thread) and shows.
        for (int i = 0; i < 100 && home.roleLottieAnimView.getComposition() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(home.roleLottieAnimView.getComposition());

        // Once the VIP dialog is dismissed, running the daily check again on the same day must not
        // open it a second time.
        dialog(home, "vip").dismiss();
        idle();
        home.checkDailyDialogs();
        idle();
        assertNull(dialog(home, "vip"));
    }

    @Test
    public void editedNameIsSavedAndShownButABlankOneIsNot() {
        click(activity.findViewById(R.id.iv_name_edit));
        DialogFragment edit = dialog(home, "edit_name");
        EditText name = edit.getView().findViewById(R.id.et_name);
        // Leading and trailing spaces are trimmed, so "  Picasso " is shown and saved as
        // "Picasso".
        name.setText("  Picasso ");
        click(edit.getView().findViewById(R.id.btn_complete));
        assertEquals("Picasso", home.tvName.getText().toString());
        assertEquals("Picasso", repository().getCoinAccount().getName());

        click(activity.findViewById(R.id.iv_name_edit));
        edit = dialog(home, "edit_name");
        ((EditText) edit.getView().findViewById(R.id.et_name)).setText("   ");
        click(edit.getView().findViewById(R.id.btn_complete));
        assertEquals("Picasso", repository().getCoinAccount().getName());
    }

    @Test
    public void firstBoxIsFreeAndTheSecondNeedsAnAd() {
        click(home.tvDailyReward);
        DailyRewardDialogFragment reward = (DailyRewardDialogFragment) dialog(home, "daily_reward");
        click(reward.animBoxs[0]);
        int coins = repository().getCoinAccount().getCoins();
        // Starting from 200 coins, a range of 250 to 350 means the free box paid out between 50
        // and 150.
        assertTrue(coins >= 250 && coins <= 350);
        assertTrue(config.getLong("reward", -1) > 0);
        // Opening the first box stores the reward time, so the reward is no longer ready until it
        // becomes due again.
        assertFalse(home.isRewardReady());

        // The second box plays a rewarded ad, which the local ad service completes at once.
        click(reward.animBoxs[1]);
        int afterAd = repository().getCoinAccount().getCoins();
        // The ad-paid box also adds between 50 and 150 coins on top of the balance after the first
        // box.
        assertTrue(afterAd >= coins + 50 && afterAd <= coins + 150);
        // A third tap is ignored.
        click(reward.animBoxs[2]);
        assertEquals(afterAd, repository().getCoinAccount().getCoins());

        reward.dismiss();
        idle();
        click(home.tvDailyReward);
        // Once the day's boxes are used, tapping the reward button opens the "daily_tomorrow"
        // dialog instead of the boxes.
        assertNotNull(dialog(home, "daily_tomorrow"));
    }

    @Test
    public void settingsTogglesArePersistedAndApplied() {
        click(home.tvSetting);
        View settings = dialog(home, "settings").getView();
        // All three settings start on, so a single click on each turns it off. Both the stored
        // flag and the live sound and vibration singletons are checked.
        click(settings.findViewById(R.id.bt_sound));
        click(settings.findViewById(R.id.bt_sound_effect));
        click(settings.findViewById(R.id.bt_vibrate));
        assertFalse(config.getBoolean("sound", true));
        assertFalse(config.getBoolean("sound_effect", true));
        assertFalse(config.getBoolean("vibrate", true));
        assertFalse(SoundManager.getInstance().musicEnabled);
        assertFalse(SoundManager.getInstance().effectEnabled);
        assertFalse(VibrationManager.getInstance().enabled);

        click(settings.findViewById(R.id.bt_privacy));
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // The policy page lets its WebView load any link other than mailto.
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        // False means the WebView loads the link itself rather than handing it off.
        assertFalse(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://www.example.com/"));
        click(settings.findViewById(R.id.bt_feedback));
        // Feedback starts an ACTION_SENDTO intent, the action used to address a message such as an
        // email.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void vipAndAdRemovalStayUnpaidWithoutAStore() {
        View vip = dialog(home, "vip").getView();
        // With no store connection, neither the weekly nor the monthly button makes the player a
        // VIP.
        click(vip.findViewById(R.id.week));
        click(vip.findViewById(R.id.month));
        assertFalse(repository().isVip());

        // Paying to remove ads also changes nothing: the flag stays false, ads stay enabled and
        // the button stays visible.
        click(home.tvRemoveAd);
        click(dialog(home, "remove_ads").getView().findViewById(R.id.bt_pay));
        assertFalse(config.getBoolean("remove_ad", false));
        assertFalse(AdManager.getInstance().isAdsDisabled());
        assertEquals(View.VISIBLE, home.tvRemoveAd.getVisibility());
    }

    @Test
    public void aStoreBroadcastSetsBillingUpAgain() {
        Object before = activity.billingHelper.getHelper();
        // The activity reacts to this store broadcast by replacing its billing helper with a new
        // one that has not finished setup.
        activity.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        idle();
        assertFalse(before == activity.billingHelper.getHelper());
        assertFalse(activity.billingHelper.isSetupDone());
    }

    @Test
    public void wordButtonOpensTheNoCoinDialogWhenCoinsFallShort() {
        // Taking 150 from the starting 200 leaves 50 coins, and refresh() redraws the word tip
        // with that number.
        repository().addCoins(-150);
        home.presenter.refresh();
        idle();
        assertEquals("50 " + activity.getString(R.string.cost_1), home.tvCoinWordTip.getText().toString());
        click(home.btWord);
        // With only 50 coins, the word button opens the "no_coin" dialog.
        assertNotNull(dialog(home, "no_coin"));
    }
}
