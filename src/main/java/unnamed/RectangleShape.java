/*
 * Immutable description of a rectangle: its name, animatable position, size and corner radius.
 * toContent turns it into a RectangleContent node for the given context and layer, passing itself
 * in as the model.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ContentProvider {
  public final String name;
  public final AnimatableValue<PointF, PointF> position;
  public final ValueAnimatable size;
  public final WidthValue cornerRadius;

  public RectangleShape(String name, AnimatableValue<PointF, PointF> position,
      ValueAnimatable size, WidthValue cornerRadius) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
  }

  public WidthValue getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public ValueAnimatable getSize() {
    return size;
  }

  @Override
  public String toString() {
    // The name and the corner radius are left out of this text.
    return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
  }

  @Override
  public ContentNode toContent(ContentContext contentContext, ContentValues layer) {
    // Creates a new content node on every call.
    return new RectangleContent(contentContext, layer, this);
  }
}
