/*
 * Holds a stroke's paint, geometry and dash settings, fixed at construction and exposed through
 * getters; toContent turns the shape into a content node for a given layer.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.List;

public class StrokeShape implements ContentProvider {
  /**
   * Null when no dash offset was given, so callers of getDashOffset must check for it.
   */
  public final @Nullable WidthValue dashOffset;
  public final String name;
  public final FillTypeEnum fillType;
  public final ColorValue color;
  public final OpacityValue opacity;
  public final ValueAnimatable position;
  public final ValueAnimatable size;
  public final WidthValue width;
  public final StrokeCaps.Join lineJoin;
  public final float miterLimit;
  public final StrokeCaps.Cap lineCap;
  public final List<WidthValue> dashes;

  public StrokeShape(String name, FillTypeEnum fillType, ColorValue color, OpacityValue opacity,
      ValueAnimatable position, ValueAnimatable size, WidthValue width, StrokeCaps.Cap lineCap, StrokeCaps.Join lineJoin,
      float miterLimit, List<WidthValue> dashes, @Nullable WidthValue dashOffset) {
    this.name = name;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.position = position;
    this.size = size;
    this.width = width;
    this.lineCap = lineCap;
    this.lineJoin = lineJoin;
    this.miterLimit = miterLimit;
    // The dash list is kept as the caller's reference, not a copy, so later changes to it show
    // through getDashes.
    this.dashes = dashes;
    this.dashOffset = dashOffset;
  }

  public String getName() {
    return name;
  }

  public FillTypeEnum getFillType() {
    return fillType;
  }

  public ColorValue getColor() {
    return color;
  }

  public OpacityValue getOpacity() {
    return opacity;
  }

  public ValueAnimatable getPosition() {
    return position;
  }

  public ValueAnimatable getSize() {
    return size;
  }

  public WidthValue getWidth() {
    return width;
  }

  public StrokeCaps.Cap getLineCap() {
    return lineCap;
  }

  public StrokeCaps.Join getLineJoin() {
    return lineJoin;
  }

  public float getMiterLimit() {
    return miterLimit;
  }

  public List<WidthValue> getDashes() {
    return dashes;
  }

  public @Nullable WidthValue getDashOffset() {
    return dashOffset;
  }

  /**
   * Each call builds a new ShapeContent from this shape, the content context and the layer;
   * nothing is cached.
   */
  @Override public ContentNode toContent(ContentContext contentContext, ContentValues layer) {
    return new ShapeContent(contentContext, layer, this);
  }
}
