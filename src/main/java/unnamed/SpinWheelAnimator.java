/*
 * Animates a prize wheel. start fades the view in and posts a task to run two seconds later. spin
 * draws a sector from one of two weight tables, then rotates the view three full turns plus a
 * random angle inside that sector, with an end listener attached.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.evnelia.now.drawit.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SpinWheelAnimator {
  private static final int SPIN_DURATION = 3000;
  public boolean running;
  public SpinListener listener;
  /**
   * Last drawn sector, from 1 to 6; it is 1 before any spin.
   */
  public int sector = 1;
  public boolean useAlternate;
  public Animation spinAnimation;
  public Animation fadeAnimation;
  public View view;
  public Map<Integer, Integer> primaryWeights;
  public Map<Integer, Integer> secondaryWeights;


  public SpinWheelAnimator(Context context) {
    fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fadein);

    // Both tables total 110; the secondary table moves 3 of sector 6's weight to sector 2.
    primaryWeights = new HashMap<>();
    primaryWeights.put(1, 10);
    primaryWeights.put(2, 20);
    primaryWeights.put(3, 40);
    primaryWeights.put(4, 24);
    primaryWeights.put(5, 10);
    primaryWeights.put(6, 6);

    secondaryWeights = new HashMap<>();
    secondaryWeights.put(1, 10);
    secondaryWeights.put(2, 23);
    secondaryWeights.put(3, 40);
    secondaryWeights.put(4, 24);
    secondaryWeights.put(5, 10);
    secondaryWeights.put(6, 3);
  }

  public final int pickSector() {
    return AppUtils.pickWeighted(useAlternate ? secondaryWeights : primaryWeights);
  }

  public void start(View view, boolean used, SpinListener spinListener) {
    this.view = view;
    useAlternate = used;
    listener = spinListener;

    // Only a call made while not running starts animations, but the view, the table choice and the
    // listener above are replaced on every call.
    if (!running) {
      running = true;
      fadeAnimation.reset();
      view.startAnimation(fadeAnimation);
      if (spinAnimation != null) {
        spinAnimation.cancel();
      }
      // new Handler() binds to the calling thread's Looper, so start must run on a Looper thread
      // such as the main thread.
      new Handler().postDelayed(new SpinStartTask(this), 2000L);
    }
  }

  public final void spin() {
    sector = pickSector();
    // For sector 3 the angle lies in 1080 plus 210 to 256, that is 1290 to 1336 degrees.
    float angle = 1080F + angleForSector(sector);
    // The wheel turns about its horizontal centre at its bottom edge.
    spinAnimation = new RotateAnimation(0.0F, angle, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
    spinAnimation.setDuration(SPIN_DURATION);
    spinAnimation.setRepeatCount(0);
    // Fill-after holds the wheel at its final angle once the animation ends.
    spinAnimation.setFillAfter(true);
    spinAnimation.setInterpolator(new DecelerateInterpolator());
    spinAnimation.setAnimationListener(new SpinEndListener(this));
    view.startAnimation(spinAnimation);
    fadeAnimation.cancel();
  }

  public final int angleForSector(int sectorIndex) {
    switch (sectorIndex) {
      case 1: return randomInRange(-24, 24);
      case 2: return randomInRange(277, 308);
      case 3: return randomInRange(210, 257);
      case 4: return randomInRange(167, 194);
      case 5: return randomInRange(100, 147);
      case 6: return randomInRange(43, 85);
      default: return 0;
    }
  }

  public final int randomInRange(int min, int max) {
    // Returns min through max minus 1; for (-24, 24) that is -24 to 23. max must exceed min, or
    // nextInt throws.
    return min + new Random().nextInt(max - min);
  }

  public interface SpinListener {
    void onSpinFinished(int sector);
  }
}
