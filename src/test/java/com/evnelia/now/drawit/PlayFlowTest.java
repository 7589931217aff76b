/*
 * Plays from the home screen's play button under Robolectric with native graphics. The tests cover
 * the tutorial, skipping candidate word pairs, the phone layout, and a full round through level
 * up, game over, the interstitial and the rating prompt. Touches are made from strokes given in
 * board units from 0 to 1000, multiplied by the board's scale to get pixels. idle(n) advances the
 * main looper by n steps of 100 ms. Setup dismisses the dialogs the home screen opens at start so
 * that the play button can be reached.
 */
package com.evnelia.now.drawit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.evnelia.now.drawit.model.bean.AdMob;
import com.evnelia.now.drawit.ui.MainActivity;
import com.evnelia.now.drawit.ui.fragment.GameOverFragment;
import com.evnelia.now.drawit.ui.fragment.HomeFragment;
import com.evnelia.now.drawit.ui.fragment.LevelUpFragment;
import com.evnelia.now.drawit.ui.fragment.PlayFragment;
import com.evnelia.now.drawit.ui.fragment.TutorialFragment;
import com.evnelia.now.drawit.weights.OtherPlayerView;
import com.evnelia.now.drawit.weights.PaintedBoardView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AdManager;
import unnamed.GameStats;
import unnamed.InsertAdCallback;
import unnamed.UnlockItem;
import unnamed.WordRepository;

