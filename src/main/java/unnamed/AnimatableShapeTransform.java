/*
 * Holds the animatable anchor, position, scale, rotation, opacity and optional start and end
 * opacity of a shape transform, and turns them into a TransformAnimation on request. It yields no
 * drawable content of its own.
 */
package unnamed;

import android.graphics.PointF;
import android.support.annotation.Nullable;

public class AnimatableShapeTransform
        implements TransformModifier, ContentModel {
    public final PointPathValue anchor;
    public final AnimatedValue<PointF, PointF> position;
    public final ScaleValue scale;
    public final WidthValue rotation;
    public final OpacityValue opacity;
    @Nullable
    public final WidthValue startOpacity;
    @Nullable
    public final WidthValue endOpacity;

    /**
     * Fills every slot with a fresh default value, so on this path none of the fields, including
     * the two nullable opacity ones, is null. A PointPathValue also serves as the position.
     */
    public AnimatableShapeTransform() {
        this(
                new PointPathValue(),
                new PointPathValue(),
                new ScaleValue(),
                new WidthValue(),
                new OpacityValue(),
                new WidthValue(),
                new WidthValue());
    }

    public AnimatableShapeTransform(
            PointPathValue anchor,
            AnimatedValue<PointF, PointF> position,
            ScaleValue scale,
            WidthValue rotation,
            OpacityValue opacity,
            @Nullable WidthValue startOpacity,
            @Nullable WidthValue endOpacity) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    public PointPathValue getAnchor() {
        return this.anchor;
    }

    public AnimatedValue<PointF, PointF> getPosition() {
        return this.position;
    }

    public ScaleValue getScale() {
        return this.scale;
    }

    public WidthValue getRotation() {
        return this.rotation;
    }

    public OpacityValue getOpacity() {
        return this.opacity;
    }

    @Nullable
    public WidthValue getStartOpacity() {
        return this.startOpacity;
    }

    @Nullable
    public WidthValue getEndOpacity() {
        return this.endOpacity;
    }

    /**
     * Returns null: the transform adds no content node to the layer it sits in.
     */
    @Override
    @Nullable
    public ContentNode toContent(ContentContext drawable, AnimationLayer layer) {
        return null;
    }

    /**
     * Each call builds a new TransformAnimation over this model, so a caller that needs one shared
     * animation must keep the result.
     */
    public TransformAnimation createAnimation() {
        return new TransformAnimation(this);
    }
}
