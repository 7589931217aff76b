/*
 * Robolectric tests that drive MainActivity from launch through its home screen: banner removal,
 * the no-coin rewarded ad, ad config checks, a paid word-wheel spin, role selection and the
 * cross-promotion dialog. Each test starts from a new activity with choreographer frames paused
 * and AdManager's singleton cleared, so time moves only through idle. The helpers click a view and
 * then let 100 ms of main-looper time pass, so posted work and animations run before the
 * assertions. Coins and roles are read back through a new WordRepository on each call.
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
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnelia.now.drawit.model.bean.AdMob;
import com.evnelia.now.drawit.ui.MainActivity;
import com.evnelia.now.drawit.ui.dialog.UnlockDialogFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment;
import com.evnelia.now.drawit.ui.fragment.RoleFragment;
import com.evnelia.now.drawit.ui.fragment.WordsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AdManager;
import unnamed.GameStats;
import unnamed.UnlockItem;
import unnamed.WordRepository;

/** From the launcher: ads, the no-coin dialog, the words wheel, roles, cross-promotion. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void start() {
        // With the choreographer paused, frames and animations advance only as the looper clock is
        // moved forward by idle.
        ShadowChoreographer.setPaused(true);
        // Clearing the field makes the next AdManager.getInstance create a new manager, so
        // in-memory ad state does not carry over from an earlier test.
        AdManager.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Half a second of looper time lets the home fragment and its startup dialogs appear
        // before the top fragment is read.
        idle(5);
        home = (HomeFragment) activity.getTopFragment();
        // Startup dialogs would cover the home views the tests click. Every child fragment of home
        // is cast to DialogFragment, so any other child would throw ClassCastException.
        closeDialogs();
    }

    @After
    public void stop() {
        // Driving the lifecycle to destroy releases the activity between tests.
        controller.pause().stop().destroy();
    }

    /** Runs what is due and frames for the given number of 100 ms steps. */
    private static void idle(int steps) {
        // Small 20 ms steps, rather than one jump, let frame callbacks and delayed messages run in
        // time order; idle(5) is 25 steps, or 500 ms.
        for (int i = 0; i < steps * 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void click(View view) {
        // performClick runs the click synchronously; the following idle lets the fragment
        // transactions and dialogs it posts take effect.
        view.performClick();
        idle(1);
    }

    private void closeDialogs() {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            ((DialogFragment) fragment).dismiss();
        }
        idle(1);
    }

    private WordRepository repository() {
        return new WordRepository(activity);
    }

    @Test
    public void bannerShowsAndAdRemovalHidesIt() {
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(View.VISIBLE, home.tmpView.getVisibility());
        // After removeAds, both the activity banner and the home placeholder view must be gone,
        // and the remove-ads label must be hidden.
        AdManager.getInstance().removeAds();
        idle(1);
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(View.GONE, home.tmpView.getVisibility());
        assertTrue(AdManager.getInstance().isAdsDisabled());
        assertEquals(View.GONE, home.tvRemoveAd.getVisibility());
    }

    @Test
    public void noCoinAdPaysTheBonusAndANoFillShowsTheError() {
        // Taking 150 coins leaves 50, as the later check of 50 plus the bonus shows. With 50 coins
        // the word button opens the no_coin dialog, and refresh first shows the new balance.
        repository().addCoins(-150);
        home.presenter.refresh();
        click(home.btWord);
        DialogFragment noCoin = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("no_coin");
        click(noCoin.getView().findViewById(R.id.bt_ad));
        // The reward is added to the 50 left, and the coin label must show the same sum as the
        // stored account.
        assertEquals(50 + GameStats.getInstance().BONUS_COINS_PER_AD, repository().getCoinAccount().getCoins());
        assertEquals(String.valueOf(50 + GameStats.getInstance().BONUS_COINS_PER_AD), home.tvCoin.getText().toString());
        assertNull(home.getChildFragmentManager().findFragmentByTag("no_coin"));

        // The next rewarded ad may show only after the wait: none is ready now.
        repository().addCoins(-50);
        home.presenter.refresh();
        click(home.btWord);
        noCoin = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("no_coin");
        // A second ad requested inside the wait gets no fill, so the activity shows ads_error and
        // pays nothing.
        click(noCoin.getView().findViewById(R.id.bt_ad));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ads_error"));
        // 2.5 s of looper time must be enough for the ads_error dialog to close on its own.
        idle(25);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ads_error"));
    }

    @Test
    public void aBlockedVersionShowsNoAdsAndAMissingBannerIsSkipped() {
        AdManager manager = AdManager.getInstance();
        manager.rewardShown = false;
        // With 2.4.6 in the config's version list, the rewarded request must report no fill, and
        // do so synchronously, because the flag is checked right after the call.
        manager.applyConfig(new AdMob(true, true, true, 60, 30, new ArrayList<>(Collections.singletonList("2.4.6")), 0));
        // A one-element array lets the anonymous callback set a flag that the test reads
        // afterwards.
        final boolean[] noFill = {false};
        manager.showRewardedWithCallback(new unnamed.AdCallback() {
            public void onAdComplete() {
            }

            public void onAdNoFill() {
                noFill[0] = true;
            }

            public void onAdFailed() {
            }
        });
        assertTrue(noFill[0]);

        // Without a banner view, a config that shows banners sets none up.
        manager.init(activity, null);
        // The version list is empty, so only the null banner view can keep the banner from
        // showing.
        manager.applyConfig(new AdMob(true, true, true, 60, 30, new ArrayList<>(), 0));
        assertFalse(manager.isBannerVisible());
    }

    @Test
    public void aSpinCostsCoinsAndUnlocksTranslatedWords() {
        // commit writes synchronously, so the unlock dialog built after the spin already sees
        // language 2, which is Spanish by WordTranslator's indexes.
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("game_language", 2).commit();
        // Number of words the repository offers before the spin; the spin must shrink it by
        // exactly the sector number.
        int locked = repository().getAvailableWords().size();
        click(home.btWord);
        WordsFragment words = (WordsFragment) activity.getTopFragment();
        click(words.lotteryView.findViewById(R.id.iv_spin_pin));
        // The coins are charged on the click itself: 100 remain before the wheel has finished
        // turning.
        assertEquals(100, repository().getCoinAccount().getCoins());
        // Six seconds of looper time (60 steps of 100 ms) lets the wheel's turn and its end
        // listener finish.
        idle(60);
        int sector = words.lotteryView.spinner.sector;
        // The sector is from 1 to 6 and equals the number of words unlocked. For sector 3, for
        // example, the available list shrinks by 3 and the unlock dialog holds 3 child views.
        assertTrue(sector >= 1 && sector <= 6);
        assertEquals(locked - sector, repository().getAvailableWords().size());
        UnlockDialogFragment unlock = (UnlockDialogFragment) words.getChildFragmentManager().findFragmentByTag("unlock");
        assertEquals(sector, unlock.unlockView.getChildCount());
        String shown = ((TextView) unlock.unlockView.getChildAt(0)).getText().toString();
        boolean translated = false;
        // The check passes if, for any candidate, the first shown word equals its Spanish
        // translation and differs from its name. translate falls back to the name itself, so
        // without the inequality an untranslated word would count.
        for (UnlockItem word : repository().queryCandidates(false)) {
            translated |= shown.equals(new unnamed.WordTranslator(activity).translate(word.getName(), 2))
                    && !shown.equals(word.getName());
        }
        assertTrue(translated);
    }

    @Test
    public void onlyAnUnlockedRoleCanBeSelected() {
        click(home.roleLottieAnimView);
        RoleFragment roles = (RoleFragment) activity.getTopFragment();
        idle(2);
        // Role 1001 (position 1) is the player's; 1002 needs level 3; the promoted app comes last.
        click(roles.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        // The click on a locked role leaves the chosen role at 1001.
        assertEquals(1001, repository().getCoinAccount().getRoleId());
        // The first argument supplies the level role 1002 needs. showRoles rebuilds the list so
        // the unlocked state is drawn before the second click.
        repository().save(3, 0, 200);
        roles.showRoles();
        idle(2);
        click(roles.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(1002, repository().getCoinAccount().getRoleId());
        // The selected role's card stays in the list, marked selected; the old one is unmarked.
        View card = roles.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout);
        assertEquals(View.VISIBLE, card.getVisibility());
        // isSelected on the card layout is how the adapter shows the current role; position 1 must
        // lose it once 1002 is chosen.
        assertTrue(card.isSelected());
        assertFalse(roles.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout).isSelected());
    }

    @Test
    public void crossPromotionDialogShowsTheIconFromStorageAndOpensTheMarket() throws Exception {
        // A 16x16 PNG is written under files/storage/icons before the dialog opens, and the
        // dialog's image must end up loaded from it.
        File icon = new File(activity.getFilesDir(), "storage/icons/color_dots.png");
        icon.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(home.roleLottieAnimView);
        RoleFragment roles = (RoleFragment) activity.getTopFragment();
        // The promoted app is the last adapter item. Scrolling first gives it a view holder, since
        // findViewHolderForAdapterPosition returns null for items that are not laid out.
        int last = roles.adapter.getItemCount() - 1;
        roles.recyclerView.scrollToPosition(last);
        idle(2);
        click(roles.recyclerView.findViewHolderForAdapterPosition(last).itemView);
        DialogFragment ad = (DialogFragment) roles.getChildFragmentManager().findFragmentByTag("ad");
        ImageView image = ad.getView().findViewById(R.id.ivImage);
        // The image may be decoded off the main thread, so the loop alternates real sleeps with
        // looper idling, up to 50 rounds (about 2.5 s of sleep), until a drawable appears.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(1);
        }
        assertNotNull(image.getDrawable());
        click(ad.getView().findViewById(R.id.llInstall));
        // Robolectric records started activities instead of launching them; the next one must be
        // the market intent for the promoted package.
        Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.colordots", market.getDataString());
    }
}