/** Play, game over, level up and the tutorial, from the home screen's play button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayFlowTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void start() {
        ShadowChoreographer.setPaused(true);
        AdManager.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(5);
        home = (HomeFragment) activity.getTopFragment();
        // Every child fragment the home screen has after startup is cast to DialogFragment; any
        // other kind would throw here.
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            ((DialogFragment) fragment).dismiss();
        }
        idle(1);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    /** Runs what is due and frames for the given number of 100 ms steps. */
    private static void idle(int steps) {
        // Each step is five 20 ms idles, so idle(35) covers 3.5 s of looper time.
        for (int i = 0; i < steps * 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Draws strokes of board units (0 to 1000) on the board as touch events. */
    private static void draw(PaintedBoardView board, float[][] strokes) {
        for (float[] stroke : strokes) {
            // One down time is shared by all events of a stroke so they form a single gesture; the
            // event times then rise by i.
            long down = SystemClock.uptimeMillis();
            for (int i = 0; i < stroke.length; i += 2) {
                // The first point presses down and the later points move. The UP event below is
                // placed at the last point so the stroke ends where it was drawn.
                int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
                board.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action,
                        stroke[i] * board.scale, stroke[i + 1] * board.scale, 0));
            }
            board.dispatchTouchEvent(MotionEvent.obtain(down, down + stroke.length, MotionEvent.ACTION_UP,
                    stroke[stroke.length - 2] * board.scale, stroke[stroke.length - 1] * board.scale, 0));
            idle(1);
        }
        // After the first, a drawing is sent to the classifier 400 ms after its last stroke.
        idle(5);
    }

    /**
     * Makes 25 points on a circle of radius 350 centred at (500, 500). Both i = 0 and i = 24 sit
     * at angle 0, so the stroke closes on itself.
     */
    private static float[] circle() {
        float[] points = new float[50];
        for (int i = 0; i < 25; i++) {
            points[2 * i] = (float) (500 + 350 * Math.cos(2 * Math.PI * i / 24));
            points[2 * i + 1] = (float) (500 + 350 * Math.sin(2 * Math.PI * i / 24));
        }
        return points;
    }

    /** A vertical line, as a new player may draw it. */
    private static final float[][] LINE = {new float[74]};
    /** Plain drawings of three words whose own recordings the model was made from. */
    private static final Map<String, float[][]> SHAPES = new HashMap<>();

    static {
        for (int i = 0; i < 37; i++) {
            // 37 points at x = 485 running from y = 40 to 40 + 10 × 36 = 400.
            LINE[0][2 * i] = 485;
            LINE[0][2 * i + 1] = 40 + 10 * i;
        }
        float[] heart = new float[82];
        // Uses the parametric heart curve scaled by 24 around (500, 450). Its 41 points run from t
        // = 0 to 2π, so the first and last points coincide.
        for (int i = 0; i <= 40; i++) {
            double t = 2 * Math.PI * i / 40;
            heart[2 * i] = (float) (500 + 24 * 16 * Math.pow(Math.sin(t), 3));
            heart[2 * i + 1] = (float) (450 - 24 * (13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t)));
        }
        SHAPES.put("heart", new float[][]{heart});
        // The key's bow is a closed circle of radius 130 at (250, 500). The shaft runs along y =
        // 500 from 380 to 900, with two teeth down to y = 620 at x = 800 and x = 880.
        float[] head = new float[50];
        for (int i = 0; i < 25; i++) {
            head[2 * i] = (float) (250 + 130 * Math.cos(2 * Math.PI * i / 24));
            head[2 * i + 1] = (float) (500 + 130 * Math.sin(2 * Math.PI * i / 24));
        }
        SHAPES.put("key", new float[][]{head, {380, 500, 580, 500, 780, 500, 900, 500}, {800, 500, 800, 620}, {880, 500, 880, 620}});
        // The crown is a single stroke of 15 points that ends back at its start, (150, 800).
        SHAPES.put("crown", new float[][]{{150, 800, 150, 500, 150, 300, 250, 420, 330, 520, 420, 380, 500, 250,
                580, 380, 670, 520, 750, 420, 850, 300, 850, 550, 850, 800, 500, 800, 150, 800}});
    }

    /**
     * Which fragment comes back depends on the stored tutorial flag: the tutorial while it is
     * unset, otherwise the play screen. Callers cast the result to what they expect.
     */
    private Fragment playFromHome() {
        home.getView().findViewById(R.id.rl_bt_play).performClick();
        idle(35);
        return activity.getTopFragment();
    }

    @Test
    public void tutorialWordsAreGuessedFromTheDrawingsThenARoundStarts() {
        TutorialFragment tutorial = (TutorialFragment) playFromHome();
        // The tutorial asks for "line" and then "circle". Finishing the circle opens a round and
        // stores the done flag.
        assertEquals("line", tutorial.tvGuessTitleLeft.getText().toString());
        draw(tutorial.paintedBoardView, LINE);
        assertEquals("circle", tutorial.tvGuessTitleLeft.getText().toString());
        draw(tutorial.paintedBoardView, new float[][]{circle()});
        assertTrue(activity.getTopFragment() instanceof PlayFragment);
        assertTrue(activity.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean(TutorialFragment.DONE, false));
    }

    @Test
    public void aSkipBringsAnotherPair() {
        // commit() writes the flag synchronously, before the play button is pressed.
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(TutorialFragment.DONE, true).commit();
        WordRepository repository = new WordRepository(activity);
        // The extra hints are needed so all 20 skip taps below go through; the final check shows
        // the skip count at 0 after them.
        repository.addHints(15);
        PlayFragment play = (PlayFragment) playFromHome();
        for (int skips = 20; skips > 0; skips--) {
            List<UnlockItem> shown = play.presenter.getCandidateWords();
            play.tvSkip.performClick();
            idle(1);
            // Every skip must bring a pair that differs from the one shown before it.
            assertFalse(WordRepository.samePair(shown, play.presenter.getCandidateWords()));
        }
        assertEquals(0, repository.getCoinAccount().getSkip());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAPhoneTheSquareBoardTheWordsAndSkipAreOnScreen() {
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(TutorialFragment.DONE, true).commit();
        PlayFragment play = (PlayFragment) playFromHome();
        View content = activity.findViewById(R.id.fl_container);
        // On a 360 by 640 dp phone the board must be square.
        assertEquals(play.paintedBoardView.getWidth(), play.paintedBoardView.getHeight());
        for (View view : new View[]{play.paintedBoardView, play.tvGuessTitleLeft, play.tvGuessTitleRight, play.tvSkip}) {
            Rect onScreen = new Rect();
            assertTrue(view.getGlobalVisibleRect(onScreen));
            // A visible area equal to the view's full area means nothing is clipped. The bottom
            // check keeps each view inside the content container.
            assertEquals(view.getWidth() * view.getHeight(), onScreen.width() * onScreen.height());
            assertTrue(onScreen.bottom <= content.getBottom());
        }
    }

    @Test
    public void aGuessedDrawingScoresAndTimeUpPaysByRankAndRaisesTheLevel() throws InterruptedException {
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(TutorialFragment.DONE, true).commit();
        // Interstitials at most one a second.
        AdManager.getInstance().applyConfig(new AdMob(true, true, true, 1, 30, new ArrayList<>(), 0));
        WordRepository repository = new WordRepository(activity);
        // Only the heart, the key and the crown are unlocked, so the words to draw are known.
        for (UnlockItem word : repository.getWordsOrderedByTopic()) {
            word.setType(SHAPES.containsKey(word.getName()) ? 1 : 0);
            repository.updateWord(word);
        }
        repository.save(1, 4, 200);
        PlayFragment play = (PlayFragment) playFromHome();
        // Two candidates are offered, and the first one's shape is drawn so the classifier can
        // recognise it.
        assertTrue(play.presenter.getCandidateWords().size() == 2);
        draw(play.paintedBoardView, SHAPES.get(play.presenter.getCandidateWords().get(0).getName()));
        // A record of 1 means the drawing was guessed once.
        assertEquals(1, play.presenter.selfPlayer.record);

        // 620 steps are 62 s of looper time, which lets the round's timer run out.
        idle(620);
        // The others draw at a person's pace: a few seconds a drawing.
        for (OtherPlayerView other : play.otherPlayerViews) {
            assertTrue(other.getOtherPlayer().record < 15);
        }
        Fragment top = activity.getTopFragment();
        assertTrue(top instanceof LevelUpFragment);
        // The round raised the player from level 1 to level 2.
        assertEquals(2, repository.getCoinAccount().getLevel());
        ((LevelUpFragment) top).close();
        idle(2);
        GameOverFragment gameOver = (GameOverFragment) activity.getTopFragment();
        assertEquals(4, gameOver.adapter.getItemCount());
        // The rank is the 1-based position of the player's own entry in the game-over list of four
        // players.
        int rank = gameOver.adapter.getData().indexOf(play.presenter.selfPlayer) + 1;
        // The expected balance is the 200 saved above, plus the rank bonus for this round, plus
        // twice the level-up coins.
        assertEquals(200 + GameStats.getInstance().calculateBonus(rank, 1) + 2 * LevelUpFragment.COINS_PER_LEVEL,
                repository.getCoinAccount().getCoins());

        // Continue shows the interstitial, then goes home and, until the game is rated, asks for a
        // rating.
        gameOver.getView().findViewById(R.id.bt_continue).performClick();
        // Right after Continue the interstitial is pending and game over is still on top; two idle
        // steps later the home screen and the "rate" dialog appear.
        assertTrue(AdManager.getInstance().insertPending);
        assertTrue(activity.getTopFragment() instanceof GameOverFragment);
        idle(2);
        assertTrue(activity.getTopFragment() instanceof HomeFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("rate") != null);

        // The next interstitial shows only after the configured wait.
        final List<String> heard = new ArrayList<>();
        InsertAdCallback callback = new InsertAdCallback() {
            public void onClosed() {
                heard.add("closed");
            }

            public void onSkipped() {
                heard.add("skipped");
            }
        };
        // The first call comes too soon after the last interstitial and reports skipped. The
        // second follows 1.2 s of real sleep and reports closed.
        AdManager.getInstance().showInsertWithCallback(callback);
        Thread.sleep(1200);
        idle(1);
        AdManager.getInstance().showInsertWithCallback(callback);
        idle(1);
        assertEquals(Arrays.asList("skipped", "closed"), heard);
    }
}
