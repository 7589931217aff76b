/*
 * Draws a filled shape whose color and opacity are keyframe animations. The constructor registers
 * both animations with the layer and listens to them, and setContents collects the path sources
 * that follow this fill. Each draw merges those paths under the parent matrix into one path and
 * paints it with the animated color and a combined alpha. Value changes invalidate the owning
 * drawable, and addValueCallback lets color, opacity or a color filter be overridden at runtime.
 * draw and getBounds both rebuild the same shared path, so the two must not run at once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FillContent
        implements DrawableContent, KeyframeAnimation.UpdateListener, KeyPathContent {
    public final Path path = new Path();
    public final Paint paint = new Paint(1);
    public final ContentContext drawable;
    public final AnimationLayer layer;
    public final KeyframeAnimation<Integer, Integer> colorAnimation;
    public final KeyframeAnimation<Integer, Integer> opacityAnimation;
    @Nullable
    public KeyframeAnimation<ColorFilter, ColorFilter> colorFilter;
    public final List<PathContent> pathContents = new ArrayList();
    public final String name;

    public FillContent(ContentContext drawable, AnimationLayer layer, FillShape fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.drawable = drawable;
        // When the fill lacks a color or an opacity, both animations stay null, the fill type
        // keeps its default, and nothing is registered with the layer.
        if ((fill.getColor() == null) || (fill.getOpacity() == null)) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(fill.getFillType());

        this.colorAnimation = fill.getColor().createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);

        this.opacityAnimation = fill.getOpacity().createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        // Every animation this object listens to reports here, and each change asks the drawable
        // to redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // Only contents after this fill are scanned, and only PathContent entries are kept.
        // Entries are appended, so a second call adds to the list rather than replacing it.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentNode content = contentsAfter.get(i);
            if ((content instanceof PathContent)) {
                this.pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        SectionTimer.beginSection("FillContent#draw");
        this.paint.setColor(this.colorAnimation.getValue().intValue());

        // Parent alpha (0-255) and opacity (0-100) multiply as fractions and are scaled back to
        // 0-255. For example, parentAlpha 128 with opacity 50 gives 128/255 × 0.5 × 255 = 64.
        int alpha = (int) (parentAlpha / 255.0F * this.opacityAnimation.getValue().intValue() / 100.0F * 255.0F);

        // Clamping keeps out-of-range opacity values from producing an alpha outside 0-255.
        this.paint.setAlpha(DrawUtils.clamp(alpha, 0, 255));
        // The color filter is applied only while a COLOR_FILTER callback is installed.
        if (this.colorFilter != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilter.getValue());
        }
        // The path is reset before rebuilding because the same Path object is reused across frames
        // and by getBounds.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            // Each child path is added already transformed by parentMatrix.
            this.path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        canvas.drawPath(this.path, this.paint);

        SectionTimer.endSection("FillContent#draw");
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(((PathContent) this.pathContents.get(i)).getPath(), parentMatrix);
        }
        this.path.computeBounds(outBounds, false);

        // The bounds grow by one unit on every side, so a 10x10 path reports 12x12.
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to DrawUtils, with this object as the target content.
        DrawUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Properties are matched by identity against AnimProperty constants, and any other
        // property is ignored.
        if (property == AnimProperty.COLOR) {
            this.colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == AnimProperty.OPACITY) {
            this.opacityAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == AnimProperty.COLOR_FILTER) {
            // A null callback removes the color filter. A non-null callback is wrapped in an
            // animation that is listened to and registered with the layer, like the color and
            // opacity animations.
            if (callback == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new CallbackKeyframeAnimation(callback);
                this.colorFilter.addUpdateListener(this);
                this.layer.addAnimation(this.colorFilter);
            }
        }
    }
}
