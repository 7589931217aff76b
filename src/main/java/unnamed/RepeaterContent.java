/*
 * Draws the contents that come before it in a layer several times, giving each copy its own
 * transform and opacity. On setContentsAfter it moves those earlier contents out of the list and
 * into a private group. getPath and draw then replay that group once per copy, and changes to the
 * copies, offset or transform animations invalidate the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements DrawingContent, PathContent, GreedyContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();
  public final ContentContext drawable;
  public final ContentValues layer;
  public final String name;
  public final BaseKeyframeAnimation<Float, Float> copies;
  public final BaseKeyframeAnimation<Float, Float> offset;
  public final AnimatableTransform transform;

  /**
   * Null until setContentsAfter runs. getPath, draw, getBounds and updateContents all dereference
   * it, so that call must come first.
   */
  public ContentGroup repeaterGroup;

  public RepeaterContent(ContentContext drawable, ContentValues layer, RepeaterModel model) {
    this.drawable = drawable;
    this.layer = layer;
    this.name = model.getName();

    copies = model.getCopies().createAnimation();
    layer.addAnimation(copies);
    copies.addUpdateListener(this);

    offset = model.getOffset().createAnimation();
    layer.addAnimation(offset);
    offset.addUpdateListener(this);

    transform = model.getTransform().createAnimation();
    transform.addAnimationsToLayer(layer);
    transform.addListener(this);
  }

  @Override public void setContentsAfter(ListIterator<ContentNode> iterator) {
    // Later calls do nothing, so the group keeps the content list as it was on the first call.
    if (repeaterGroup != null) {
      // Group already built.
      return;
    }
    // Go through the remaining contents and build the ContentGroup with the contents before this in
    // the content list.
    while (iterator.hasPrevious() && iterator.previous() != this) {}
    // After the rewind the cursor sits just before this node, so the loop below removes every
    // earlier content from the shared list, collecting them last first.
    List<ContentNode> contentsBefore = new ArrayList<>();
    while (iterator.hasPrevious()) {
      contentsBefore.add(iterator.previous());
      iterator.remove();
    }

    // Restores the original order: contents A, B, this are collected as B, A and reversed to A, B.
    Collections.reverse(contentsBefore);

    repeaterGroup = new ContentGroup(drawable, layer, "Repeater", contentsBefore, null);
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    Path path = repeaterGroup.getPath();

    this.path.reset();

    float copies = this.copies.getValue();
    float offset = this.offset.getValue();

    // The copy count is the truncated float, so 3.7 gives indices 2, 1, 0. The offset shifts each
    // index before its matrix is taken; an offset of 0.5 gives 2.5, 1.5, 0.5.
    for (int i = (int) copies - 1; i >= 0; i--) {
      matrix.set(transform.getMatrixForRepeater(i + offset));
      this.path.addPath(path, matrix);
    }

    return this.path;
  }

  @Override public void updateContents(List<ContentNode> contentsToAdd, List<ContentNode> currentContent) {
    repeaterGroup.updateContents(contentsToAdd, currentContent);
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float copies = this.copies.getValue();
    float offset = this.offset.getValue();
    float startOpacity = transform.getStartOpacity().getValue() / 100f;
    float endOpacity = transform.getEndOpacity().getValue() / 100f;

    for (int i = (int) copies - 1; i >= 0; i--) {
      matrix.set(parentMatrix);
      matrix.preConcat(transform.getMatrixForRepeater(i + offset));
      // Alpha goes linearly from the start to the end opacity by i / copies. With copies 4,
      // parentAlpha 255, start 1 and end 0, i = 2 gives a factor of 0.5 and an alpha of 127.
      repeaterGroup.draw(
          canvas, matrix, (int) (parentAlpha * MiscUtils.lerp(startOpacity, endOpacity, i / copies)));
    }
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix) {
    // Gives the bounds of one copy of the group; the offsets of the other copies are not added.
    repeaterGroup.getBounds(outBounds, parentMatrix);
  }

  @Override public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public <T> void addValueCallback(
      T property, @Nullable LottieValueCallback<T> callback) {
    // Transform properties are handled first. The two repeater properties are matched by identity,
    // and any other property is ignored.
    if (transform.applyValueCallback(property, callback)) {
      return;
    }

    if (property == LottieProperty.REPEATER_COPIES) {
      copies.setValueCallback((LottieValueCallback<Float>) callback);
    } else if (property == LottieProperty.REPEATER_OFFSET) {
      offset.setValueCallback((LottieValueCallback<Float>) callback);
    }
  }
}
