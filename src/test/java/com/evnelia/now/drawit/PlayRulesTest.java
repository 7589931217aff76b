/*
 * Checks play rules on widgets built directly on the Robolectric application, with no activity. It
 * covers PaintedBoardView scaling, stroke bounds and normalisation; TimerView's text for the time
 * left; OtherPlayerView moving past word groups that have no drawings; and GameStats coin and gem
 * rewards by rank.
 */
package com.evnelia.now.drawit;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evnelia.now.drawit.model.bean.DrawPoint;
import com.evnelia.now.drawit.model.bean.OtherPlayer;
import com.evnelia.now.drawit.weights.OtherPlayerView;
import com.evnelia.now.drawit.weights.PaintedBoardView;
import com.evnelia.now.drawit.weights.TimerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.ColorBrush;
import unnamed.GameStats;
import unnamed.UnlockItem;

/**
 * The rules the play screens rest on: board bounds and scaling, timer display, rewards by rank,
 * the other players' move past words with no drawings.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest {

    @Test
    public void boardScalesTouchesAndFitsStrokesIntoItsSquare() {
        PaintedBoardView board = new PaintedBoardView(RuntimeEnvironment.getApplication());
        board.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // The board measures 500 px wide, giving a scale of 0.5: a board unit is the screen pixel
        // divided by 0.5, so a 500 px width is 1000 units.
        assertEquals(0.5f, board.scale, 0.0001f);
        board.setBrush(new ColorBrush(0));
        board.setAllowDraw(true);
        long down = SystemClock.uptimeMillis();
        // Screen (50, 100) to (150, 150) is board (100, 200) to (300, 300): a 200 by 100 box.
        board.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, 100, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 150, 150, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 150, 150, 0));
        assertEquals(100, board.minX);
        assertEquals(300, board.maxX);
        assertEquals(200, board.minY);
        assertEquals(300, board.maxY);

        // Stored points are fitted to the stroke's box. The 200-unit width maps 100 to 300 onto 10
        // to 990, which is 4.9 per unit. The 100-unit height becomes 490 at that rate and is
        // centred on 500, so its top lands at 500 − 245 = 255.
        List<DrawPoint> points = board.getDataList().get(0).getPointList();
        assertEquals(10, points.get(0).getX());
        assertEquals(255, points.get(0).getY());
        assertEquals(990, points.get(1).getX());

        board.clear();
        assertEquals(0, board.strokes.size());
    }

    @Test
    public void timerShowsTheTimeLeftRoundedUp() {
        TimerView timer = new TimerView(RuntimeEnvironment.getApplication());
        // 65000 ms shows as 01:05.
        timer.setTotalTime(65000);
        assertEquals("01:05", timer.tvTime.getText().toString());
        // After 4500 ms are used, 60.5 s remain; rounded up, that is 61 s, shown as 01:01. With
        // all time used the display reads 00:00.
        timer.useTime = 4500;
        timer.updateDisplay();
        assertEquals("01:01", timer.tvTime.getText().toString());
        timer.useTime = 65000;
        timer.updateDisplay();
        assertEquals("00:00", timer.tvTime.getText().toString());
        // The time is a duration: a zone half an hour off UTC shifts nothing.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        timer.setTotalTime(65000);
        TimeZone.setDefault(zone);
        assertEquals("01:05", timer.tvTime.getText().toString());
    }

    @Test
    public void anotherPlayerMovesPastWordsWithNoDrawingsAndStopsAfterTheLast() {
        // The other players' drawing database is copied from the assets before the view reads it.
        AppUtils.copyAssetDatabase(RuntimeEnvironment.getApplication(), "other_draw_data.zip", "other_draw_data.db");
        OtherPlayerView view = new OtherPlayerView(RuntimeEnvironment.getApplication());
        // Each of the three groups holds only a word with no drawings. The view moves past all
        // three, and groupIndex stops at 3, the number of groups.
        List<UnlockItem> none = Collections.singletonList(new UnlockItem(1L, 0, "nothing", 0, 0, 0, 0));
        view.setData(Arrays.asList(none, none, none), new OtherPlayer(1001, "player"));
        assertEquals(3, view.groupIndex);
    }

    @Test
    public void coinsAndGemsFollowTheRank() {
        GameStats stats = GameStats.getInstance();
        // With a second argument of 2, coins fall by 10 for each place, from 40 for first to 10
        // for fourth; with 0 the bonus is 0. Gems for the same argument are 4 for first and 2 for
        // third.
        assertEquals(40, stats.calculateBonus(1, 2));
        assertEquals(30, stats.calculateBonus(2, 2));
        assertEquals(20, stats.calculateBonus(3, 2));
        assertEquals(10, stats.calculateBonus(4, 2));
        assertEquals(0, stats.calculateBonus(1, 0));
        assertEquals(4, stats.calculateGem(1, 2));
        assertEquals(2, stats.calculateGem(3, 2));
    }
}
